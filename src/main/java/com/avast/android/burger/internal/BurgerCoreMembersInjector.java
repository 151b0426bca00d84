/*
 * Sets BurgerCore's six injected fields from one provider each, following the dagger
 * MembersInjector contract. injectMembers casts its argument, so passing anything other than a
 * BurgerCore throws ClassCastException. The static setters write the package-private fields
 * directly, so this class must stay in BurgerCore's package.
 */
package com.avast.android.burger.internal;

import android.content.Context;

import com.avast.android.burger.internal.scheduling.Scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AsyncBundleSource;
import ua.ixrorex.ams.pro.messages.BurgerPreferences;
import ua.ixrorex.ams.pro.messages.ConfigProvider;
import ua.ixrorex.ams.pro.messages.VersionFilter;

public final class BurgerCoreMembersInjector implements MembersInjector {

    /**
     * Each provider is dereferenced in injectFields without a null check, so all six must be set
     * before injection runs.
     */
    private Provider<BurgerPreferences> settingsProvider;
    private Provider<Context> contextProvider;
    private Provider<ConfigProvider> configProvider;
    private Provider<VersionFilter> topicFilterProvider;
    private Provider<AsyncBundleSource> dynamicConfigProvider;
    private Provider<Scheduler> schedulerProvider;

    @Override
    public void injectMembers(Object instance) {
        injectFields((BurgerCore) instance);
    }

    /**
     * get is called once per provider per injection, in the order context, config provider,
     * filter, bundle source, scheduler, preferences.
     */
    public void injectFields(BurgerCore instance) {
        setContext(instance, contextProvider.get());
        setConfigProvider(instance, configProvider.get());
        setTopicFilter(instance, topicFilterProvider.get());
        setDynamicConfig(instance, dynamicConfigProvider.get());
        setScheduler(instance, schedulerProvider.get());
        setSettings(instance, settingsProvider.get());
    }

    public static void setContext(BurgerCore instance, Context context) {
        instance.mContext = context;
    }

    public static void setConfigProvider(BurgerCore instance, ConfigProvider configProvider) {
        instance.mConfigProvider = configProvider;
    }

    public static void setTopicFilter(BurgerCore instance, VersionFilter topicFilter) {
        instance.mTopicFilter = topicFilter;
    }

    public static void setDynamicConfig(BurgerCore instance, AsyncBundleSource dynamicConfig) {
        instance.mDynamicConfig = dynamicConfig;
    }

    public static void setScheduler(BurgerCore instance, Scheduler scheduler) {
        instance.mScheduler = scheduler;
    }

    public static void setSettings(BurgerCore instance, BurgerPreferences settings) {
        instance.mSettings = settings;
    }
}
