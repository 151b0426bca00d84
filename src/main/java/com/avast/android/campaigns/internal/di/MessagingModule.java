/*
 * Dagger module that derives all notification bindings from the NotificationCenter held in
 * CampaignsConfig. The dispatcher and the safeguard checker are read from that center instead of
 * constructed, so they belong to it. A config whose center is null leaves all three bindings
 * unable to resolve.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.notification.NotificationCenter;
import com.avast.android.notification.safeguard.SafeGuardChecker;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.CampaignsConfig;

@Module
public class MessagingModule {
    @Provides
    @Singleton
    public NotificationCenter provideNotificationCenter(CampaignsConfig campaignsConfig) {
        return campaignsConfig.getNotificationCenter();
    }

    @Provides
    @Singleton
    public NotificationBuilder2 provideNotificationBuilder(NotificationCenter notificationCenter) {
        return notificationCenter.getDispatcher();
    }

    @Provides
    @Singleton
    public SafeGuardChecker provideSafeguard(NotificationCenter notificationCenter) {
        return notificationCenter.getSafeGuard();
    }
}
