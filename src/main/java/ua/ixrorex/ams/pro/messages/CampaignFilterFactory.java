/*
 * Supplies CampaignFilter instances to Dagger. Each get call builds a new filter from a value
 * taken from the constraint evaluator provider at that moment.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CampaignFilterFactory implements Factory<CampaignFilter> {
  private final Provider<com.avast.android.campaigns.constraints.ConstraintEvaluator> constraintCheckerProvider;

  public CampaignFilterFactory(Provider<com.avast.android.campaigns.constraints.ConstraintEvaluator> constraintCheckerProvider) {
    this.constraintCheckerProvider = constraintCheckerProvider;
  }

  @Override
  public CampaignFilter get() {
    return createFilter();
  }

  public static CampaignFilterFactory create(Provider<com.avast.android.campaigns.constraints.ConstraintEvaluator> constraintCheckerProvider) {
    return new CampaignFilterFactory(constraintCheckerProvider);
  }

  public CampaignFilter createFilter() {
    // The provider is asked on every call, so each filter gets whatever evaluator the provider
    // returns then.
    return new CampaignFilter(constraintCheckerProvider.get());
  }
}
