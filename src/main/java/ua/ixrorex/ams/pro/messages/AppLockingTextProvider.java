/*
 * Fills one of two app-locking feed text variables, chosen by the name given at construction. It
 * formats a string resource with locked and unlocked app names picked at random by
 * AppLockingSuggester. Instances come from AppLockingTextProviderAutoFactory, which supplies the
 * context and suggester and takes the variable name on each call.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.applocking.AppLockingSuggester;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import ua.ixrorex.ams.pro.R;

@AutoFactory
public class AppLockingTextProvider extends AbstractVariableProvider<String> {

    private final AppLockingSuggester lockState;

    public AppLockingTextProvider(@Application @Provided Context context,
                                  @Provided AppLockingSuggester lockState, String variableName) {
        super(context, variableName);
        this.lockState = lockState;
    }

    @Override
    public void prepareVariableAsync() {
        // Both picks happen before the switch for every variable name, even though the
        // sensitive-app text uses only the unlocked one.
        final String randomLockedApp = lockState.pickRandomLockedApp();
        final String randomUnlockedApp = lockState.pickRandomUnlockedApp();
        switch (getVariableName()) {
            case "applocking_lock_sensitive_app": {
                String msgText = getContext()
                        .getString(R.string.feed_card_locking_sensitive_text, randomUnlockedApp);
                setValue(msgText);
                break;
            }
            // The another-app text takes the locked app as its first format argument and the
            // unlocked app as its second.
            case "applocking_lock_another_app": {
                // substitute both apps
                String msgText = getContext()
                        .getString(R.string.feed_card_locking_another_text, randomLockedApp, randomUnlockedApp);
                setValue(msgText);
                break;
            }
            // Any other variable name stores null, so an unknown name yields no text and no
            // exception.
            default: {
                setValue(null);
                break;
            }
        }
    }
}
