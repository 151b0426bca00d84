package com.avast.android.sdk.secureline.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.avast.android.sdk.secureline.SecureLine;
import com.avast.android.sdk.secureline.internal.core.SecureLineCore;

/**
 * Helper {@link android.app.Activity} that allows to actually catch the result of showing of the VPN
 * trust dialog and dismissing of that dialog.
 */
public final class TrustDialogResultHandlingActivity extends Activity {

	private static final String EXTRA_TRUST_INTENT = "trust_intent";
	private static final String EXTRA_DISMISS = "dismiss_trust_dialog";

	/**
	 * Request code for the trust dialog. onActivityResult grants or revokes trust only when the
	 * result carries this code.
	 */
	private static final int RESULT_SHOW_VPN_DIALOG_INTERNAL = 135465;

	private Intent trustIntent;
	private BroadcastReceiver receiver;
	private boolean dismissRequested;

	/**
	 * Shows the dialog for VPN access.
	 */
	public static void showTrustDialog(Context context, Intent trustIntent) {
		Intent activityIntent = new Intent(context, TrustDialogResultHandlingActivity.class);
		// With SINGLE_TOP, a running instance on top gets onNewIntent instead of a second copy
		// being created. NEW_TASK is needed because the context may be a non-Activity context.
		activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		activityIntent.putExtra(EXTRA_TRUST_INTENT, trustIntent);
		context.startActivity(activityIntent);
	}

	/**
	 * Dismisses the pending trust dialog (by calling {@link #finish()}).
	 */
	public static void dismissTrustDialog(Context context) {
		Intent activityIntent = new Intent(context, TrustDialogResultHandlingActivity.class);
		activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		activityIntent.putExtra(EXTRA_DISMISS, true);
		context.startActivity(activityIntent);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// This runs on every resume and reads the current intent, which onNewIntent updates with
		// setIntent. A dismiss launch reports revoked trust and closes without showing anything.
		dismissRequested = getIntent().getBooleanExtra(EXTRA_DISMISS, false);
		if (dismissRequested) {
			SecureLineCore.getInstance().revokeTrust();
			finish();
		} else {
			// Without the extra, the intent comes from the core. That lets a recreated launch
			// still show the dialog.
			trustIntent = getIntent().getParcelableExtra(EXTRA_TRUST_INTENT);
			if (trustIntent == null) {
				trustIntent = SecureLineCore.getInstance().getVpnServiceIntent();
			}

			SecureLineCore.getInstance().requestTrust();
			startActivityForResult(trustIntent, RESULT_SHOW_VPN_DIALOG_INTERNAL);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// The first pause that is not a dismissal arms a receiver, kept until destroy. When the user
		// unlocks the device, it relaunches the trust dialog with the current intent.
		if (!dismissRequested && receiver == null) {
			receiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					showTrustDialog(TrustDialogResultHandlingActivity.this, trustIntent);
				}
			};
			registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);

		if (intent.getBooleanExtra(EXTRA_DISMISS, false)) {
			SecureLineCore.getInstance().revokeTrust();
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (RESULT_SHOW_VPN_DIALOG_INTERNAL == requestCode) {
			if (RESULT_OK == resultCode) {
				SecureLineCore.getInstance().grantTrust();
				SecureLine.getInstance().startVpn();
			} else {
				SecureLineCore.getInstance().revokeTrust();
			}
		}

		// Finishes for any request code, so the activity never outlives one dialog round.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (receiver != null) {
			try {
				// unregisterReceiver throws IllegalArgumentException for a receiver that is not
				// registered.
				unregisterReceiver(receiver);
			} catch (IllegalArgumentException ignored) {
				// Okay to ignore
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			trustIntent = savedInstanceState.getParcelable(EXTRA_TRUST_INTENT);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Keeps the trust intent across recreation. onResume reads the launch extras again.
		outState.putParcelable(EXTRA_TRUST_INTENT, trustIntent);
		super.onSaveInstanceState(outState);
	}

}
