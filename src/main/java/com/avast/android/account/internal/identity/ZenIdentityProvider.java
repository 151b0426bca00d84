/*
 * Signs in with an account id and token taken from the start extras. start stores both values and
 * runs LoginTask, whose background doWork calls the inherited signIn and whose onPostExecute
 * reports the result code through finish. buildCredentials turns the two stored values into a
 * ZenCredentials message and returns null when no account id is held. signOut clears the account
 * id and email, then finishes with RESULT_OK.
 */
package com.avast.android.account.internal.identity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.account.AccountConfig;
import com.avast.android.account.internal.api.ApiClients;
import com.avast.id.proto.ZenCredentials;
import com.squareup.wire.Message;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AccountLog;
import ua.ixrorex.ams.pro.messages.AccountType;
import ua.ixrorex.ams.pro.messages.BackgroundTask;

@Singleton
public class ZenIdentityProvider extends AbstractIdentity {
    /**
     * Set only by start from the "token" extra and used as is by buildCredentials, so it may be
     * null.
     */
    private String token;
    private String accountId;

    @Inject
    public ZenIdentityProvider(final Context context, final SignInGuard signInGuard, final AccountConfig accountConfig, final ApiClients apiClients) {
        super(context, signInGuard, accountConfig, apiClients);
    }

    @Override
    public void start(final IdentityCallback errorCallback, final List<String> routingServers, Bundle extras) throws IllegalStateException {
        super.start(errorCallback, routingServers, extras);
        // super.start has already run when this check fails, so a null Bundle throws only after
        // the base class has started.
        if (extras == null) {
            throw new IllegalStateException("Missing ZEN credentials!");
        }

        accountId = extras.getString("account_id");
        token = extras.getString("token");
        // Sign-in runs on a background task, so start returns before the outcome is known; the
        // outcome arrives later through finish.
        new LoginTask().execute();
    }

    @Override
    public void signOut() {
        super.signOut();
        email = null;
        accountId = null;
        finish(Activity.RESULT_OK);
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public AccountType getProvider() {
        return AccountType.ZEN;
    }

    @Override
    Message buildCredentials() {
        // TextUtils.isEmpty covers both null and "", so a missing "account_id" extra gives null
        // instead of a message.
        if (TextUtils.isEmpty(accountId)) {
            AccountLog.log.warn("Unable to build Brand Credentials to log in Avast Account.");
            return null;
        }

        return new ZenCredentials.Builder()
                .accountId(accountId)
                .token(token)
                .build();
    }

    @SuppressLint("StaticFieldLeak")
    private class LoginTask extends BackgroundTask {
        private int resultCode;

        @Override
        public void doWork() {
            try {
                // A captcha cannot be shown for this provider, so that case becomes the fixed code
                // 303 instead of an exception leaving the task.
                resultCode = ZenIdentityProvider.this.signIn();
            } catch (CaptchaRequiredException e) {
                AccountLog.log.error("Captcha is required, but not supported for Brand Identity Provider.");
                resultCode = 303;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // Uses the code stored by doWork; the result argument is not read.
            finish(resultCode);
        }
    }
}
