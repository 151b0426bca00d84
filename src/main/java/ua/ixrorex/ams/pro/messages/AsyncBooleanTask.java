/*
 * Checks a code off the main thread. doInBackground hands the first string argument to the
 * verifier through process, and onPostExecute passes the Boolean result to the listener through
 * deliverResult. The listener is held weakly, so a listener that has already been collected
 * receives neither the result nor the cancel callback.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public class AsyncBooleanTask extends AsyncTask<String, Void, Boolean> {
    private final SecretCodeVerifier worker;
    /**
     * Held weakly, so a pending task does not keep the listener reachable.
     */
    private final WeakReference<Listener> listener;

    public AsyncBooleanTask(SecretCodeVerifier worker, Listener listener) {
        this.worker = worker;
        this.listener = new WeakReference<>(listener);
    }

    @Override
    protected Boolean doInBackground(String... voids) {
        return process(voids);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        deliverResult(aBoolean);
    }

    protected Boolean process(String... params) {
        Boolean result;
        try {
            // Only params[0] is read, so execute must be given at least one string or this index
            // throws ArrayIndexOutOfBoundsException.
            result = worker.verifyCode(params[0]);
        } catch (InterruptedException e) {
            // Restore the interrupt flag and report failure.
            Thread.currentThread().interrupt();
            result = false;
        }
        return result;
    }

    protected void deliverResult(Boolean result) {
        Listener listener = this.listener.get();
        if (listener != null) {
            listener.onResult(result);
        }
    }

    @Override
    protected void onCancelled() {
        Listener listener = this.listener.get();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface Listener {
        void onResult(boolean result);

        void onCancel();
    }
}
