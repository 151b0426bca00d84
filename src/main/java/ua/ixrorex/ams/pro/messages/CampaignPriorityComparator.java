package ua.ixrorex.ams.pro.messages;

import java.util.Comparator;

/**
 * Campaign priority comparator is used for sorting the campaigns by their priority.
 */
class CampaignPriorityComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByPriority((com.avast.android.campaigns.data.pojo.i) lhs, (com.avast.android.campaigns.data.pojo.i) rhs);
    }

    public int compareByPriority(com.avast.android.campaigns.data.pojo.i l, com.avast.android.campaigns.data.pojo.i r) {
        // Descending by c(): the larger value sorts first, so index 0 of a sorted list holds the
        // highest.
        return r.c() - l.c();
    }
}
