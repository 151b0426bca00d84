/*
 * Feed card variable provider that fills its value with a pluralized countdown title while a trial
 * has 2 to 6 days left, and sets the value to null otherwise. The variable name comes from the
 * caller through the generated factory, while the context and a Lazy LicenseCheckHelper are
 * injected. The license helper is resolved only when prepareVariableAsync first asks for it.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import dagger.Lazy;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

@AutoFactory
public class TrialCountdownVariableProvider extends AbstractVariableProvider<String> {

    private final Lazy<LicenseCheckHelper> subscriptionLazy;

    @Inject
    public TrialCountdownVariableProvider(String variableName, @Application @Provided Context context, @Provided Lazy<LicenseCheckHelper> subscriptionLazy) {
        super(context, variableName);
        this.subscriptionLazy = subscriptionLazy;
    }

    @Override
    public void prepareVariableAsync() {
        LicenseCheckHelper subscription = subscriptionLazy.get();
        boolean isInTrial = subscription.isInTrial();
        int daysLeft = subscription.getRemainingTrialDays();
        // Both bounds are inclusive: 6 days left gives a title, while 7 or 1 gives null. daysLeft
        // is passed twice, once to choose the plural form and once as the format argument.
        if (isInTrial && daysLeft >= 2 && daysLeft <= 6) {
            switch (getVariableName()) {
                case "trial_countdown_2_6d_01_title":
                    setValue(getContext().getResources().getQuantityString(R.plurals.trial_countdown_2_6d_01_title, daysLeft, daysLeft));
                    break;
                case "trial_countdown_2_6d_02_title":
                    setValue(getContext().getResources().getQuantityString(R.plurals.trial_countdown_2_6d_02_title, daysLeft, daysLeft));
                    break;
                case "trial_countdown_2_6d_03_title":
                    setValue(getContext().getResources().getQuantityString(R.plurals.trial_countdown_2_6d_03_title, daysLeft, daysLeft));
                    break;
                case "trial_countdown_2_6d_04_title":
                    setValue(getContext().getResources().getQuantityString(R.plurals.trial_countdown_2_6d_04_title, daysLeft, daysLeft));
                    break;
                case "trial_countdown_2_6d_05_title":
                    setValue(getContext().getResources().getQuantityString(R.plurals.trial_countdown_2_6d_05_title, daysLeft, daysLeft));
                    break;
                case "trial_countdown_2_6d_06_title":
                    setValue(getContext().getResources().getQuantityString(R.plurals.trial_countdown_2_6d_06_title, daysLeft, daysLeft));
                    break;
                // An unrecognised variable name falls back to the first title variant rather than
                // to null.
                default:
                    setValue(getContext().getResources().getQuantityString(R.plurals.trial_countdown_2_6d_01_title, daysLeft, daysLeft));
                    break;
            }
        } else {
            // Null covers both the case of no trial and a trial outside the 2 to 6 day window.
            setValue(null);
        }
    }
}
