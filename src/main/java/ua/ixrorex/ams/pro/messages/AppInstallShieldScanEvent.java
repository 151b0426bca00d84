/*
 * Event that names a package by its package name and adds only a labelled toString.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.bus.PackageNameHolder;

public class AppInstallShieldScanEvent extends PackageNameHolder {
    public AppInstallShieldScanEvent(String packageName) {
        super(packageName);
    }

    @Override
    public String toString() {
        return "AppInstallShieldScanEvent{" +
                super.toString() +
                '}';
    }
}
