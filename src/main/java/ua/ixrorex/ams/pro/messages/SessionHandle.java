/*
 * Ties a CustomTabsService to one ICustomTabsCallback and ComponentName, so callers can make calls
 * for that session without holding either. mayLaunchUrl forwards to the service with the stored
 * callback as the session argument. The package-private getters expose the callback's binder and
 * the component name.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

/**
 * Lightweight handle that forwards calls to the connected service.
 */
public final class SessionHandle {

    private final Object lock = new Object();
    private final CustomTabsService service;
    private final ICustomTabsCallback callback;
    private final ComponentName componentName;

    SessionHandle(CustomTabsService service, ICustomTabsCallback stub, ComponentName componentName) {
        this.service = service;
        this.callback = stub;
        this.componentName = componentName;
    }

    public boolean mayLaunchUrl(Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
        try {
            // A RemoteException is reported as false, the same value as a refusal, so callers
            // cannot tell the two apart.
            return service.mayLaunchUrl(callback, url, extras, otherLikelyBundles);
        } catch (RemoteException e) {
            return false;
        }
    }

    IBinder getBinder() {
        return callback.asBinder();
    }

    ComponentName getComponentName() {
        return componentName;
    }
}
