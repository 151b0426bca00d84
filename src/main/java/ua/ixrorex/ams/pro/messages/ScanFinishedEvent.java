/*
 * Field-less marker event whose toString returns a fixed label.
 */
package ua.ixrorex.ams.pro.messages;

public class ScanFinishedEvent {
    @Override
    public String toString() {
        return "CleanupScanFinishedEvent{}";
    }
}
