/*
 * Dagger module that contributes twelve ConstraintSet implementations to one Set<ConstraintSet>
 * multibinding, so whatever injects that set receives all of them together. Eight are built on the
 * CampaignEventStore, three on the Android Context, and DateResolver on nothing. The methods carry
 * no scope annotation, so each time the set is assembled a new instance of every member is
 * created. Adding a constraint means adding one more @IntoSet method here, and removing a method
 * drops that constraint from every consumer of the set.
 */
package com.avast.android.campaigns.internal.di;

import android.content.Context;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.db.CampaignEventStore;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import ua.ixrorex.ams.pro.messages.CountConstraint;
import ua.ixrorex.ams.pro.messages.DateResolver;
import ua.ixrorex.ams.pro.messages.DaysAfterConstraint;
import ua.ixrorex.ams.pro.messages.DaysSinceFirstLaunchResolver;
import ua.ixrorex.ams.pro.messages.DaysSinceInstallConstraint;
import ua.ixrorex.ams.pro.messages.FeaturesConstraint;
import ua.ixrorex.ams.pro.messages.InstalledAppConstraint;
import ua.ixrorex.ams.pro.messages.InternalVersionConstraint;
import ua.ixrorex.ams.pro.messages.LicenseTypeConstraint;
import ua.ixrorex.ams.pro.messages.MarketingVersionConstraint;
import ua.ixrorex.ams.pro.messages.OtherAppsFeaturesConstraint;
import ua.ixrorex.ams.pro.messages.RawSqlConstraint;

@Module
public class ConstraintModule {

    /**
     * RawSqlConstraint receives the event store directly. Like the other store-backed entries, it
     * needs CampaignEventStore to be bound elsewhere in the component, since this module does not
     * provide it.
     */
    @Provides
    @IntoSet
    public ConstraintSet provideRawSqlConstraint(CampaignEventStore db) {
        return new RawSqlConstraint(db);
    }

    /**
     * The only entry with no dependency; each call returns a fresh DateResolver.
     */
    @Provides
    @IntoSet
    public ConstraintSet provideDateResolver() {
        return new DateResolver();
    }

    @Provides
    @IntoSet
    public ConstraintSet provideDaysSinceFirstLaunchResolver(CampaignEventStore db) {
        return new DaysSinceFirstLaunchResolver(db);
    }

    @Provides
    @IntoSet
    public ConstraintSet provideDaysSinceInstallConstraint(CampaignEventStore db) {
        return new DaysSinceInstallConstraint(db);
    }

    @Provides
    @IntoSet
    public ConstraintSet provideFeaturesConstraint(CampaignEventStore db) {
        return new FeaturesConstraint(db);
    }

    @Provides
    @IntoSet
    public ConstraintSet provideOtherAppsFeaturesConstraint(CampaignEventStore db) {
        return new OtherAppsFeaturesConstraint(db);
    }

    /**
     * The Context-based entries start here: InstalledAppConstraint and the two version constraints
     * below take the Context instead of the store.
     */
    @Provides
    @IntoSet
    public ConstraintSet provideInstalledAppConstraint(Context context) {
        return new InstalledAppConstraint(context);
    }

    @Provides
    @IntoSet
    public ConstraintSet provideInternalVersionConstraint(Context context) {
        return new InternalVersionConstraint(context);
    }

    @Provides
    @IntoSet
    public ConstraintSet provideMarketingVersionConstraint(Context context) {
        return new MarketingVersionConstraint(context);
    }

    @Provides
    @IntoSet
    public ConstraintSet provideDaysAfterConstraint(CampaignEventStore db) {
        return new DaysAfterConstraint(db);
    }

    @Provides
    @IntoSet
    public ConstraintSet provideCountConstraint(CampaignEventStore db) {
        return new CountConstraint(db);
    }

    @Provides
    @IntoSet
    public ConstraintSet provideLicenseTypeConstraint(CampaignEventStore db) {
        return new LicenseTypeConstraint(db);
    }
}
