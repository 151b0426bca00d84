/*
 * Adjusts anti-theft components around this activity's own lifecycle. When the launching intent
 * carries extra_change_pin_from_antitheft set to true, it unregisters the siren control on create
 * and registers it again on destroy. Otherwise, if dial-and-launch is enabled, it registers the
 * siren control and adds its own package on create, then undoes both on destroy.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import com.avast.android.mobilesecurity.base.BaseActivity;

public abstract class PinLockActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final Bundle extras = getIntent().getExtras();
        final AntiTheftManager antiTheftManager = AntiTheftManager.getInstance(this);

        if (extras != null && extras.getBoolean("extra_change_pin_from_antitheft", false)) {
            antiTheftManager.getSirenControl().unregister(this);
        } else {
            if (antiTheftManager.getDialAndLaunch().isEnabled()) {
                antiTheftManager.getSirenControl().register(this);
                antiTheftManager.getDialAndLaunch().addPackage(getPackageName());
            }
        }

        // Runs after the anti-theft changes, so they are in place before the base class creates
        // the activity.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        final Bundle extras = getIntent().getExtras();
        final AntiTheftManager antiTheftManager = AntiTheftManager.getInstance(this);

        if (extras != null && extras.getBoolean("extra_change_pin_from_antitheft", false)) {
            antiTheftManager.getSirenControl().register(this);
        } else {
            // The enabled check is made again at destroy time, so the package is removed only if
            // dial-and-launch is still enabled then.
            if (antiTheftManager.getDialAndLaunch().isEnabled()) {
                antiTheftManager.getSirenControl().unregister(this);
                antiTheftManager.getDialAndLaunch().removePackage(getPackageName());
            }
        }
    }

}
