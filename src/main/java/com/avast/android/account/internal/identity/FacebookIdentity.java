/*
 * Signs in with a Facebook access token. start needs an activity set through setActivity and opens
 * the SDK login with the email permission. The SDK answers through this class's FacebookCallback
 * methods once the host forwards onActivityResult. If the permission is granted, a Graph "me"
 * request fetches the email, and only a non-empty email starts FacebookLoginTask, which runs the
 * shared signIn with token credentials and passes its code to finish. Denied permission or a
 * missing email finishes with 32, cancel with 30, and SDK errors or a missing activity with 31.
 */
package com.avast.android.account.internal.identity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.account.AccountConfig;
import com.avast.android.account.internal.api.ApiClients;
import com.avast.id.proto.FacebookCredentials;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.squareup.wire.Message;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import ua.ixrorex.ams.pro.messages.AccountLog;
import ua.ixrorex.ams.pro.messages.AccountType;
import ua.ixrorex.ams.pro.messages.BackgroundTask;

/**
 * Identity provider that signs in using a Facebook account.
 */
@Singleton
public class FacebookIdentity extends AbstractIdentity implements FacebookCallback<LoginResult> {
    /**
     * Held weakly so the identity does not keep an activity alive; a null or cleared reference
     * makes startLogin finish with 31.
     */
    private WeakReference<Activity> activityRef;

    private LoginManager loginManager;
    private CallbackManager callbackManager;

    /**
     * Hides the parent's package-private email: getEmail returns this one, filled from the Graph
     * request, while the parent's signIn writes its own field.
     */
    private String email;
    private AccessToken accessToken;
    /**
     * Makes the SDK setup in initialize run only once per instance.
     */
    private boolean initialized = false;
    /**
     * Kept here because the parent's context is private; used for SDK initialization.
     */
    private final Context context;

    @Inject
    public FacebookIdentity(Context context, SignInGuard signInGuard, AccountConfig accountLib, ApiClients apiProvider) {
        super(context, signInGuard, accountLib, apiProvider);
        this.context = context;
    }

    @Override
    public void start(IdentityCallback listener, List<String> ticketTypes, Bundle extras) {
        super.start(listener, ticketTypes, extras);

        setAuthAction(AuthAction.SIGN_IN);
        startLogin();
    }

    @Override
    public void signOut() {
        super.signOut();

        accessToken = null;
        email = null;
        // loginManager is set only by initialize, which is idempotent, so it runs here as well.
        initialize();
        loginManager.logOut();
        // The listener was nulled by super.signOut, so this only releases the guard and clears
        // account data.
        finish(Activity.RESULT_OK);
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public AccountType getProvider() {
        return AccountType.FACEBOOK;
    }

    public void onLoginResult(LoginResult result) {
        //Facebook login has returned a result, but now we need to verify the
        // user allowed the EMAIL permission from the user.
        accessToken = result.getAccessToken();

        Set<String> permissions = result.getRecentlyGrantedPermissions();

        if (permissions.contains("email")) {
            requestEmail();
        } else {
            finish(32);
        }
    }

    @Override
    public void onCancel() {
        finish(30);
    }

    @Override
    public void onError(FacebookException error) {
        finish(31);
    }

    @Override
    public void onSuccess(LoginResult result) {
        onLoginResult(result);
    }

    /**
     * Registers this object with the shared LoginManager so the callbacks above fire. It has to
     * run before loginManager or callbackManager is used, which is why startLogin, signOut and
     * onActivityResult all call it.
     */
    private void initialize() {
        if (initialized) {
            return;
        }

        AccountLog.log.debug("About to initialize Facebook SDK.");
        FacebookSdk.sdkInitialize(context);

        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, this);

        initialized = true;
    }

    @Override
    Message buildCredentials() {
        if (accessToken == null) {
            AccountLog.log.warn("Unable to build Facebook Credentials to log in Avast Account.");
            return null;
        }
        // Sent as epoch milliseconds, from Date.getTime.
        long expiration = accessToken.getExpires().getTime();
        return new FacebookCredentials.Builder().token(accessToken.getToken()).token_expiration_time(expiration).build();
    }

    /**
     * Sets the activity used to show the Facebook login.
     */
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    /**
     * You're required to forward your activity.onActivityResult(..) to identity provider so that the sign in process can be finished.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The callback manager turns the result into onSuccess, onCancel or onError on this
        // object.
        initialize();
        callbackManager.onActivityResult(requestCode, resultCode, intent);
    }

    @SuppressLint("StaticFieldLeak")
    private class FacebookLoginTask extends BackgroundTask {
        /**
         * Starts at 31, so a captcha exception, which leaves it unchanged, still ends with an
         * error code.
         */
        private int resultCode = 31;

        @Override
        protected void onPostExecute(Object o) {
            publishResult((Void) o);
        }

        @Override
        public void doWork() {
            try {
                resultCode = signIn();
            } catch (CaptchaRequiredException e) {
                // Captcha is not handled for Facebook sign in
            }
        }

        protected void publishResult(Void v) {
            finish(resultCode);
        }
    }

    private class EmailFetchCallback implements GraphRequest.GraphJSONObjectCallback {
        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            // A null object or an empty email both finish with 32. If the key is missing, email
            // is cleared.
            if (object == null) {
                FacebookRequestError error = response.getError();
                if (error == null) {
                    AccountLog.log.warn("Failed to obtain user's email.");
                } else {
                    AccountLog.log.warn(error.getException(), "Failed to obtain user's email because of error: " + error.toString());
                }
                // Report email denied
                finish(32);
                return;
            } else {
                try {
                    email = object.getString("email");
                } catch (JSONException e) {
                    email = null;
                    AccountLog.log.warn("Failed to obtain user's email. User probably denied access to it.");
                }

                if (TextUtils.isEmpty(email)) {
                    finish(32);
                    return;
                }

                // Runs signIn in the background; publishResult then calls finish with its code.
                new FacebookLoginTask().execute();
            }
        }
    }

    private void requestEmail() {
        Bundle params = new Bundle();
        // Asks only for the email field; the answer arrives asynchronously in EmailFetchCallback.
        params.putString("fields", "email");

        // make a separate request to get user's email
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new EmailFetchCallback());
        request.setParameters(params);
        request.executeAsync();
    }

    private void startLogin() {
        Activity activity = activityRef == null ? null : activityRef.get();

        // Checked before the SDK is touched; finish(31) releases the guard taken by start.
        if (activity == null) {
            AccountLog.log.error("Unable to initiate Facebook login. No Activity available.");
            finish(31);
            return;
        }

        initialize();
        String[] facebookPermissions = new String[]{"email"};
        loginManager.logInWithReadPermissions(activity, Arrays.asList(facebookPermissions));
    }
}
