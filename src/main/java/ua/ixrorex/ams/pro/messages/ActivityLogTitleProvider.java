/*
 * Supplies the "activity_log_title" feed variable: preparing it calls deleteOldEntries() and
 * publishes a plural title built from the returned count, or null.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

public class ActivityLogTitleProvider extends AbstractVariableProvider<String> {
    private final ActivityLogHelper activityLog;

    @Override
    public void prepareVariableAsync() {
        int deleted = (int) this.activityLog.deleteOldEntries();
        // With 3, the plural form is picked for 3 and 3 also fills the format argument; a count of
        // 0 or below gives null.
        String title = deleted <= 0 ? null : this.getContext().getResources().getQuantityString(R.plurals.feed_card_activity_log_title, deleted, deleted);
        setValue(title);
    }

    @Inject
    public ActivityLogTitleProvider(@Application Context context, ActivityLogHelper activityLog) {
        super(context, "activity_log_title");
        this.activityLog = activityLog;
    }
}
