/*
 * Injects an OpenGooglePlayAction's FeedConfig and PartnerComponentProvider from two providers.
 * create wraps the providers, and injectMembers takes one value from each and writes it through
 * the matching static setter. The target fields are package-private, so only code in this package
 * can write them this way.
 */
package com.avast.android.feed.actions;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.internal.partner.di.PartnerComponentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenGooglePlayAction_MembersInjector
    implements MembersInjector<OpenGooglePlayAction> {
  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<PartnerComponentProvider> partnerIdComponentHolderProvider;

  public OpenGooglePlayAction_MembersInjector(
      Provider<FeedConfig> feedConfigProvider,
      Provider<PartnerComponentProvider> partnerIdComponentHolderProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.partnerIdComponentHolderProvider = partnerIdComponentHolderProvider;
  }

  public static MembersInjector<OpenGooglePlayAction> create(
      Provider<FeedConfig> feedConfigProvider,
      Provider<PartnerComponentProvider> partnerIdComponentHolderProvider) {
    return new OpenGooglePlayAction_MembersInjector(
        feedConfigProvider, partnerIdComponentHolderProvider);
  }

  /**
   * Both fields must be set before setupGooglePlayLink runs, since it reads the utm source and the
   * partner id through them.
   */
  @Override
  public void injectMembers(OpenGooglePlayAction instance) {
    injectMFeedConfig(instance, feedConfigProvider.get());
    injectMPartnerIdComponentHolder(instance, partnerIdComponentHolderProvider.get());
  }

  public static void injectMFeedConfig(
      OpenGooglePlayAction instance, FeedConfig mFeedConfig) {
    instance.mFeedConfig = mFeedConfig;
  }

  public static void injectMPartnerIdComponentHolder(
      OpenGooglePlayAction instance,
      PartnerComponentProvider mPartnerIdComponentHolder) {
    instance.mPartnerIdComponentHolder = mPartnerIdComponentHolder;
  }
}
