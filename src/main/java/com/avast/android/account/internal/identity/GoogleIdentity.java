/*
 * Signs in with a Google ID token through Play services sign-in. The host calls connect for each
 * activity to build an auto-managed client, selectClient to choose the client used next, and
 * forwards onActivityResult. start checks Play services and launches the sign-in intent with
 * request code 10. Its result supplies the ID token, name, email and photo, and GoogleLoginTask
 * then runs the shared signIn in the background. Request code 11 handles resolution of Play
 * services or connection problems; failures finish with 20, or with 1001 when Play services are
 * unavailable.
 */
package com.avast.android.account.internal.identity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.avast.android.account.AccountConfig;
import com.avast.android.account.internal.api.ApiClients;
import com.avast.id.proto.GoogleCredentials;
import com.avast.id.proto.GoogleCredentialsIdToken;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.squareup.wire.Message;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AccountLog;
import ua.ixrorex.ams.pro.messages.AccountType;
import ua.ixrorex.ams.pro.messages.BackgroundTask;

/**
 * In order to plug Google identity, your activity needs to connect this identity using {@link #connect(FragmentActivity)}.
 * Don't forget to call {@link #selectClient(FragmentActivity)} and forward {@link #onActivityResult(int, int, Intent)}
 * to this identity provider.
 */
@Singleton
public class GoogleIdentity extends AbstractIdentity implements GoogleApiClient.OnConnectionFailedListener {
	/**
	 * Chosen by selectClient; start and signOut throw RuntimeException while it is null.
	 */
	private GoogleApiClient googleApi;

	private WeakReference<FragmentActivity> activityRef;
	private String idToken;
	/**
	 * Filled from the sign-in account and added to the credentials only when non-null.
	 */
	private String imageUrl, displayName;

	/**
	 * Intent for resolving a Play services problem, created with request code 11.
	 */
	private PendingIntent resolution;

	/**
	 * We put the clients in Map to allow multiple connected activities
	 */
	private WeakHashMap<FragmentActivity, GoogleApiClient> clientsByActivity = new WeakHashMap<FragmentActivity, GoogleApiClient>();

	@Inject
	public GoogleIdentity(Context context, SignInGuard signInGuard, AccountConfig accountLib, ApiClients apiProvider) {
		super(context, signInGuard, accountLib, apiProvider);
	}

	/**
	 * Builds and stores a Google API client for the given activity.
	 *
	 * @param activity that manages the event of Sign in / Sign out
	 */
	public void connect(FragmentActivity activity) {
		// Only the latest connected activity is kept; start and onConnectionFailed use it
		// whichever client selectClient picked.
		activityRef = new WeakReference<FragmentActivity>(activity);
		final GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestEmail()
				.requestIdToken(getContext().getString(com.avast.android.account.AccountResources.String.account_lib_backend_google_client_id))
				.build();

		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getContext());

		// Ties the client to the activity's lifecycle and sends connection failures to
		// onConnectionFailed on this object.
		builder.enableAutoManage(activity, this);
		builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);

		// Weak keys let an entry go once its activity is no longer referenced elsewhere.
		clientsByActivity.put(activity, builder.build());
	}

	/**
	 * Select the client according to the activity that calls signIn/signUp.
	 */
	public void selectClient(FragmentActivity activity) {
		// Gives null for an activity that was never connected, which makes start throw.
		googleApi = clientsByActivity.get(activity);
	}

	/**
	 * You're required to forward your activity.onActivityResult(..) to identity provider so that the sign in process can be finished.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// 10 is the sign-in intent that start launches.
		if (requestCode == 10) {
			GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
			if (result.isSuccess()) {
				// Signed in successfully, show authenticated UI.
				GoogleSignInAccount acct = result.getSignInAccount();
				if (acct == null) {
					finish(20);
					return;
				} else {

					displayName = acct.getDisplayName();
					email = acct.getEmail();
					Uri photo = acct.getPhotoUrl();
					// imageUrl is set only when a photo exists; otherwise it is cleared.
					imageUrl = photo != null ? photo.toString() : null;
					idToken = acct.getIdToken();

					// The task's code reaches finish after signIn completes in the background.
					new GoogleLoginTask().startOnPool();
				}
			} else {
				finish(20);
			}
		} else if (requestCode == 11) {
			if (resultCode == Activity.RESULT_OK) {
				// Trigger the login now
				if (!googleApi.isConnecting() && !googleApi.isConnected()) {
					googleApi.connect();
				}
			} else {
				finish(20);
			}
		}
	}

	@Override
	public void start(IdentityCallback listener, List<String> ticketTypes, Bundle extras) {
		super.start(listener, ticketTypes, extras);
		setAuthAction(AuthAction.SIGN_IN);

		if (googleApi == null) {
			throw new RuntimeException("You forgot to plug in SocialActivityDelegate to your activity");
		}

		GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
		int code = apiAvailability.isGooglePlayServicesAvailable(getContext());
		// finish(1001) releases the guard and reports the error first; the resolution intent is
		// built afterwards.
		if (code != ConnectionResult.SUCCESS) {
			finish(1001);
			resolution = apiAvailability.getErrorResolutionPendingIntent(getContext(), code, 11);
		} else {
			if (googleApi.isConnected()) {
				// Clears the default account on a connected client before the sign-in intent is
				// built.
				googleApi.clearDefaultAccountAndReconnect();
			}
			Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApi);
			FragmentActivity activity = activityRef.get();
			// With no live activity, no intent is launched and the operation can then end only
			// through a later finish, such as cancel.
			if (activity != null) {
				activity.startActivityForResult(signInIntent, 10);
			}
		}
	}

	/**
	 * Blocks the calling thread until finish has run, either directly when the client is not
	 * connected or from the sign-out result callback. The listener was nulled by super.signOut, so
	 * finish fires no callback.
	 */
	@Override
	public void signOut() {
		super.signOut();
		AccountLog.log.verbose("Signing out from Google account");
		email = null;
		idToken = null;

		// Starts with no permits, so acquireUninterruptibly waits for the single release.
		final Semaphore guard = new Semaphore(0);

		if (googleApi == null) {
			throw new RuntimeException("You forgot to plug in SocialActivityDelegate to your activity");
		}
		if (googleApi.isConnected()) {
			Auth.GoogleSignInApi.signOut(googleApi)
					.setResultCallback(new ResultCallback<Status>() {
						@Override
						public void onResult(Status status) {
							finish(Activity.RESULT_OK);
							guard.release();
						}
					});
		} else {
			finish(Activity.RESULT_OK);
			guard.release();
		}

		guard.acquireUninterruptibly();
	}


	@Override
	public String getEmail() {
		return email;
	}

	@Override
	public AccountType getProvider() {
		return AccountType.GOOGLE;
	}


	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		// Without a resolution the operation ends with 20. With one, the resolution activity
		// starts with code 11 and its outcome comes back through onActivityResult. If the activity
		// is gone nothing is done, and if sending the intent fails the client tries to connect
		// again.
		if (!connectionResult.hasResolution()) {
			finish(20);
			// Try to resolve the error
		} else {
			try {
				Activity activity = activityRef.get();
				if (activity == null) {
					return;
				}
				connectionResult.startResolutionForResult(activity, 11);
			} catch (IntentSender.SendIntentException ex) {
				googleApi.connect();
			}
		}
	}

	@SuppressLint("StaticFieldLeak")
	private class GoogleLoginTask extends BackgroundTask {
		/**
		 * Starts at 20, so a captcha exception, which leaves it unchanged, still ends with an
		 * error code.
		 */
		private int resultCode = 20;

		@Override
		protected void onPostExecute(Object o) {
			publishResult((Void) o);
		}

		@Override
		public void doWork() {
			try {
				resultCode = signIn();
			} catch (CaptchaRequiredException e) {
				// Captcha is not handled for Google sign in
			}
		}

		protected void publishResult(Void v) {
			finish(resultCode);
		}
	}

	@Override
	Message buildCredentials() {
		// Only the language code is sent, for example "en" for en_US.
		String locale = Locale.getDefault().getLanguage();
		GoogleCredentialsIdToken.Builder tokenBuilder = new GoogleCredentialsIdToken.Builder()
				.idToken(idToken)
				.locale(locale);

		if (displayName != null) {
			tokenBuilder.name(displayName);
		}
		if (imageUrl != null) {
			tokenBuilder.imageUrl(imageUrl);
		}

		GoogleCredentialsIdToken tokenCredentials = tokenBuilder.build();
		// Never returns null, so signIn never returns 10 for this provider.
		return new GoogleCredentials.Builder().idTokenCredentials(tokenCredentials).build();
	}
}
