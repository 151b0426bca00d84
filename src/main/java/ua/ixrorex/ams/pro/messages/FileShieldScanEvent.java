/*
 * Event carrying a file path; it adds only a labelled toString.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.bus.PathHolder;

public class FileShieldScanEvent extends PathHolder {
    public FileShieldScanEvent(String path) {
        super(path);
    }

    @Override
    public String toString() {
        return "FileShieldScanEvent{" +
                super.toString() +
                '}';
    }
}
