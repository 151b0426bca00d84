/*
 * Builds MessagingManager objects from seven providers, one for each constructor argument. Each
 * call to create() or get() resolves every provider at that moment and constructs a new manager,
 * so whether dependencies are shared is up to the providers. newInstance only forwards to the
 * constructor.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingManagerFactory implements Factory
{
    /**
     * Only the providers are stored, so none of the dependencies has to exist when the factory is
     * built.
     */
    private final Provider<MessagingScheduler> schedulerProvider;
    private final Provider<MessagingEligibilityChecker> eligibilityCheckerProvider;
    private final Provider<com.avast.android.campaigns.internal.CampaignFetcher> campaignFetcherProvider;
    private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    private final Provider<com.avast.android.campaigns.db.CampaignEventStore> eventStorageProvider;
    private final Provider<CampaignPreferences> settingsProvider;
    private final Provider<CampaignManager> repositoryProvider;

    @Override
    public Object get() {
        return create();
    }

    public MessagingManagerFactory(final Provider<MessagingScheduler> schedulerProvider,
                                   final Provider<MessagingEligibilityChecker> eligibilityCheckerProvider,
                                   final Provider<com.avast.android.campaigns.internal.CampaignFetcher> campaignFetcherProvider,
                                   final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
                                   final Provider<com.avast.android.campaigns.db.CampaignEventStore> eventStorageProvider,
                                   final Provider<CampaignPreferences> settingsProvider,
                                   final Provider<CampaignManager> repositoryProvider
    ) {
        this.schedulerProvider = schedulerProvider;
        this.eligibilityCheckerProvider = eligibilityCheckerProvider;
        this.campaignFetcherProvider = campaignFetcherProvider;
        this.eventBusProvider = eventBusProvider;
        this.eventStorageProvider = eventStorageProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public MessagingManager create() {
        // The arguments follow the MessagingManager constructor order: scheduler, eligibility
        // checker, fetcher, event bus, event store, preferences and campaign manager. No two of
        // them share a type, so a swap would fail to compile.
        return new MessagingManager(this.schedulerProvider.get(), this.eligibilityCheckerProvider.get(), this.campaignFetcherProvider.get(), this.eventBusProvider.get(), this.eventStorageProvider.get(), this.settingsProvider.get(), this.repositoryProvider.get());
    }

    public static MessagingManagerFactory newInstance(final Provider<MessagingScheduler>
                                                                  schedulerProvider,
                                                      final Provider<MessagingEligibilityChecker> eligibilityCheckerProvider,
                                                      final Provider<com.avast.android.campaigns.internal.CampaignFetcher> campaignFetcherProvider,
                                                      final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
                                                      final Provider<com.avast.android.campaigns.db.CampaignEventStore> eventStorageProvider,
                                                      final Provider<CampaignPreferences> settingsProvider,
                                                      final Provider<CampaignManager> repositoryProvider
    ) {
        // Gives a static entry point with the same seven providers, in the same order as the
        // constructor.
        return new MessagingManagerFactory(schedulerProvider, eligibilityCheckerProvider, campaignFetcherProvider, eventBusProvider, eventStorageProvider, settingsProvider, repositoryProvider);
    }
}
