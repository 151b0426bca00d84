/*
 * Analytics event carrying the schedule results of a batch of messagings, reported as
 * "messagings_scheduled"; the list is stored as given, without copying.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.tracking.Analytics;

import java.util.List;

public class MessagingsScheduledEvent extends BaseAnalyticsEvent {

    private List<ScheduleResult> messagings;

    public MessagingsScheduledEvent(List<ScheduleResult> messagings, Analytics analytics) {
        super(analytics);
        this.messagings = messagings;
    }

    public List<ScheduleResult> getMessagings() {
        return messagings;
    }

    @Override
    public String getTypeString() {
        return "messagings_scheduled";
    }
}
