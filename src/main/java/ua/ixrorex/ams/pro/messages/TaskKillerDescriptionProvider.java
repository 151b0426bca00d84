/*
 * Fills a task-killer card description with the number of cached running apps. The variant string
 * serves both as the variable name and as the choice between two plural resources.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

@AutoFactory
public class TaskKillerDescriptionProvider extends AbstractVariableProvider<String> {
    private final RunningAppsCache taskListSource;
    private final BrowserCleaningTracker killerState;
    private final String variant;


    @Inject
    public TaskKillerDescriptionProvider(@Application @Provided Context context,
                                         @Provided BrowserCleaningTracker killerState,
                                         @Provided RunningAppsCache taskListSource,
                                         String variant) {
        // The variant is the name registered with the base provider, so each variant is its own
        // variable.
        super(context, variant);
        this.killerState = killerState;
        this.taskListSource = taskListSource;
        this.variant = variant;
    }


    @Override
    public void prepareVariableAsync() {
        int appCount = taskListSource.getApps().size();
        // Null when the cached list is empty or the tracker reports that the card cannot show.
        if (appCount == 0 || !killerState.canShow()) {
            setValue(null);
            return;
        }
        // Only the exact string task_killer_description_b picks the b resource; any other variant
        // uses the default one, and calling equals on the literal makes a null variant compare
        // false.
        int pluralsRes = "task_killer_description_b".equals(variant) ? R.plurals.ad_feed_description_ams_dl_task_killer_b_replacement : R.plurals.ad_feed_description_ams_dl_task_killer_replacement;
        String description = getContext().getResources().getQuantityString(pluralsRes,
                appCount, appCount);
        setValue(description);
    }
}
