package com.avast.android.mobilesecurity.app.eula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * Until the EULA is accepted, the app's start posts the pre-activation notification, which opens
 * the launcher activity (the EULA); accepting the EULA there ends it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PreActivationNotificationTest {

    @Test
    public void startPostsTheNotificationThatOpensTheEulaAndAcceptingEndsIt() {
        Context c = AppStarter.createApplication();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(null, R.id.notification_pre_activation);
        assertEquals(c.getString(R.string.pre_activation_notification_title), shadowOf(notification).getContentTitle());
        assertEquals(MainActivityV2.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        MainActivityV2 eula = Robolectric.buildActivity(MainActivityV2.class, shadowOf(notification.contentIntent).getSavedIntent())
                .setup().get();
        eula.findViewById(R.id.eula_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(null, R.id.notification_pre_activation));
    }
}
