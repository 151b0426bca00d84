/*
 * Turns Retrofit's two callbacks into one success hook and one failure path. A 2xx response with a
 * non-null body goes to onSuccess. Any other response gets an exception from createException,
 * while onFailure keeps its own throwable. Both paths end in notifyFailure, which logs and then
 * calls the optional handler.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.billing.ui.exception.ErrorCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {
    /**
     * May be null, in which case failures are only logged.
     */
    private final ErrorCallback failureHandler;

    protected ApiCallback(ErrorCallback failureHandler) {
        this.failureHandler = failureHandler;
    }

    // An unsuccessful response or an empty body is reported as a failure.
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();

        if (response.isSuccessful() && body != null) {
            onSuccess(body);
        } else {
            BillingLogs.mblixLog.debug("Mblix request failed, response code: " + response.code());

            notifyFailure(createException());
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable throwable) {
        BillingLogs.mblixLog.debug("Mblix request failed: " + throwable.getMessage());

        notifyFailure(throwable);
    }

    /**
     * Only the HTTP-error path in onResponse uses this; onFailure never calls it.
     */
    protected Exception createException() {
        return new Exception();
    }

    protected void notifyFailure(Throwable throwable) {
        BillingLogs.mblixLog.error("Failed with: " + throwable.toString());

        if (failureHandler != null) {
            failureHandler.onError(throwable);
        }
    }

    protected abstract void onSuccess(T body);
}
