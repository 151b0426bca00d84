/*
 * Marker event with no data; its toString returns fixed text.
 */
package ua.ixrorex.ams.pro.messages;

public class AppUsageStatsPermissionRevokedEvent {

    @Override
    public String toString() {
        return "AppUsageStatsPermissionRevoked{}";
    }
}
