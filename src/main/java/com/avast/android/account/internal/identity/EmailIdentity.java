/*
 * Signs in, or creates an account, with the values passed in the start extras. start reads the
 * extras and picks SIGN_UP when param_create_account is true and SIGN_IN otherwise. It then runs
 * SignInTask, which calls signUp or the inherited signIn in the background and passes the code to
 * finish, or to onCaptchaRequired for a captcha. Sign-in credentials are chosen in order: AUID,
 * then login ticket, then email and password. A successful sign up only creates the account; it
 * sets no ticket, uuid or brand.
 */
package com.avast.android.account.internal.identity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.account.AccountConfig;
import com.avast.android.account.internal.api.ApiClients;
import com.avast.android.account.internal.api.IdApi;
import com.avast.android.vaar.retrofit.client.VaarException;
import com.avast.id.proto.AuidCredentials;
import com.avast.id.proto.CaptchaAnswer;
import com.avast.id.proto.CaptchaRequiredResponse;
import com.avast.id.proto.CreateAccountRequest;
import com.avast.id.proto.CreateEmailCredentials;
import com.avast.id.proto.LoginEmailCredentials;
import com.avast.id.proto.LoginTicketCredentials;
import com.squareup.wire.Message;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;

import ua.ixrorex.ams.pro.messages.AccountBrand;
import ua.ixrorex.ams.pro.messages.AccountLog;
import ua.ixrorex.ams.pro.messages.AccountType;
import ua.ixrorex.ams.pro.messages.BackgroundTask;
import ua.ixrorex.ams.pro.messages.ErrorCodes;

/**
 * Email identity provider performs the actual sign in and sign up actions.
 */
@Singleton
public class EmailIdentity extends AbstractIdentity {

    /**
     * The same object as the parent's accountLib, kept here because that field is private.
     */
    private final AccountConfig account;
    /**
     * Read again from the extras on every start; a missing key sets the field to null, so values
     * from an earlier start do not carry over.
     */
    private String password;
    private String ticket;
    private String ticketType;
    private String captchaId, captchaAnswer;
    private String auid;

    @Inject
    public EmailIdentity(Context context, SignInGuard signInGuard, AccountConfig accountLib, ApiClients apiProvider) {
        super(context, signInGuard, accountLib, apiProvider);

        this.account = accountLib;
    }

    @Override
    public void start(IdentityCallback listener, List<String> ticketTypes, Bundle extras) throws IllegalStateException {
        // super.start runs first, so a concurrent operation is rejected before the extras are
        // examined.
        super.start(listener, ticketTypes, extras);

        if (extras == null) {
            throw new IllegalStateException("Missing authorization parameters, parameters are null.");
        }

        if (extras.getBoolean("param_create_account", false)) {
            setAuthAction(AuthAction.SIGN_UP);
        }
        else {
            setAuthAction(AuthAction.SIGN_IN);
        }

        // All these extras are optional
        email = extras.getString("param_email");
        password = extras.getString("param_password");
        captchaAnswer = extras.getString("param_captcha_answer");
        captchaId = extras.getString("param_captcha_id");
        auid = extras.getString("param_auid");
        ticket = extras.getString("param_ticket");
        ticketType = extras.getString("param_ticket_type");

        // The task ends in finish or onCaptchaRequired, which releases the guard taken by
        // super.start.
        new SignInTask().execute();
    }

    /**
     * Makes no network call. super.signOut has already nulled the listener, so the finish below
     * releases the guard and clears account data without firing a callback.
     */
    @Override
    public void signOut() {
        super.signOut();

        email = null;
        password = null;
        captchaAnswer = null;
        captchaId = null;
        finish(Activity.RESULT_OK);
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public AccountType getProvider() {
        return AccountType.AVAST;
    }

    @Override
    public boolean isSignIn() {
        // Before the first start the action is null, which counts as sign in.
        return getAuthAction() != AuthAction.SIGN_UP;
    }

    @Override
    public CaptchaAnswer getCaptchaAnswer() {
        // The id and the answer must both be present; either one alone sends no captcha answer.
        if (captchaId != null && captchaAnswer != null) {
            return new CaptchaAnswer.Builder().answer(captchaAnswer).id(captchaId).build();
        } else {
            return null;
        }
    }

    /**
     * Example: extras with both param_auid and param_email/param_password sign in with AUID
     * credentials. A ticket is used only when its type is present too. A null result makes signIn
     * return 10.
     */
    @Override
    Message buildCredentials() {
        // First try to sign in using AUID
        if (!TextUtils.isEmpty(auid)) {
            return new AuidCredentials.Builder().auid(auid).delete(false).build();
        }

        // Then try to sign in using ticket
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(ticketType)) {
            AccountLog.log.debug("Attempting to sign in using ticket of ticket type: %s.", ticketType);
            return new LoginTicketCredentials.Builder().ticket(ticket).ticket_type(ticketType).build();
        }

        // Otherwise return the email credentials
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            return new LoginEmailCredentials.Builder().username(email).password(password).build();
        }

        AccountLog.log.warn("Unable to build Email Credentials to log in Avast Account.");
        return null;
    }

    /**
     * Builds email credentials with the default locale string, such as en_US, and any captcha
     * answer. Returns RESULT_OK when createAccount throws nothing, 13 for a failure without a
     * VaarException, or the create error code mapped from the server status. If that code is 303
     * or 205 and the body decodes, handleVaarError throws CaptchaRequiredException instead.
     */
    private int signUp() throws CaptchaRequiredException {
        final IdApi idApi = getApi().getIdApi(account.getAppId());
        CreateEmailCredentials emailCredentials = new CreateEmailCredentials.Builder()
                .email(email)
                .password(password)
                .locale(Locale.getDefault().toString())
                .build();
        CreateAccountRequest.Builder requestBuilder = new CreateAccountRequest.Builder()
                .brand(AccountBrand.getBackendBrand(account.getTokenProvider()))
                .email_credentials(emailCredentials);
        CaptchaAnswer captchaAnswer = getCaptchaAnswer();
        if (captchaAnswer != null) {
            requestBuilder.captcha_answer(captchaAnswer);
        }

        try {
            idApi.createAccount(requestBuilder.build());

            AccountLog.log.verbose("Account created");
            return Activity.RESULT_OK;
        } catch (RetrofitError error) {
            AccountLog.log.warn("Failed to sign up.");

            if (error.getCause() != null &&
                    error.getCause() instanceof VaarException) {
                VaarException vaarException = (VaarException) error.getCause();

                int retCode = ErrorCodes.toCreateErrorCode(vaarException.getVaarStatus());
                handleVaarError(retCode, vaarException);
                return retCode;
            } else {
                return 13;
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class SignInTask extends BackgroundTask {
        /**
         * Written by doWork and read by publishResult after the work completes.
         */
        private int resultCode;
        private CaptchaRequiredResponse captchaResponse;

        @Override
        protected void onPostExecute(Object o) {
            publishResult((Void) o);
        }

        @Override
        public void doWork() {
            try {
                if (getAuthAction() == AuthAction.SIGN_UP) {
                    resultCode = signUp();
                } else if (getAuthAction() == AuthAction.SIGN_IN) {
                    resultCode = signIn();
                } else {
                    // Reached only when the action is neither sign up nor sign in.
                    resultCode = 1000;
                }
            } catch (CaptchaRequiredException e) {
                // 303 signals that a captcha has to be solved
                resultCode = 303;
                captchaResponse = e.getCaptchaResponse();
            }
        }

        protected void publishResult(Void v) {
            // A 303 returned without an exception, when the captcha body could not be decoded,
            // also comes here, with captchaResponse still null.
            if (resultCode == 303) {
                onCaptchaRequired(captchaResponse);
            } else {
                finish(resultCode);
            }
        }
    }
}
