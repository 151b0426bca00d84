/*
 * Base for feed variables filled in later: prepareVariableAsync publishes null, then a
 * BackgroundTask started with startOnPool() runs loadValue() and publishes its result.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.feed.cards.variables.AbstractVariableProvider;

public abstract class AsyncVariableProvider<T> extends AbstractVariableProvider<T> {
    public AsyncVariableProvider(Context context, String providerId) {
        super(context, providerId);
    }

    @Override
    public final void prepareVariableAsync() {
        // Until the task finishes, readers see null rather than an old value.
        setValue(null);
        new PrepareTask().startOnPool();
    }

    public abstract T loadValue();

    private class PrepareTask extends BackgroundTask {
        @Override
        public void doWork() {
            T value = loadValue();
            setValue(value);
        }
    }
}
