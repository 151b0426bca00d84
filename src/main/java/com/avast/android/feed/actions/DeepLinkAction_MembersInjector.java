/*
 * Fills the injectable fields of a DeepLinkAction from three providers. create builds the
 * injector, and injectMembers asks each provider once per call for a context, a FeedConfig and a
 * PackageManager. Each value is then handed to a static setter that writes the field directly.
 */
package com.avast.android.feed.actions;

import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.feed.FeedConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkAction_MembersInjector implements MembersInjector<DeepLinkAction> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public DeepLinkAction_MembersInjector(Provider<Context> contextProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.contextProvider = contextProvider;
    this.feedConfigProvider = feedConfigProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  public static MembersInjector<DeepLinkAction> create(Provider<Context> contextProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new DeepLinkAction_MembersInjector(
        contextProvider, feedConfigProvider, packageManagerProvider);
  }

  /**
   * Each field is assigned independently, so the order here does not change the result. This must
   * run before DeepLinkAction builds its intent, which reads all three fields.
   */
  @Override
  public void injectMembers(DeepLinkAction instance) {
    injectMContext(instance, contextProvider.get());
    injectMFeedConfig(instance, feedConfigProvider.get());
    injectMPackageManager(instance, packageManagerProvider.get());
  }

  public static void injectMContext(DeepLinkAction instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMFeedConfig(DeepLinkAction instance, FeedConfig mFeedConfig) {
    instance.mFeedConfig = mFeedConfig;
  }

  public static void injectMPackageManager(DeepLinkAction instance,
      PackageManager mPackageManager) {
    instance.mPackageManager = mPackageManager;
  }
}
