/*
 * Event carrying the package name of a started app; it adds only a labelled toString.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.bus.PackageNameHolder;

public class AppStartEvent extends PackageNameHolder {
    public AppStartEvent(String packageName) {
        super(packageName);
    }

    @Override
    public String toString() {
        return "AppStartEvent{" +
                super.toString() +
                '}';
    }
}
