/*
 * Wraps another NotificationBuilder2 and drops a notification when the kill switch reports enabled
 * or when its type is in a resource array of disabled IDs. The constructor reads that array once
 * into a sorted int array, and isDisabled looks a type up with binary search. Only the three show
 * methods are filtered. Channel creation, foreground start and stop, and cancellation always go to
 * the delegate.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.NotificationChannel;
import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.NotificationBuilder2;

import java.util.Arrays;

import ua.ixrorex.ams.pro.R;

/**
 * Filters notifications using a list of disabled notifications.
 */
public class DisabledNotificationFilter implements NotificationBuilder2 {

    private final Context context;
    private final NotificationBuilder2 delegate;
    private final int[] disabledResourceIds;

    public DisabledNotificationFilter(@Application Context context, NotificationBuilder2 wrapped) {
        this.context = context;
        this.delegate = wrapped;

        // Each entry is read as a resource ID and defaults to 0 when it is not a resource; the
        // TypedArray is recycled once copied.
        final TypedArray a = context.getResources().obtainTypedArray(R.array.disabled_notifications);
        final int len = a.length();
        disabledResourceIds = new int[len];
        for (int i = 0; i < len; ++i) {
            disabledResourceIds[i] = a.getResourceId(i, 0);
        }
        a.recycle();

        // All IDs must be sorted before binary search can be used.
        Arrays.sort(disabledResourceIds);
    }

    @Override
    public void createChannel(NotificationChannel channel) {
        delegate.createChannel(channel);
    }

    @Override
    public void showNotification(int id, int type, AvastNotification avastNotification) {
        // Checks both kill-switch and disabled notifications.
        KillSwitchChecker killSwitch = MobileSecurityApplication.fromContext(context)
                .getKillSwitchComponent();
        // The kill switch is fetched again on every call, and a null component means only the
        // disabled list is checked.
        if ((killSwitch != null && killSwitch.isEnabled()) || isDisabled(type)) {
            return;
        }

        delegate.showNotification(id, type, avastNotification);
    }

    @Override
    public void showNotificationTracked(int id, int type, AvastNotification avastNotification, boolean messageNotification) {
        // Checks both kill-switch and disabled notifications.
        KillSwitchChecker killSwitch = MobileSecurityApplication.fromContext(context)
                .getKillSwitchComponent();
        if ((killSwitch != null && killSwitch.isEnabled()) || isDisabled(type)) {
            return;
        }

        delegate.showNotificationTracked(id, type, avastNotification, messageNotification);
    }

    @Override
    public void showTaggedNotification(int noticeId, String tag, int type, AvastNotification avastNotification) {
        // Checks both kill-switch and disabled notifications.
        KillSwitchChecker killSwitch = MobileSecurityApplication.fromContext(context)
                .getKillSwitchComponent();
        if ((killSwitch != null && killSwitch.isEnabled()) || isDisabled(type)) {
            return;
        }

        delegate.showTaggedNotification(noticeId, tag, type, avastNotification);
    }

    /**
     * Foreground notifications bypass both checks and always reach the delegate.
     */
    @Override
    public void startForegroundNotification(Service service, int startId, int type, AvastNotification avastNotification) {
        delegate.startForegroundNotification(service, startId, type, avastNotification);
    }

    @Override
    public void startForegroundNotificationTracked(Service service, int startId, int type, AvastNotification avastNotification, boolean messageNotification) {
        delegate.startForegroundNotificationTracked(service, startId, type, avastNotification, messageNotification);
    }

    @Override
    public void stopForegroundNotification(Service service, int startId, int type) {
        delegate.stopForegroundNotification(service, startId, type);
    }

    @Override
    public void cancelNotification(int id, int type) {
        delegate.cancelNotification(id, type);
    }

    /**
     * An empty array disables nothing; duplicate IDs still match, since binarySearch only has to
     * find one equal entry.
     */
    private boolean isDisabled(int notificationType) {
        return Arrays.binarySearch(disabledResourceIds, notificationType) >= 0;
    }
}
