/*
 * Tile for the VPN type codes 120 to 128: the type alone picks both the second constructor
 * argument and the status string, while the lock flag, prefix and badge are the same for every
 * instance.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class VpnTile extends BaseCtaItem {

    VpnTile(int type) {
        // Computed by a static helper because no instance code can run before super().
        super(type, getStatusCategory(type));
    }

    public boolean isPromoted() {
        // Only type 122 is promoted; it shows the same not-active status text as 120.
        return getType() == 122;
    }

    public int getStatusRes() {
        switch (getType()) {
            case 120:
            case 122:
                return R.string.matrix_card_vpn_state_not_active;
            case 123:
                return R.string.matrix_card_vpn_state_active;
            case 124:
                return R.string.matrix_card_vpn_state_alert;
            case 125:
                return R.string.matrix_card_vpn_state_blocked;
            case 128:
                return R.string.vpn_state_reconnecting;
            case 126:
                return R.string.matrix_card_vpn_state_offline;
            default:
                // Unlisted codes, such as 121 or 127, also show the not-active text.
                return R.string.matrix_card_vpn_state_not_active;

        }
    }

    /**
     * 123 and 128 give 3, 124 gives 1, 120, 122 and 125 give 0, and any other code, such as 126,
     * gives 2.
     */
    private static int getStatusCategory(int type) {
        switch (type) {
            case 123:
                return 3;
            case 124:
                return 1;
            case 122:
            case 125:
            case 120:
                return 0;
            case 128:
                return 3;
            default:
                return 2;
        }
    }

    @Override
    public int getTitle() {
        return R.string.cta_vpn;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_vpn;
    }

    @Override
    public String getTag() {
        return "vpn";
    }

    @Override
    public boolean isLocked() {
        return true;
    }

    @Override
    public int getPrefixRes() {
        return R.string.vpn_badge;
    }

    @Override
    public int getBadgeRes() {
        return R.drawable.bg_matrix_tile_badge_pro;
    }

}
