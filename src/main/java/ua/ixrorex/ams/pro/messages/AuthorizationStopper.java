/*
 * Runs one background authorization check and gives the caller back a bundle that may carry a
 * stopping error code. runAuthorization takes a fresh AuthorizationTask from the provider and
 * configures it with the stored VPN name and a ControllerCallParams built from the stored wallet
 * key and license id. It then executes the task. On success the integer result goes through
 * createStoppingBundle, while a BackendException passes the caller's bundle through untouched. In
 * both cases the caller's connectionState and sessionId are echoed back to its Callback.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import com.avast.android.sdk.secureline.internal.server.exception.BackendException;
import com.avast.android.sdk.secureline.util.DummySecureLineTracker;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class AuthorizationStopper {
    private final SecureLinePrefs settings;
    private final Provider<AuthorizationTask> taskProvider;

    @Inject
    public AuthorizationStopper(SecureLinePrefs settings, Provider<AuthorizationTask> taskProvider) {
        this.settings = settings;
        this.taskProvider = taskProvider;
    }

    public void runAuthorization(final Callback callback, final ConnectionState connectionState, final Bundle bundle, final String sessionId) {
        // A new task is taken on every call because an AsyncTask instance can be executed only
        // once.
        AuthorizationTask task = taskProvider.get();
        ControllerCallParams params = new ControllerCallParams(new DummySecureLineTracker(), settings.getVpnNameWalletKey(), settings.getVpnNameLicenseId());
        task.configure(new AuthorizationTask.ResultCallback() {
            @Override
            public void onSuccess(Integer result) {
                // result is null when the server response or its authorization type was missing,
                // and createStoppingBundle then returns a copy with no error code.
                callback.onResult(connectionState, createStoppingBundle(bundle, result), sessionId);
            }

            @Override
            public void onError(BackendException error) {
                // On a backend failure the caller's own bundle instance is returned, not a copy,
                // and no stopping_error_code is added.
                callback.onResult(connectionState, bundle, sessionId);
            }
        }, settings.getVpnName(), params);
        AsyncTaskExecutor.executeAsyncTask(task, new Void[0]);
    }

    private Bundle createStoppingBundle(Bundle bundle, Integer authorizationState) {
        Bundle newBundle;
        // Copying first leaves the caller's bundle unmodified, and a null input yields an empty
        // bundle.
        if (bundle == null) {
            newBundle = new Bundle();
        } else {
            newBundle = new Bundle(bundle);
        }
        // Null and 0 add no key. Codes 1 to 5 map to 3001 to 3005, and both 6 and 7 map to 3006;
        // for example, 4 stores stopping_error_code = 3004.
        if (authorizationState != null && authorizationState != 0) {
            int result;
            switch (authorizationState) {
                case 1:
                    result = 3001;
                    break;
                case 2:
                    result = 3002;
                    break;
                case 3:
                    result = 3003;
                    break;
                case 4:
                    result = 3004;
                    break;
                case 5:
                    result = 3005;
                    break;
                case 6:
                    // Fall through
                case 7:
                    result = 3006;
                    break;
                // Any other nonzero code, such as 9 or -1, is logged and stored as 3000.
                default:
                    SecureLineLog.logger.warn("createBundleWithAuthorizationError called with unexpected error code " + authorizationState);
                    newBundle.putInt("stopping_error_code", 3000);
                    return newBundle;
            }
            newBundle.putInt("stopping_error_code", result);
            return newBundle;
        }
        return newBundle;
    }

    public interface Callback {
        void onResult(ConnectionState state, Bundle bundle, String sessionId);
    }
}
