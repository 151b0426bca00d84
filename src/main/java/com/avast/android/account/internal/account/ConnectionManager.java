/*
 * Coordinates signing in to Avast accounts and pairing the device with them. startPairing
 * remembers the provider, tickets and parameters so a captcha answer can resend them, then hands a
 * PairingCallback to the matching identity. On a sign-in, PairTask connects the device to the
 * server when the config is enabled, stores the account through AccountStore, and notifies
 * listeners and ConnectionBroadcaster. DisconnectTask runs the reverse: server disconnect,
 * identity sign-out, then store removal and notices. Listeners share one list guarded by a lock on
 * the class, and each notice reaches only listeners of the matching callback type.
 */
package com.avast.android.account.internal.account;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.account.AccountConfig;
import com.avast.android.account.internal.api.ApiClients;
import com.avast.android.account.internal.identity.AbstractIdentity;
import com.avast.android.account.internal.identity.EmailIdentity;
import com.avast.android.account.internal.identity.FacebookIdentity;
import com.avast.android.account.internal.identity.GoogleIdentity;
import com.avast.android.account.internal.identity.IdentityCallback;
import com.avast.android.account.internal.identity.SignInGuard;
import com.avast.android.account.internal.identity.ZenIdentityProvider;
import com.avast.id.proto.CaptchaRequiredResponse;
import com.avast.id.proto.GetUserRequest;
import com.avast.id.proto.GoogleCredentials;
import com.avast.id.proto.GoogleCredentialsOneTimeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;

import ua.ixrorex.ams.pro.messages.AccountProto;
import ua.ixrorex.ams.pro.messages.AccountReadyCallback;
import ua.ixrorex.ams.pro.messages.AccountLog;
import ua.ixrorex.ams.pro.messages.AccountType;
import ua.ixrorex.ams.pro.messages.AsyncWorkTask;
import ua.ixrorex.ams.pro.messages.AvastAccount;
import ua.ixrorex.ams.pro.messages.BaseCallback;
import ua.ixrorex.ams.pro.messages.LegacyDeviceId;
import ua.ixrorex.ams.pro.messages.LoginCallback;
import ua.ixrorex.ams.pro.messages.SessionCallback;
import ua.ixrorex.ams.pro.messages.StringUtils2;
import ua.ixrorex.ams.pro.messages.KeyValue;

/**
 * One instance holds the pending pairing state below, so a captcha answer must reach the same
 * instance that started the pairing.
 */
@Singleton
public class ConnectionManager {

	private final ApiClients apiClient;
	private final AccountConfig config;
	private final Context context;
	private final EmailIdentity avastIdentity;
	private final ZenIdentityProvider zenIdentity;
	private final GoogleIdentity googleIdentity;
	private final FacebookIdentity facebookIdentity;
	private final SignInGuard connectionChecker;
	private final AccountStore accountStore;
	private final ConnectionBroadcaster accountEvents;

	/**
	 * Every add, remove and notify locks ConnectionManager.class. GoogleVerifyTask gets this same
	 * list object, so later changes reach it too.
	 */
	private final List<BaseCallback> listeners;

	/**
	 * captchaId is set only when the server asks for a captcha. The pending fields below are
	 * refreshed by each startPairing and stay set after the pairing ends.
	 */
	private String captchaId;
	private AccountType pendingProvider;
	private List<String> pendingTickets;
	private Bundle pendingParams;

	@Inject
	public ConnectionManager(
			Context context,
			AccountConfig config,
			ApiClients apiClient,
			EmailIdentity avastIdentity,
			ZenIdentityProvider zenIdentity,
			GoogleIdentity googleIdentity,
			FacebookIdentity facebookIdentity,
			SignInGuard connectionChecker,
			AccountStore accountStore,
			ConnectionBroadcaster accountEvents) {

		this.context = context;
		this.config = config;
		this.apiClient = apiClient;
		this.avastIdentity = avastIdentity;
		this.zenIdentity = zenIdentity;
		this.googleIdentity = googleIdentity;
		this.facebookIdentity = facebookIdentity;
		this.connectionChecker = connectionChecker;
		this.accountStore = accountStore;
		this.accountEvents = accountEvents;

		listeners = new ArrayList<>();
	}

	/**
	 * Counts entries of the account type and token brand not held by the filter. This includes
	 * incomplete entries that getAccounts would skip.
	 */
	public boolean hasAccounts() {
		return accountStore.getAndroidAccounts().size() > 0;
	}

	/**
	 * Reports whether the sign-in guard has a sign-in in progress, not whether an account is
	 * paired.
	 */
	public boolean isConnected() {
		return connectionChecker.isInProgress();
	}

	/**
	 * Cancels the identity of the pending provider while a sign-in is in progress. It does not
	 * start a new pairing itself.
	 */
	public void retryPairing() {
		if (isConnected()) {
			getIdentityForProvider(pendingProvider).cancel();
		}
	}

	public List<AvastAccount> getAccounts() {
		return accountStore.getAccounts();
	}

	/**
	 * Uses the configured scopes as tickets and passes no extras, so submitCaptcha cannot resend
	 * this attempt.
	 */
	public void pairWithProvider(AccountType identityProvider) throws IllegalStateException {
		startPairing(identityProvider, config.getScopes(), null);
	}

	public void pairWithCredentials(String email, String password, boolean createAccount) throws IllegalStateException {
		// The flag and credentials go to the Avast email identity as bundle extras. submitCaptcha
		// later adds the captcha keys to this same bundle.
		Bundle params = new Bundle();
		params.putBoolean("param_create_account", createAccount);
		params.putString("param_email", email);
		params.putString("param_password", password);

		startPairing(AccountType.AVAST, config.getScopes(), params);
	}

	public void disconnectAccount(AvastAccount account) {
		new DisconnectTask(account).execute();
	}

	/**
	 * Removes the visible account with this e-mail (case ignored) as disconnectAccount does; an
	 * unknown e-mail does nothing.
	 */
	public void removeAccount(String email) {
		for (AvastAccount account : getAccounts()) {
			if (account.getEmail() != null && account.getEmail().equalsIgnoreCase(email)) {
				disconnectAccount(account);
				return;
			}
		}
	}

	/**
	 * Signs the Avast account in again with its new password, so its tickets are renewed.
	 */
	public void updateCredentials(String email, String credentials) {
		pairWithCredentials(email, credentials, false);
	}

	/**
	 * The ID and device API clients are built on their first use and keep the endpoint given then,
	 * so this builds them for the configured endpoint; it throws while the API is not set up.
	 */
	public void setEndpoint(String endpoint) {
		apiClient.getIdApi(endpoint);
		apiClient.getThorApi(endpoint);
	}

	/**
	 * Valid while an account is stored whole, with its UUID and identity provider.
	 */
	public boolean isSessionValid() {
		return !getAccounts().isEmpty();
	}

	/**
	 * Tells the session listeners whether an account is signed in now.
	 */
	public void refresh() {
		if (isSessionValid()) {
			notifyLoggedIn(listeners);
		} else {
			notifyLoggedOut(listeners);
		}
	}

	public void submitCaptcha(String solution) {
		// Does nothing unless the last pairing had extras. For example, pairWithProvider stores
		// null params, so no resend happens. Otherwise the answer is added to the stored bundle,
		// and the same provider and tickets are requested again.
		if (pendingParams != null) {
			pendingParams.putString("param_captcha_id", captchaId);
			pendingParams.putString("param_captcha_answer", solution);
			startPairing(pendingProvider, pendingTickets, pendingParams);
		}
	}

	/**
	 * Makes a pairing request to Avast Account using the given AUID, unless an account already exists.
	 *
	 * @param auid AUID to pair the account with.
	 */
	public void pairWithAuid(String auid) {
		// Tickets are null here, so no scopes are requested, unlike pairWithCredentials, which
		// passes the configured scopes.
		if (auid != null && accountStore.getAndroidAccounts().size() == 0) {
			Bundle params = new Bundle();
			params.putBoolean("param_create_account", false);
			params.putString("param_auid", auid);
			startPairing(AccountType.AVAST, null, params);
		}
	}

	public void verifyGoogleAccount(String zenAccessToken, String email) {
		// config.getAppId() is the name handed to getIdApi. SessionCallback listeners hear "signed
		// in" only when the verified primary email equals email.
		new GoogleVerifyTask(apiClient, config.getAppId(), zenAccessToken, email, listeners).startOnPool();
	}

	public void addListener(BaseCallback callback) {
		synchronized (ConnectionManager.class) {
			// A listener already in the list (by equals) is not added again, so it is notified at
			// most once per event.
			if (!listeners.contains(callback)) {
				listeners.add(callback);
			}
		}
	}

	public void removeListener(BaseCallback callback) {
		synchronized (ConnectionManager.class) {
			listeners.remove(callback);
		}
	}

	private void startPairing(AccountType identityProvider, List<String> tickets, Bundle extras) throws IllegalStateException {
		// Pending state is replaced before the identity starts, so a captcha request from this
		// attempt resends these values.
		pendingProvider = identityProvider;
		pendingTickets = tickets;
		pendingParams = extras;

		AccountLog.log.info("Pairing with identity provider " + identityProvider);
		if (tickets == null) {
			AccountLog.log.debug("Requested tickets: NONE");
		} else {
			AccountLog.log.debug("Requested tickets: " + tickets.size() + ", " + StringUtils2.join(tickets, ","));
		}

		getIdentityForProvider(identityProvider).start(new PairingCallback(), tickets, extras);
	}

	/**
	 * Runs after DisconnectTask's server and sign-out work. The listener fires once AccountStore
	 * has removed the entry or found nothing to remove.
	 */
	private void startDisconnect(AvastAccount account) {
		accountStore.removeAccount(account, new AccountStore.AccountRemovalListener() {
			@Override
			public void onAccountRemoved(AvastAccount account) {
				onAccountDisconnected(account);
			}
		});
	}

	private void onAccountDisconnected(AvastAccount account) {
		notifyAccountChanged(listeners, account);
		accountEvents.sendDisconnected(account);
	}

	private AccountProto.ConnectRequest buildConnectRequest(AbstractIdentity identity) throws IllegalStateException {
		// The part ticket comes from the identity after sign-in. Without it this throws
		// IllegalStateException, which PairTask turns into code 100 before any network request.
		if (identity.getPartTicket() == null) {
			throw new IllegalStateException("Missing pair ticket, unable to connect device!");
		}
		return AccountProto.ConnectRequest.newBuilder()
				.setPartTicket(identity.getPartTicket())
				.setDevice(buildDeviceInfo())
				.build();
	}

	/**
	 * Identifies this device by its legacy id and model, always as the Android platform.
	 */
	private AccountProto.DeviceInfo buildDeviceInfo() {
		return AccountProto.DeviceInfo.newBuilder()
				.setPlatform(AccountProto.Platform.ANDROID)
				.setDeviceId(LegacyDeviceId.getLegacyId(context))
				.setModel(Build.MODEL)
				.build();
	}

	private AccountProto.DisconnectRequest buildDisconnectRequest(Account account) throws IllegalStateException {
		// Needs a stored, non-empty uuid; otherwise it throws IllegalStateException, which
		// DisconnectTask logs before continuing with sign-out.
		String uuid = (account != null) ? accountStore.getUuid(account) : null;
		if (TextUtils.isEmpty(uuid)) {
			throw new IllegalStateException("Missing UUID, unable to disconnect device!");
		}
		return AccountProto.DisconnectRequest.newBuilder().setUuid(uuid).build();
	}

	/**
	 * Each notify helper takes the class lock, skips null entries and calls only listeners
	 * implementing one callback type, so add and remove wait until the loop ends.
	 */
	private static void notifyAccountConnectedWithServices(List<BaseCallback> listeners, AvastAccount account, List<KeyValue> tickets) {
		synchronized (ConnectionManager.class) {
			for (BaseCallback listener : listeners) {
				if (listener != null && listener instanceof LoginCallback) {
					((LoginCallback) listener).onSuccess(account, tickets);
				}
			}
		}
	}

	private static void notifyPairingError(List<BaseCallback> listeners, AvastAccount account, int errorCode) {
		synchronized (ConnectionManager.class) {
			for (BaseCallback listener : listeners) {
				if (listener != null && listener instanceof LoginCallback) {
					((LoginCallback) listener).onErrorCode(account, errorCode);
				}
			}
		}
	}

	/**
	 * The captcha picture URL reaches LoginCallback listeners through its general onError(String).
	 */
	private static void notifyCaptchaRequired(List<BaseCallback> listeners, String captchaUrl) {
		synchronized (ConnectionManager.class) {
			for (BaseCallback listener : listeners) {
				if (listener != null && listener instanceof LoginCallback) {
					((LoginCallback) listener).onError(captchaUrl);
				}
			}
		}
	}

	private static void notifyAccountChanged(List<BaseCallback> listeners, AvastAccount account) {
		synchronized (ConnectionManager.class) {
			for (BaseCallback listener : listeners) {
				if (listener != null && listener instanceof AccountReadyCallback) {
					((AccountReadyCallback) listener).onAccountReady(account);
				}
			}
		}
	}

	private static void notifyLoggedIn(List<BaseCallback> listeners) {
		synchronized (ConnectionManager.class) {
			for (BaseCallback listener : listeners) {
				if (listener != null && listener instanceof SessionCallback) {
					((SessionCallback) listener).onSignedIn();
				}
			}
		}
	}

	private static void notifyLoggedOut(List<BaseCallback> listeners) {
		synchronized (ConnectionManager.class) {
			for (BaseCallback listener : listeners) {
				if (listener != null && listener instanceof SessionCallback) {
					((SessionCallback) listener).onSignedOut();
				}
			}
		}
	}

	/**
	 * Maps the provider stored with an account back to its identity. ZEN and any other value give
	 * null, so DisconnectTask skips sign-out for them.
	 */
	private AbstractIdentity getIdentityFor(Account androidAccount) {
		AccountType provider = accountStore.getIdentityProvider(androidAccount);
		if (provider != null) {
			switch (provider) {
				case AVAST:
					return avastIdentity;

				case GOOGLE:
					return googleIdentity;

				case FACEBOOK:
					return facebookIdentity;
			}
		}
		return null;
	}

	/**
	 * Any provider other than GOOGLE, FACEBOOK or ZEN, AVAST included, uses the email identity. A
	 * null provider makes the switch throw NullPointerException.
	 */
	private AbstractIdentity getIdentityForProvider(AccountType provider) {
		switch (provider) {
			case GOOGLE:
				return googleIdentity;
			case FACEBOOK:
				return facebookIdentity;
			case ZEN:
				return zenIdentity;
			default:
				return avastIdentity;
		}
	}

	private class PairingCallback implements IdentityCallback {
		@Override
		public void onSignedIn(AbstractIdentity identity) {
			// Only a sign-in pairs the device and stores an account. Otherwise listeners just get
			// the identity's tickets with a null account.
			if (identity.isSignIn()) {
				new PairTask(identity).execute();
			} else {
				notifyAccountConnectedWithServices(listeners, null, identity.getTickets());
			}
		}

		@Override
		public void onError(AbstractIdentity identity, int errorCode) {
			// The failed account carries a null uuid and is built only when the identity knows an
			// email; otherwise listeners get null.
			AvastAccount failedAccount = (identity.getEmail() != null) ? new AvastAccount(identity.getBrand(), identity.getBrandId(), identity.getEmail(), null, identity.getProvider()) : null;
			notifyPairingError(listeners, failedAccount, errorCode);
		}

		@Override
		public void onCaptchaRequired(CaptchaRequiredResponse captchaResponse) {
			// Stored so submitCaptcha can send it with the answer.
			captchaId = captchaResponse.id;
			notifyCaptchaRequired(listeners, captchaResponse.pictureUrl);
		}
	}

	@SuppressLint("StaticFieldLeak")
	private class PairTask extends AsyncWorkTask {
		private final AbstractIdentity identity;
		private int resultCode = -1;
		private AvastAccount createdAccount;

		public PairTask(AbstractIdentity identity) {
			this.identity = identity;
		}

		@Override
		public void doWork() {
			AccountLog.log.info("Pairing starts");
			String auid = null;
			String encKey = null;
			String commPass = null;
			String smsGw = null;

			// With the config disabled, the server connect is skipped and the account is stored
			// without AUID or legacy values.
			if (config.isEnabled()) {
				try {
					AccountProto.ConnectResponse response = apiClient.getThorApi(config.getAppSecret()).connectDevice(buildConnectRequest(identity));

					Bundle extras = identity.getExtras();
					// auid can come either in server response or as extra info from connection params
					if (response.hasAuid()) {
						auid = response.getAuid();
						AccountLog.log.info("AUID found in server response; " + auid);
					} else if (extras != null && extras.containsKey("param_auid")) {
						auid = extras.getString("param_auid");
						AccountLog.log.info("AUID found in connection parameters; " + auid);
					}

					if (response.hasIdentity()) {
						AccountProto.ConnectIdentity connectIdentity = response.getIdentity();
						// The encryption key is taken whenever the response has an identity; the
						// comm password and SMS gateway only when it also has pairing info.
						encKey = connectIdentity.getEncKey().getValue();

						if (connectIdentity.hasPairing()) {
							AccountProto.PairingInfo pairingInfo = connectIdentity.getPairing();
							commPass = pairingInfo.getCommPassword().getValue();
							smsGw = pairingInfo.getSmsGateway();
						}
					}
				} catch (IllegalStateException ex) {
					AccountLog.log.warn("Failed to connect device to Avast Account; Illegal state");
					resultCode = 100;
					return;
				} catch (RetrofitError ex) {
					AccountLog.log.warn("Failed to connect device to Avast Account; Network comm error");
					resultCode = 101;
					return;
				}
			}

			// On code 10, createdAccount stays null, so the error notice carries no account.
			if (identity.getEmail() != null) {
				AccountLog.log.debug("Creating account for " + identity.getEmail() + "...");
				try {
					// An entry with the same uuid is returned instead of a new one being added, so
					// repeated pairing still ends in success with the stored account.
					createdAccount = accountStore.createAccount(
							identity.getBrand(), identity.getBrandId(),
							identity.getEmail(), identity.getUuid(),
							identity.getProvider(),
							auid, encKey, commPass, smsGw);
				} catch (IllegalStateException ex) {
					AccountLog.log.warn("Failed to store Avast Account; Illegal state");
					resultCode = 100;
					return;
				}
				AccountLog.log.debug("Account created with UUID " + createdAccount.getUuid() + ". Yay!");
			} else {
				AccountLog.log.debug("Account can't be created - missing user e-mail.");
				resultCode = 10;
			}
		}

		@Override
		protected void onPostExecute(Void result) {
			pairingFinished(result);
		}

		protected void pairingFinished(Void result) {
			// Only success sends the connected broadcast; errors reach LoginCallback listeners
			// alone, with whatever createdAccount holds.
			if (resultCode == -1) {
				notifyAccountConnectedWithServices(listeners, createdAccount, identity.getTickets());
				accountEvents.sendConnected(createdAccount);
			} else {
				notifyPairingError(listeners, createdAccount, resultCode);
			}
		}
	}

	@SuppressLint("StaticFieldLeak")
	private class DisconnectTask extends AsyncWorkTask {
		private final AvastAccount avastAccount;

		DisconnectTask(AvastAccount avastAccount) {
			this.avastAccount = avastAccount;
		}

		@Override
		public void doWork() {
			Account account = accountStore.findAndroidAccount(avastAccount);
			// With no matching entry, the server call and sign-out are both skipped.
			if (account == null) {
				return;
			}

			AccountLog.log.info("Disconnecting starts");
			// Server errors are only logged, so local sign-out and removal go on even when the
			// server was not reached.
			if (config.isEnabled()) {
				try {
					apiClient.getThorApi(config.getAppSecret()).disconnectDevice(buildDisconnectRequest(account));
				} catch (IllegalStateException | RetrofitError ex) {
					AccountLog.log.warn(ex, "Failed to disconnect device from Avast Account");
				}
			}

			AbstractIdentity identity = getIdentityFor(account);
			if (identity != null) {
				AccountLog.log.info("Disconnect finished");
				identity.signOut();
			}
		}

		@Override
		protected void onPostExecute(Void result) {
			disconnectFinished(result);
		}

		protected void disconnectFinished(Void result) {
			// Store removal comes after doWork, so getIdentityFor could still read the stored
			// provider during sign-out.
			startDisconnect(avastAccount);
		}
	}

	/**
	 * Static, so it keeps the API and listener list passed in rather than a reference to the
	 * manager.
	 */
	private static class GoogleVerifyTask extends AsyncWorkTask {
		private final ApiClients api;
		private final String accountName;
		private final String oneTimeToken;
		private final String email;
		private final List<BaseCallback> listeners;
		private boolean verified;

		GoogleVerifyTask(ApiClients api, String accountName, String zenAccessToken, String email, List<BaseCallback> listeners) {
			this.api = api;
			this.accountName = accountName;
			this.oneTimeToken = zenAccessToken;
			this.email = email;
			this.listeners = listeners;
		}

		@Override
		public void doWork() {
			try {
				GetUserRequest getUserRequest = new GetUserRequest.Builder()
						.google_credentials(new GoogleCredentials.Builder()
								.oneTimeTokenCredentials(new GoogleCredentialsOneTimeToken.Builder()
										.oneTimeToken(oneTimeToken)
										.build())
								.build())
						.build();

				String zenEmail = api.getIdApi(accountName).verifyGoogleAccount(getUserRequest).account.primary_email;
				// The match is exact, case included, unlike the case-free email match in
				// removeAccount.
				verified = email.equals(zenEmail);

			} catch (RetrofitError ex) {
				AccountLog.log.warn(ex, "Failed to verify Google account.");
				verified = false;
			}
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			if (verified) {
				notifyLoggedIn(listeners);
			} else {
				notifyLoggedOut(listeners);
			}
		}
	}
}
