/*
 * Builds MessagingEligibilityChecker objects from two providers. Each call to create() or get()
 * asks both providers for their current constraint evaluator and campaign manager and then
 * constructs a new checker, so whether instances are shared is up to the providers.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.constraints.ConstraintEvaluator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingEligibilityCheckerFactory implements Factory
{
    private final Provider<ConstraintEvaluator> constraintsProvider;
    private final Provider<CampaignManager> repositoryProvider;

    @Override
    public Object get() {
        return create();
    }

    public MessagingEligibilityCheckerFactory(final Provider<ConstraintEvaluator> constraintsProvider, final Provider<CampaignManager> repositoryProvider) {
        this.constraintsProvider = constraintsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public MessagingEligibilityChecker create() {
        // Providers are resolved here on each call, not in the constructor.
        return new MessagingEligibilityChecker(this.constraintsProvider.get(), this.repositoryProvider.get());
    }

    public static MessagingEligibilityCheckerFactory newInstance(final Provider<ConstraintEvaluator> provider, final Provider<CampaignManager> provider2) {
        return new MessagingEligibilityCheckerFactory(provider, provider2);
    }
}
