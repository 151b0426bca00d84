package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.data.pojo.Campaign2;

import java.util.Comparator;

/**
 * Campaign priority comparator is used for sorting the campaigns by their priority.
 */
class CampaignPriorityComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByPriority((Campaign2) lhs, (Campaign2) rhs);
    }

    public int compareByPriority(Campaign2 l, Campaign2 r) {
        // Descending by priority: the larger value sorts first, so index 0 of a sorted list holds the
        // highest.
        return r.getPriority() - l.getPriority();
    }
}
