/*
 * Dagger module that gets the single NotificationCenter from NotificationCenterHolder and derives
 * further bindings from it. These are its push service, push notifications config and safeguard
 * checker, plus a NotificationBuilder2 built as a DisabledNotificationFilter over the center's
 * dispatcher. Each binding that takes the center therefore triggers the holder's lazy
 * initialization.
 */
package com.avast.android.mobilesecurity.notification;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.notification.NotificationCenter;
import com.avast.android.notification.internal.push.PushConfig;
import com.avast.android.notification.safeguard.SafeGuardChecker;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.DisabledNotificationFilter;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;

@Module
public class NotificationCenterModule {

    @Provides
    @IntoSet
    public com.avast.android.push.ModulePushMessageListener provideNotificationPush(NotificationCenter center) {
        return center.getPushService();
    }

    @Provides
    @Singleton
    public NotificationCenter provideNotificationCenter(NotificationCenterHolder holder) {
        return holder.getNotificationCenter();
    }

    @Provides
    @Singleton
    public PushConfig provideInternalPushCenter(NotificationCenter center) {
        return center.getPushNotifications();
    }

    /**
     * The returned NotificationBuilder2 wraps the center's dispatcher in a
     * DisabledNotificationFilter built with the application context.
     */
    @Provides
    @Singleton
    public NotificationBuilder2 provideNotificationManager(@Application Context context, NotificationCenter center) {
        return new DisabledNotificationFilter(context, center.getDispatcher());
    }

    @Provides
    @Singleton
    public SafeGuardChecker provideSafeguardCenter(NotificationCenter center) {
        return center.getSafeGuard();
    }

    @Provides
    @Singleton
    public SafeguardConfigBundler provideDefaultConfig() {
        return new SafeguardConfigBundler();
    }
}
