/*
 * Builds photo vault events with an action and optionally a source or a photo count. Counts above
 * 10 collapse to "11+", so 10 stays "10" and 12 becomes "11+".
 */
package ua.ixrorex.ams.pro.messages;

public class PhotoVaultEvent extends AnalyticsEvent2 {
    public PhotoVaultEvent(String action) {
        super("photo_vault", action);
    }

    public PhotoVaultEvent(String action, int photoCount) {
        super("photo_vault", action, formatCount(photoCount));
    }

    public PhotoVaultEvent(String action, String addSource) {
        super("photo_vault", action, addSource);
    }

    private static String formatCount(int count) {
        return count > 10 ? "11+" : "" + count;
    }
}
