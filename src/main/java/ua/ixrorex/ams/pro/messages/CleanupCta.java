/*
 * Cleanup tile whose level, and therefore its tag, depends on the type code it is built with.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.util.AppFlavor;

import ua.ixrorex.ams.pro.R;

class CleanupCta extends BaseCtaItem {
    CleanupCta(int type) {
        // Type 11 gives level 1 and any other type gives level 0; getTag reads this level, so only
        // type 11 reports "cleanup_red".
        super(type, type == 11 ? 1 : 0);
    }

    @Override
    public int getIcon() {
        // The icon is picked from the app flavour on every call rather than stored.
        return AppFlavor.isAvg() ? R.drawable.ui_ic_avg_cleaner : R.drawable.ui_ic_avast_cleanup;
    }

    @Override
    public String getTag() {
        return getLevel() == 1 ? "cleanup_red" : "cleanup";
    }

    @Override
    public int getTitle() {
        return R.string.cta_cleanup;
    }
}
