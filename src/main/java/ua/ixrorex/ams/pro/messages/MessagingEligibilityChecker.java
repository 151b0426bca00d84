/*
 * Decides whether a messaging may be scheduled. When its campaign ID and category are both set,
 * the repository must report that campaign as active. Any constraints the messaging carries must
 * also evaluate to true.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.constraints.ConstraintEvaluator;
import com.avast.android.campaigns.data.pojo.Messaging2;

import javax.inject.Inject;

public class MessagingEligibilityChecker {

    private final ConstraintEvaluator constraintsChecker;
    private final CampaignManager campaignRepository;

    @Inject
    public MessagingEligibilityChecker(ConstraintEvaluator constraintsChecker, CampaignManager campaignRepository) {
        this.constraintsChecker = constraintsChecker;
        this.campaignRepository = campaignRepository;
    }

    public boolean isEligible(Messaging2 messaging) {
        return isValidForCampaign(messaging);
    }

    private boolean isValidForCampaign(Messaging2 messaging) {
        final String campaign = messaging.getCampaignId();
        final String category = messaging.getCampaignCategory();
        // When either the campaign ID or the category is null, the active-campaign check is
        // skipped and only the constraints decide.
        if (campaign != null && category != null) {
            if (!campaignRepository.isActive(campaign, category)) {
                return false;
            }
        }
        return checkConstraints(messaging);
    }

    public boolean checkConstraints(Messaging2 messaging) {
        // A messaging without constraints counts as eligible; otherwise the evaluator's result is
        // returned.
        if (messaging.getConstraints() == null) {
            return true;
        } else {
            return constraintsChecker.evaluate(messaging.getConstraints());
        }
    }
}
