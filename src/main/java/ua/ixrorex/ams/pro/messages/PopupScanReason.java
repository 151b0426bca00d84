/*
 * A "popup" event whose third argument is derived from the scan type, the byUser flag and the
 * issue count. shouldLog returns false for the actions "popup_show" and "popup_dismissed".
 */
package ua.ixrorex.ams.pro.messages;

public class PopupScanReason extends AnalyticsEvent2 {
    public PopupScanReason(String action, int scanType, boolean byUser, int issueCount) {
        super("popup", action, buildScanReason(scanType, byUser, issueCount));
    }

    @Override
    public boolean shouldLog() {
        return !"popup_show".equals(getAction()) && !"popup_dismissed".equals(getAction());
    }

    /**
     * Only scanType 0 and 1 produce a label; any other type yields an empty string. Any non-zero
     * issueCount, negatives included, counts as having issues, and then byUser is not consulted.
     * For example, scanType 0, byUser true and issueCount 0 give "avscan_byuser_noissue".
     */
    private static String buildScanReason(int scanType, boolean byUser, int issueCount) {
        String label = "";
        if (issueCount == 0) {
            if (scanType != 0) {
                if (scanType == 1) {
                    if (byUser) {
                        label = "storagescan_byuser_noissue";
                    } else {
                        label = "avscan_scheduled_noissue";
                    }
                }
            } else if (byUser) {
                label = "avscan_byuser_noissue";
            } else {
                label = "avscan_scheduled_noissue";
            }
        } else if (scanType != 0) {
            if (scanType == 1) {
                label = "storagescan_byuser_issue";
            }
        } else {
            label = "avscan_byuser_issue";
        }
        return label;
    }
}
