package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Campaigns are filtered in order to remove all mutually exclusive campaigns.
 */
public class CampaignFilter {

	private final com.avast.android.campaigns.constraints.ConstraintEvaluator constraintChecker;
	private CampaignPriorityComparator priorityComparator = new CampaignPriorityComparator();

	@Inject
	public CampaignFilter(com.avast.android.campaigns.constraints.ConstraintEvaluator constraintChecker) {
		this.constraintChecker = constraintChecker;
	}

	/**
	 * Find all campaigns which can be shown in this point of time.
	 * The filtering logic is following:
	 *
	 * <ul>
	 * <li>It groups all the campaigns by the category</li>
	 * <li>For each category there will be only one campaign shown:</li>
	 * <ul>
	 * <li>If there are no valid campaigns, no campaign for the category will be selected.</li>
	 * <li>Otherwise all campaigns are sorted by their priority. The valid one with highest priority is selected.</li>
	 * </ul>
	 *
	 * @param allCampaigns all known campaigns
	 * @return a set of campaigns with unique category, which fits specified constraints
	 */
	Set<com.avast.android.campaigns.data.pojo.Campaign2> filterActiveCampaigns(Set<com.avast.android.campaigns.data.pojo.Campaign2> allCampaigns) {
		// Groups by category, so campaigns of one category compete for a single slot.
		HashMap<String, ArrayList<com.avast.android.campaigns.data.pojo.Campaign2>> campaignsPerCategory = new HashMap<>();
		// group campaigns by it's categories
		for(com.avast.android.campaigns.data.pojo.Campaign2 campaign : allCampaigns) {
			String key = campaign.getCategory();
			ArrayList<com.avast.android.campaigns.data.pojo.Campaign2> campaigns = campaignsPerCategory.get(key);
			if(campaigns == null) {
				campaigns = new ArrayList<>();
				campaignsPerCategory.put(key, campaigns);
			}
			campaigns.add(campaign);
		}

		// Holds at most one campaign per category. Empty input gives an empty set, and iteration
		// order is unspecified.
		Set<com.avast.android.campaigns.data.pojo.Campaign2> active = new HashSet<>();
		// for each category
		for(ArrayList<com.avast.android.campaigns.data.pojo.Campaign2> campaigns : campaignsPerCategory.values()) {
			// sort by priority
			Collections.sort(campaigns, priorityComparator);
			// and select the valid one with the highest priority
			for(int i = 0; i < campaigns.size(); i++) {
				com.avast.android.campaigns.data.pojo.Campaign2 campaign = campaigns.get(i);
				// The first eligible campaign after sorting wins. A group with no eligible
				// campaign adds nothing to the result.
				if(isEligible(campaign)) {
					active.add(campaign);
					break;
				}
			}
		}
		return active;
	}

	/**
	 * A campaign without constraints always qualifies, and the checker is not consulted.
	 */
	private boolean isEligible(com.avast.android.campaigns.data.pojo.Campaign2 campaign) {
		if(campaign.getConstraints() == null)
			return true;

		return constraintChecker.evaluate(campaign.getConstraints());
	}

}
