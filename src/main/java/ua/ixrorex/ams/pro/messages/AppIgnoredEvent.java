/*
 * PackageEvent subtype holding a package name; only its class and toString prefix set it apart.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.bus.PackageEvent;

public class AppIgnoredEvent extends PackageEvent
{
    public AppIgnoredEvent(final String packageName)
    {
        super(packageName);
    }

    @Override
    public String toString()
    {
        return "AppIgnoredEvent{" + super.toString() + "}";
    }
}
