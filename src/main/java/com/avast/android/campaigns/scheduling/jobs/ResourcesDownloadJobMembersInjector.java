/*
 * Dagger members injector for ResourcesDownloadJob that assigns its six injected fields, each from
 * its own provider, and offers one static setter per field for injecting a single dependency
 * directly.
 */
package com.avast.android.campaigns.scheduling.jobs;

import com.avast.android.campaigns.internal.CampaignFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CampaignManager;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import ua.ixrorex.ams.pro.messages.MessagingManager;

public final class ResourcesDownloadJobMembersInjector implements MembersInjector<ResourcesDownloadJob> {
  private Provider<CampaignFetcher> contentDownloaderProvider;
  private Provider<MessagingManager> messagingManagerProvider;
  private Provider<CampaignManager> campaignsManagerProvider;
  private Provider<CampaignPreferences> settingsProvider;
  private Provider<FailedIpmStorage> failureStorageProvider;
  private Provider<EventBus> busProvider;

  /**
   * The providers are only stored, so no dependency is created until injectMembers runs.
   */
  public ResourcesDownloadJobMembersInjector(Provider<CampaignFetcher> contentDownloaderProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<CampaignManager> campaignsManagerProvider,
      Provider<CampaignPreferences> settingsProvider,
      Provider<FailedIpmStorage> failureStorageProvider, Provider<EventBus> busProvider) {
    this.contentDownloaderProvider = contentDownloaderProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.campaignsManagerProvider = campaignsManagerProvider;
    this.settingsProvider = settingsProvider;
    this.failureStorageProvider = failureStorageProvider;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ResourcesDownloadJob instance) {
    instance.mContentDownloader = contentDownloaderProvider.get();
    instance.mMessagingManager = messagingManagerProvider.get();
    instance.mCampaignsManager = campaignsManagerProvider.get();
    instance.mSettings = settingsProvider.get();
    instance.mFailureStorage = failureStorageProvider.get();
    instance.mBus = busProvider.get();
  }

  /**
   * Each static setter writes one field and leaves the other five unchanged.
   */
  public static void injectContentDownloader(ResourcesDownloadJob instance, CampaignFetcher contentDownloader) {
    instance.mContentDownloader = contentDownloader;
  }

  public static void injectMessagingManager(ResourcesDownloadJob instance, MessagingManager messagingManager) {
    instance.mMessagingManager = messagingManager;
  }

  public static void injectCampaignsManager(ResourcesDownloadJob instance, CampaignManager campaignsManager) {
    instance.mCampaignsManager = campaignsManager;
  }

  public static void injectSettings(ResourcesDownloadJob instance, CampaignPreferences settings) {
    instance.mSettings = settings;
  }

  public static void injectFailureStorage(ResourcesDownloadJob instance, FailedIpmStorage failureStorage) {
    instance.mFailureStorage = failureStorage;
  }

  public static void injectBus(ResourcesDownloadJob instance, EventBus bus) {
    instance.mBus = bus;
  }
}
