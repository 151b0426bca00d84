/*
 * Reads the rule strings stored under "trackingFilteringRules" in a Bundle. Only when rulesChanged
 * reports a difference from the stored list does it keep them and notify the listener.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import java.util.ArrayList;

public class BundleFilterRules extends FilterRulesBase
{
	public void restoreFilterRules(Bundle bundle)
	{
		ArrayList<String> filterRules = bundle.getStringArrayList("trackingFilteringRules"); 
		if (rulesChanged(filterRules, this.filterRules)) {
			this.filterRules = filterRules;
			if (listener != null)
				listener.onFilterRulesChanged(filterRules);
		}
	}
	
}
