/*
 * Fills the three injected fields of the feedback overlay: the inherited ViewDecorator, a
 * PackageManager and a FeedConfig. Each provider is kept from construction and queried once per
 * injectMembers call, so the instance gets whatever the provider returns at that moment.
 */
package com.avast.android.feed.cards.rating;

import android.content.pm.PackageManager;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.view.ViewDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFeedOverlayView_MembersInjector implements MembersInjector<FeedbackFeedOverlayView> {
  private final Provider<ViewDecorator> mViewDecoratorProvider;

  private final Provider<PackageManager> mPackageManagerProvider;

  private final Provider<FeedConfig> mFeedConfigProvider;

  public FeedbackFeedOverlayView_MembersInjector(Provider<ViewDecorator> mViewDecoratorProvider,
      Provider<PackageManager> mPackageManagerProvider,
      Provider<FeedConfig> mFeedConfigProvider) {
    this.mViewDecoratorProvider = mViewDecoratorProvider;
    this.mPackageManagerProvider = mPackageManagerProvider;
    this.mFeedConfigProvider = mFeedConfigProvider;
  }

  public static MembersInjector<FeedbackFeedOverlayView> create(
      Provider<ViewDecorator> mViewDecoratorProvider,
      Provider<PackageManager> mPackageManagerProvider,
      Provider<FeedConfig> mFeedConfigProvider) {
    return new FeedbackFeedOverlayView_MembersInjector(mViewDecoratorProvider, mPackageManagerProvider, mFeedConfigProvider);
  }

  @Override
  public void injectMembers(FeedbackFeedOverlayView instance) {
    // The inherited field is set through the base class injector's static setter, so both overlay
    // types share one assignment path. It runs before the two fields declared on the feedback
    // overlay itself.
    AbstractRatingOverlayView_MembersInjector.injectMViewDecorator(instance, mViewDecoratorProvider.get());
    injectMPackageManager(instance, mPackageManagerProvider.get());
    injectMFeedConfig(instance, mFeedConfigProvider.get());
  }

  /**
   * Static, so a value can be set without a provider; the instance must not be null.
   */
  public static void injectMPackageManager(FeedbackFeedOverlayView instance, PackageManager mPackageManager) {
    instance.mPackageManager = mPackageManager;
  }

  public static void injectMFeedConfig(FeedbackFeedOverlayView instance, FeedConfig mFeedConfig) {
    instance.mFeedConfig = mFeedConfig;
  }
}
