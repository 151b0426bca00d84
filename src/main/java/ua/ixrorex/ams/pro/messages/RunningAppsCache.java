/*
 * Loads the running third-party app list from RunningAppsProvider on the first getApps call and
 * returns that same list until clearCache. clearCache empties the list and drops the reference, so
 * the next getApps reloads it.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

import com.avast.android.mobilesecurity.util.ProcessInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RunningAppsCache {

    private final RunningAppsProvider provider;

    private List<ProcessInfo> cachedApps;

    @Inject
    public RunningAppsCache(RunningAppsProvider provider) {
        this.provider = provider;
    }

    public List<ProcessInfo> getApps() {
        if (cachedApps == null) {
            cachedApps = provider.getRunningThirdPartyApps();
        }
        return cachedApps;
    }

    /**
     * The list is emptied first, so any caller still holding a reference from getApps also sees it
     * empty.
     */
    public void clearCache() {
        if (cachedApps != null) {
            cachedApps.clear();
        }
        cachedApps = null;
    }
}
