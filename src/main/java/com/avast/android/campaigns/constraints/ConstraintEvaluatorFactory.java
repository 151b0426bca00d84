/*
 * Dagger factory that builds a ConstraintEvaluator from two providers.
 */
package com.avast.android.campaigns.constraints;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.internal.CampaignsCore;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class ConstraintEvaluatorFactory implements Factory<ConstraintEvaluator> {
    private final Provider<CampaignsCore> mCampaignsCoreProvider;
    private final Provider<Set<ConstraintSet>> mResolversProvider;

    @Override
    public ConstraintEvaluator get() {
        return newEvaluator();
    }

    public ConstraintEvaluatorFactory(Provider<CampaignsCore> campaignsCoreProvider, Provider<Set<ConstraintSet>> resolversProvider) {
        mCampaignsCoreProvider = campaignsCoreProvider;
        mResolversProvider = resolversProvider;
    }

    /**
     * Asks both providers for a value on each call, so each get returns a new evaluator; whether
     * the core and the resolver set are shared depends on those providers.
     */
    public ConstraintEvaluator newEvaluator() {
        return new ConstraintEvaluator(mCampaignsCoreProvider.get(), mResolversProvider.get());
    }

    /**
     * Static counterpart of the constructor; it stores the providers without calling them.
     */
    public static ConstraintEvaluatorFactory create(Provider<CampaignsCore> campaignsCoreProvider, Provider<Set<ConstraintSet>> resolversProvider) {
        return new ConstraintEvaluatorFactory(campaignsCoreProvider, resolversProvider);
    }
}
