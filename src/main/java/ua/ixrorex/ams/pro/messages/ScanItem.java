/*
 * Contract for a scan result that exposes a name and a count.
 */
package ua.ixrorex.ams.pro.messages;

public interface ScanItem {
    String getName();
    int getCount();
}
