/*
 * Base activity that enables siren authorization for itself while it is alive. If the anti-theft
 * manager is already initialized, onCreate enables authorization at once. Otherwise the activity
 * registers as an anti-theft listener, and onResult later removes that listener and enables
 * authorization. onDestroy removes the listener and disables authorization in either case.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.antitheft.AntiTheftCallback;
import com.avast.android.mobilesecurity.antitheft.AntiTheftInstance;
import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;

public abstract class AuthorizedActivity extends BaseSinglePaneActivity implements AntiTheftCallback {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		final AntiTheftManager antiTheft = AntiTheftManager.getInstance(this);
		if (antiTheft.isInitialized()) {
			antiTheft.getSirenControl().enableAuthorization(this);
			FeatureNames.amsAntiTheft.debug("Authorization enabled for activity " + this.getClass().getSimpleName());
		} else {
			MobileSecurityApplication.fromContext(this).addAntiTheftListener(this);
		}

		// Authorization is set up before the superclass onCreate runs.
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removal here covers an activity destroyed before onResult arrived.
		MobileSecurityApplication.fromContext(this).removeAntiTheftListener(this);
		final AntiTheftManager antiTheft = AntiTheftManager.getInstance(this);
		antiTheft.getSirenControl().disableAuthorization(this);
		FeatureNames.amsAntiTheft.debug("Authorization disabled for activity " + this.getClass().getSimpleName());
	}

	@Override
	public void onResult(final AntiTheftInstance instance) {
		MobileSecurityApplication.fromContext(this).removeAntiTheftListener(this);

		final AntiTheftManager antiTheft = AntiTheftManager.getInstance(this);
		antiTheft.getSirenControl().enableAuthorization(this);
		FeatureNames.amsAntiTheft.debug("Authorization enabled for activity " + this.getClass().getSimpleName());
	}
}
