/*
 * Provides the anti-theft database helper, its history DAO and the feature access policy to the
 * Dagger graph, each as a singleton. The DAO provider takes the helper from the graph, so both
 * share one database helper. The policy gets its license checker and kill-switch checker wrapped
 * in Lazy, so neither is built until the policy first calls get on it.
 */
package com.avast.android.mobilesecurity.antitheft;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.antitheft.database.HistoryDbHelper;
import com.avast.android.mobilesecurity.antitheft.database.HistoryEntryDao;
import com.avast.android.mobilesecurity.antitheft.database.HistoryEntryModel;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.sql.SQLException;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.Settings2;

@Module()
public class AntiTheftDaggerModule {

    @Provides
    @Singleton
    public HistoryDbHelper provideAntiTheftDatabase(@Application Context context) {
        return new HistoryDbHelper(context);
    }

    @Provides
    @Singleton
    public HistoryEntryDao provideHistoryDao(HistoryDbHelper context) {
        try {
            // A SQLException while building the DAO becomes a RuntimeException, so injecting
            // anything that needs the DAO fails rather than receiving null.
            return context.getDao(HistoryEntryModel.class);
        } catch (SQLException e) {
            throw new RuntimeException("Can't create HistoryDatabaseDao.", e);
        }
    }

    @Provides
    @Singleton
    public AntiTheftPolicy provideAntiTheftPolicy(Settings2 settings, Lazy<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManager, Lazy<com.avast.android.mobilesecurity.killswitch.KillSwitchChecker> killSwitch) {
        // Settings comes in directly, while the two checkers stay wrapped, so building the policy
        // does not build them.
        return new AntiTheftPolicy(settings, subscriptionManager, killSwitch);
    }


}
