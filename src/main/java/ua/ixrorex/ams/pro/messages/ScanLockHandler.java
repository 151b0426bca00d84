/*
 * Handler tied to the given looper; every message it receives, whatever its content, releases the
 * scan lock's cache object on that looper's thread.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ScanLockHandler
extends Handler {
    final FileShield.ScanLock scanLock;
    final FileShield fileShield;

    ScanLockHandler(FileShield.ScanLock hehe, Looper looper, FileShield FileShield2) {
        super(looper);
        this.scanLock = hehe;
        this.fileShield = FileShield2;
    }

    @Override
    public void handleMessage(Message message) {
        this.scanLock.cache.release();
    }
}
