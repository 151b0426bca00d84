package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.data.pojo.k;
import com.avast.android.campaigns.tracking.Analytics;

public class MessagingCancelledEvent extends MessagingEvent {

    public MessagingCancelledEvent(k messaging, Analytics analytics) {
        super(messaging, analytics);
    }

    @Override
    protected String getAction() {
        return "cancelled";
    }
}
