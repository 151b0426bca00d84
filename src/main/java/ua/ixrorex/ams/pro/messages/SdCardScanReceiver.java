/*
 * Broadcast receiver that keeps FileShield's sdCardScanRunning flag in step with two custom
 * actions: true on the scan-started action, false on the stopped one, and unchanged for any other
 * action.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SdCardScanReceiver
extends BroadcastReceiver {
    final FileShield fileShield;

    SdCardScanReceiver(FileShield FileShield2) {
        this.fileShield = FileShield2;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("intent.action.sd_card_scan_started".equals(intent.getAction())) {
            this.fileShield.sdCardScanRunning = true;
        }
        if ("intent.action.sd_card_scan_stopped".equals(intent.getAction())) {
            this.fileShield.sdCardScanRunning = false;
        }
    }
}
