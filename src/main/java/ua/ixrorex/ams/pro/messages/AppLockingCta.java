/*
 * App-locking tile at level 0 that overrides the base class in one way: it can report itself as
 * locked.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class AppLockingCta extends BaseCtaItem {
    AppLockingCta(int type) {
        super(type, 0);
    }

    @Override
    public boolean isLocked() {
        // Only type code 51 gives true; any other code falls back to unlocked, the same as the
        // BaseCtaItem default.
        return getType() == 51;
    }

    @Override
    public int getTitle() {
        return R.string.cta_lock_apps;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_lock;
    }

    @Override
    public String getTag() {
        return "applocking";
    }
}
