package ua.ixrorex.ams.pro.messages;

import android.app.NotificationChannel;
import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;

import java.util.Arrays;

import ua.ixrorex.ams.pro.R;

/**
 * Filters notifications using a list of disabled notifications.
 */
public class DisabledNotificationFilter implements com.avast.android.notification.j {

    private final Context context;
    private final com.avast.android.notification.j delegate;
    private final int[] disabledResourceIds;

    public DisabledNotificationFilter(@Application Context context, com.avast.android.notification.j wrapped) {
        this.context = context;
        this.delegate = wrapped;

        // Resource ids are copied out before recycle(), since a recycled TypedArray must not be
        // read. A missing entry becomes 0.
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

    /**
     * Channels are forwarded unchanged. The kill switch and the disabled list do not apply to
     * them.
     */
    @Override
    public void a(NotificationChannel channel) {
        delegate.a(channel);
    }

    /**
     * The kill switch is looked up on every call, so a change applies to the next notification. A
     * null checker counts as off.
     */
    @Override
    public void a(int id, int type, com.avast.android.notification.g avastNotification) {
        // Checks both kill-switch and disabled notifications.
        KillSwitchChecker killSwitch = MobileSecurityApplication.fromContext(context)
                .getKillSwitchComponent();
        if ((killSwitch != null && killSwitch.isEnabled()) || isDisabled(type)) {
            return;
        }

        delegate.a(id, type, avastNotification);
    }

    @Override
    public void a(int id, int type, com.avast.android.notification.g avastNotification, boolean messageNotification) {
        // Checks both kill-switch and disabled notifications.
        KillSwitchChecker killSwitch = MobileSecurityApplication.fromContext(context)
                .getKillSwitchComponent();
        if ((killSwitch != null && killSwitch.isEnabled()) || isDisabled(type)) {
            return;
        }

        delegate.a(id, type, avastNotification, messageNotification);
    }

    @Override
    public void a(int noticeId, String tag, int type, com.avast.android.notification.g avastNotification) {
        // Checks both kill-switch and disabled notifications.
        KillSwitchChecker killSwitch = MobileSecurityApplication.fromContext(context)
                .getKillSwitchComponent();
        if ((killSwitch != null && killSwitch.isEnabled()) || isDisabled(type)) {
            return;
        }

        delegate.a(noticeId, tag, type, avastNotification);
    }

    /**
     * The service variants and the two-argument call are forwarded without checks, even when the
     * kill switch is on or the type is disabled.
     */
    @Override
    public void a(Service service, int startId, int type, com.avast.android.notification.g avastNotification) {
        delegate.a(service, startId, type, avastNotification);
    }

    @Override
    public void a(Service service, int startId, int type, com.avast.android.notification.g avastNotification, boolean messageNotification) {
        delegate.a(service, startId, type, avastNotification, messageNotification);
    }

    @Override
    public void a(Service service, int startId, int type) {
        delegate.a(service, startId, type);
    }

    @Override
    public void a(int id, int type) {
        delegate.a(id, type);
    }

    /**
     * The notification type is compared against the sorted resource ids. Duplicates in the array
     * do not change the result.
     */
    private boolean isDisabled(int notificationType) {
        return Arrays.binarySearch(disabledResourceIds, notificationType) >= 0;
    }
}
