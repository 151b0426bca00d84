package com.avast.android.mobilesecurity.applocking.db.dao;

import com.avast.android.mobilesecurity.applocking.db.model.LockedApp;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;

import java.util.List;

/**
 * AppLockingSuggester expects getLockedPackageNames to be non-null, and non-empty once
 * hasLockedApps returns true.
 */
public interface LockedAppDao extends NotifyingDao<LockedApp, Integer> {
    /**
     * Marks the given package as locked or unlocked.
     *
     * @param packageName package name of the app.
     * @param isLocked whether the app is locked.
     */
    void setLocked(String packageName, boolean isLocked);

    boolean isLocked(String packageName);
    int countLockedApps();
    boolean hasLockedApps();

    /**
     * Returns list of package names of locked apps.
     * @return list of package names that are marked as locked.
     */
    List<String> getLockedPackageNames();
}
