/*
 * Checks for, asks for, and opens the system permission that lets the app change system settings
 * for power saving. canWriteSettings reports true below Android M and asks
 * Settings.System.canWrite from M on. showWriteSettingsDialog shows one explanatory dialog whose
 * result goes back to the calling fragment under the given request code. openWriteSettingsScreen
 * opens the system screen where the user grants the permission; the helper does not chain these
 * steps itself.
 */
package com.avast.android.mobilesecurity.app.powersave;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.avast.android.ui.dialogs.DialogFactory;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

public class PowerSavePermissionHelper {

    @Inject
    PowerSavePermissionHelper() {
    }

    /**
     * Settings.System.canWrite only exists from M, so older versions are reported as writable
     * without any check.
     */
    public boolean canWriteSettings(Context context) {
        boolean canWrite = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canWrite = Settings.System.canWrite(context);
        }

        return canWrite;
    }

    /**
     * The fragment must be attached, since getFragmentManager() is null otherwise and the lookup
     * would throw.
     */
    void showWriteSettingsDialog(Fragment fragment, int requestCode) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // in case we already have a dialog visible return
        if (fragmentManager.findFragmentByTag("power_save_write_settings_dialog") != null) {
            return;
        }

        DialogFactory.DialogBuilder builder = DialogFactory.createBuilder(
                fragment.getContext(),
                fragment.getFragmentManager()
        );
        // setTargetFragment passes requestCode so the fragment can tell this dialog's button
        // result apart from its other requests.
        builder.setTag("power_save_write_settings_dialog")
                .setTitle(R.string.system_permission_dialog_title)
                .setMessage(R.string.power_save_permission_dialog_message)
                .setPositiveButtonText(R.string.system_permission_dialog_positive_button_text)
                .setNegativeButtonText(R.string.system_permission_dialog_negative_button_text)
                .setTargetFragment(fragment, requestCode)
                .show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    void openWriteSettingsScreen(Context context) {
        // The package: URI opens the settings screen on this app's own entry instead of the full
        // list.
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }
}
