/*
 * Keeps the Wi-Fi network auto-scan flag in Settings2, reading and writing it through
 * settings.getWifiNetworks(). The toast variant can also show an activation message on the
 * application context.
 */
package com.avast.android.mobilesecurity.networksecurity;

import android.content.Context;
import android.widget.Toast;

import com.avast.android.dagger.Application;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.Settings2;

public class AutoScanManager
{
	final private Context context;
	final private Settings2 settings;

	@Inject
	public AutoScanManager(@Application Context context, Settings2 settings)
	{
		this.context = context;
		this.settings = settings;
	}

	public void setAutoScanEnabled(boolean value)
	{
		// Delegates with showToast false, so toggling through this method never shows a toast.
		setAutoScanEnabledWithToast(value, false);
	}

	public void setAutoScanEnabledWithToast(boolean value, boolean showToast)
	{
		// The flag is stored before the optional toast, so the stored value changes whether or not
		// a toast is shown.
		settings.getWifiNetworks().setAutoScanEnabled(value);
		if(showToast)
			Toast.makeText(context, R.string.settings_autoscan_activate_toast, Toast.LENGTH_SHORT).show();
	}

	public boolean isAutoScanEnabled()
	{
		return settings.getWifiNetworks().isAutoScanEnabled();
	}
}
