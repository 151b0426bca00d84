/*
 * Base for the identity providers. It holds the sign-in state that subclasses share, builds a
 * login request from the credentials a subclass supplies, sends it through the ID API and turns
 * the response or failure into an integer result code. start and signOut first acquire the shared
 * SignInGuard. finish and onCaptchaRequired release it before notifying the one stored
 * IdentityCallback, which is set to null as it is notified. signIn runs synchronously and returns
 * a code; subclasses run it in a background task and pass that code to finish. Brand, brand id,
 * uuid and the PART ticket stay set after a sign in until a sign out finishes.
 */
package com.avast.android.account.internal.identity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.account.AccountConfig;
import com.avast.android.account.internal.api.ApiClients;
import com.avast.android.account.internal.api.IdApi;
import com.avast.android.vaar.retrofit.client.VaarException;
import com.avast.id.proto.AuidCredentials;
import com.avast.id.proto.Brand;
import com.avast.id.proto.CaptchaAnswer;
import com.avast.id.proto.CaptchaRequiredResponse;
import com.avast.id.proto.FacebookCredentials;
import com.avast.id.proto.GoogleCredentials;
import com.avast.id.proto.LoginEmailCredentials;
import com.avast.id.proto.LoginTicketCredentials;
import com.avast.id.proto.LoginToAccountRequest;
import com.avast.id.proto.LoginToAccountResponse;
import com.avast.id.proto.Ticket;
import com.avast.id.proto.ZenCredentials;
import com.squareup.wire.Message;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

import ua.ixrorex.ams.pro.messages.AccountBrand;
import ua.ixrorex.ams.pro.messages.AccountLog;
import ua.ixrorex.ams.pro.messages.AccountType;
import ua.ixrorex.ams.pro.messages.ErrorCodes;
import ua.ixrorex.ams.pro.messages.KeyValue;

/**
 * This class performs sign in and sign up using the specified credentials.
 * <p/>
 * It provides abstract methods to build Credentials for Avast Accounts.
 */
public abstract class AbstractIdentity {
	/**
	 * ticketTypes are requested on top of PART. tickets holds every ticket other than PART returned
	 * by the latest sign in, and signOut clears it.
	 */
	private final List<String> ticketTypes = new ArrayList<String>();
	private final List<KeyValue> tickets = new ArrayList<KeyValue>();
	private final Context context;
	private final SignInGuard signInGuard;
	private final AccountConfig accountLib;
	private final ApiClients apiProvider;
	/**
	 * Gets at most one notification per start, because each notify method nulls this field before
	 * calling it; a later finish, for example from cancel, then reaches no listener.
	 */
	private IdentityCallback listener;
	/**
	 * Set only from a response ticket whose type matches PART ignoring case; cleared before each
	 * response is parsed and when a sign out finishes.
	 */
	private String partTicket;
	private AccountBrand brand;
	private String brandId;
	private Bundle extras;
	private String uuid;
	/**
	 * Package-private so subclasses can fill it from extras or provider results; a successful
	 * login response overwrites it with the account's primary email.
	 */
	String email;

	AbstractIdentity(Context context, SignInGuard signInGuard, AccountConfig accountLib, ApiClients apiProvider) {
		this.context = context;
		this.signInGuard = signInGuard;
		this.accountLib = accountLib;
		this.apiProvider = apiProvider;
	}

	/**
	 * The guard is acquired before any state changes, so a concurrent operation gets
	 * IllegalStateException and leaves this one untouched. A null ticketTypes list leaves only
	 * PART to be requested. Every path a subclass starts from here has to end in finish or
	 * onCaptchaRequired, because those are the only places the guard is released.
	 */
	public void start(IdentityCallback listener, List<String> ticketTypes, Bundle extras) throws
            IllegalStateException {
		lock();
		this.listener = listener;
		this.ticketTypes.clear();
		if (ticketTypes != null) {
			this.ticketTypes.addAll(ticketTypes);
		}
		this.extras = extras;
	}

	/**
	 * Acquires the guard but does not release it, so each override ends with finish. Since
	 * authAction is then SIGN_OUT, finish also clears the account data.
	 */
	public void signOut() throws IllegalStateException {
		lock();
		this.listener = null;
		this.authAction = AuthAction.SIGN_OUT;
		tickets.clear();
	}

	/**
	 * Releases the guard and reports code 304 through onError to any listener still set.
	 */
	public void cancel() {
		finish(304);
	}

	public abstract AccountType getProvider();

	public Bundle getExtras() {
		return extras;
	}

	public String getPartTicket() {
		return partTicket;
	}

	public List<KeyValue> getTickets() {
		return tickets;
	}

	public AccountBrand getBrand() {
		return brand;
	}

	public String getBrandId() {
		return brandId;
	}

	public String getUuid() {
		return uuid;
	}

	public abstract String getEmail();

	/**
	 * Default for providers that only sign in; EmailIdentity returns false while signing up.
	 */
	public boolean isSignIn() {
		return true;
	}

	/**
	 * Null adds no captcha answer to the request; EmailIdentity overrides this.
	 */
	public CaptchaAnswer getCaptchaAnswer() {
		return null;
	}

	Context getContext() {
		return context;
	}

	ApiClients getApi() {
		return apiProvider;
	}

	AuthAction getAuthAction() {
		return authAction;
	}

	void setAuthAction(AuthAction authAction) {
		this.authAction = authAction;
	}

	/**
	 * Set by subclass start methods and by signOut. finish reads it to decide whether to clear
	 * account data, and EmailIdentity's task reads it to choose between sign up and sign in.
	 */
	private AuthAction authAction;

	private void lock() throws IllegalStateException {
		signInGuard.acquire();
	}


	/**
	 * Account data is cleared and the guard released before the callback runs, so a listener may
	 * call start again from inside onSignedIn or onError. RESULT_OK (-1) goes to onSignedIn and
	 * any other code goes to onError. A sign out resets brand to the fixed default brand.
	 */
	void finish(final int returnCode) {
		if (getAuthAction() == AuthAction.SIGN_OUT) {
			partTicket = null;
			brand = AccountBrand.AVAST;
			brandId = null;
			uuid = null;
		}
		signInGuard.release();

		if (returnCode == Activity.RESULT_OK) {
			notifySuccess();
		} else {
			notifyError(returnCode);
		}
	}

	/**
	 * Releases the guard without clearing account data, so the caller can call start again with a
	 * captcha answer in the extras.
	 */
	void onCaptchaRequired(CaptchaRequiredResponse captchaResponse) {
		signInGuard.release();
		notifyCaptcha(captchaResponse);
	}

	abstract Message buildCredentials();

	/**
	 * Synchronous network call meant for a background thread. Returns RESULT_OK only when the
	 * response has both a non-empty PART ticket and a uuid. Otherwise it returns 10 when no
	 * credentials exist, 12 for a failure without a VaarException, 14 when there is no PART
	 * ticket, 16 when there is no uuid, or a code mapped from the server status.
	 */
	int signIn() throws CaptchaRequiredException {
		final IdApi idApi = getApi().getIdApi(accountLib.getAppId());
		LoginToAccountRequest request;

		// Build the login request
		// If no credentials are available, the request is invalid
		try {
			request = buildLoginRequest();
		} catch (IllegalStateException e) {
			AccountLog.log.debug(e, "Sign in failed (request).");
			return 10;
		}

		// Send auth request
		LoginToAccountResponse response;
		try {
			response = idApi.loginToAccount(request);
		} catch (RetrofitError error) {
			// If not successful, we get here without any response data
			AccountLog.log.verbose(error, "Sign in failed (response).");
			if (error.getCause() != null && error.getCause() instanceof VaarException) {
				VaarException vaarException = (VaarException) error.getCause();

				// If the mapped code is one that carries a captcha, handleVaarError throws
				// CaptchaRequiredException instead of letting this code be returned.
				int retCode = ErrorCodes.toLoginErrorCode(vaarException.getVaarStatus());
				handleVaarError(retCode, vaarException);
				return retCode;
			} else {
				return 12;
			}
		}

		// The brand in the response wins; without one, the configured token provider's brand is
		// used.
		if (response.account.brand != null) {
			brand = AccountBrand.find(response.account.brand.getValue());
		} else {
			brand = accountLib.getTokenProvider();
		}
		brandId = response.account.brandId;
		uuid = response.account.uuid;
		// Gather data from our successful response
		email = response.account.primary_email;
		// Reset before parsing so tickets from an earlier sign in never mix with these. Example:
		// tickets of types "part" and "A" give partTicket from the first, since case is ignored,
		// and tickets holds one KeyValue for "A". If PART appears twice, the last one wins.
		partTicket = null;
		tickets.clear();

		for (int i = 0; i < response.tickets.size(); i++) {
			Ticket ticket = response.tickets.get(i);

			if ("PART".equalsIgnoreCase(ticket.type)) {
				partTicket = ticket.ticket;
			} else {
				tickets.add(new KeyValue(ticket.type, ticket.ticket));
			}
		}

		// Brand, uuid, email and tickets are already stored even when these checks return an error
		// code.
		if (TextUtils.isEmpty(partTicket)) {
			return 14;
		}
		if (TextUtils.isEmpty(uuid)) {
			return 16;
		}
		AccountLog.log.verbose("Sign in successful: " + email + " on " + response.account.brand
				+ "→" + brand);
		return Activity.RESULT_OK;
	}

	/**
	 * Only codes 303 and 205 are examined: the error body is decoded as a CaptchaRequiredResponse
	 * and thrown. If decoding fails, the error is logged and the method returns normally, so the
	 * caller returns the plain code.
	 */
	void handleVaarError(int retCode, VaarException vaarException) throws CaptchaRequiredException {
		// Handle captcha
		if (retCode == 303 || retCode == 205) {
			try {
				InputStream byteStream = vaarException.getResponse().getBody().in();
				CaptchaRequiredResponse captchaResponse = CaptchaRequiredResponse.ADAPTER.decode(byteStream);
				throw new CaptchaRequiredException(captchaResponse);
			} catch (IOException e) {
				AccountLog.log.error(e, "Failed to parse captcha response");
			}
		}
	}

	private void notifySuccess() {
		IdentityCallback listener = this.listener; //make copy for thread safety
		this.listener = null;
		if (listener != null) {
			listener.onSignedIn(this);
		}
	}

	private void notifyError(int returnCode) {
		IdentityCallback listener = this.listener; //make copy for thread safety
		this.listener = null;
		if (listener != null) {
			AccountLog.log.warn("Error code: " + returnCode + " (See all error codes in class ErrorCode.java)");
			listener.onError(this, returnCode);
		}
	}

	private void notifyCaptcha(CaptchaRequiredResponse captchaResponse) {
		AccountLog.log.verbose("Captcha required");
		IdentityCallback listener = this.listener; //make copy for thread safety
		this.listener = null;
		if (listener != null) {
			listener.onCaptchaRequired(captchaResponse);
		}
	}

	/**
	 * The request carries the configured brand, PART plus the extra ticket types, and one
	 * credentials field chosen by the runtime type of the message. A message of any other type is
	 * built with no credentials field set.
	 */
	private LoginToAccountRequest buildLoginRequest() throws IllegalStateException {
		Message credentials = buildCredentials();
		if (credentials == null) {
			throw new IllegalStateException("Unable to login; Missing credentials");
		}
		LoginToAccountRequest.Builder request = new LoginToAccountRequest.Builder();

		request.brand(AccountBrand.getBackendBrand(accountLib.getTokenProvider()));
		request.ticket_types_to_generate(ticketTypesToGenerate());

		if (credentials instanceof AuidCredentials) {
			request.auid_credentials((AuidCredentials) credentials);
		} else if (credentials instanceof ZenCredentials) {
			request.zen_credentials((ZenCredentials) credentials);
		} else if (credentials instanceof LoginEmailCredentials) {
			request.email_credentials((LoginEmailCredentials) credentials);
		} else if (credentials instanceof LoginTicketCredentials) {
			request.login_ticket_credentials((LoginTicketCredentials) credentials);
		} else if (credentials instanceof GoogleCredentials) {
			request.google_credentials((GoogleCredentials) credentials);
		} else if (credentials instanceof FacebookCredentials) {
			request.facebook_credentials((FacebookCredentials) credentials);
		}

		CaptchaAnswer captchaAnswer = getCaptchaAnswer();
		if (captchaAnswer != null) {
			request.captcha_answer(captchaAnswer);
		}

		return request.build();
	}

	/**
	 * PART always comes first, and duplicates are not removed, so a caller who passes PART gets it
	 * listed twice.
	 */
	private List<String> ticketTypesToGenerate() {
		List<String> result = new ArrayList<String>();
		result.add("PART");
		result.addAll(ticketTypes);
		return result;
	}

	public enum AuthAction {
		SIGN_IN, SIGN_UP, SIGN_OUT
	}

}
