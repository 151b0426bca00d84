/*
 * Gives callers typed access to the scanner modules held by a Scanner2 and lists module classes in
 * two fixed arrays named for apps and storage. getTask delegates to getGroup and getRunnableTask
 * to findGroup on the wrapped scanner, so any difference between the two is decided by the
 * scanner.
 */
package com.avast.android.cleanercore.scanner;

import ua.ixrorex.ams.pro.messages.AppCacheGroup;
import ua.ixrorex.ams.pro.messages.CacheFilesGroup;
import ua.ixrorex.ams.pro.messages.ExcessDataGroup;
import ua.ixrorex.ams.pro.messages.ItemFilterScanner;
import ua.ixrorex.ams.pro.messages.LargeDataGroup;
import ua.ixrorex.ams.pro.messages.MediaFolderGroup;
import ua.ixrorex.ams.pro.messages.MediaScanner;
import ua.ixrorex.ams.pro.messages.ScannerModule;
import ua.ixrorex.ams.pro.messages.SharedFoldersGroup;
import ua.ixrorex.ams.pro.messages.TempFilesGroup;
import ua.ixrorex.ams.pro.messages.ThumbnailsCacheGroup;
import ua.ixrorex.ams.pro.messages.UninstalledAppsGroup;
import ua.ixrorex.ams.pro.messages.UnusedApksGroup;

public class ScannerProvider {

    private Scanner2 scanner;

    public ScannerProvider(Scanner2 scanner) {
        this.scanner = scanner;
    }

    /**
     * Six module classes listed under apps; the array is public and static, shared by every
     * caller.
     */
    public static final Class<? extends ScannerModule>[] appGroups = new Class[] {
            LargeDataGroup.class,
            ExcessDataGroup.class,
            UninstalledAppsGroup.class,
            ThumbnailsCacheGroup.class,
            UnusedApksGroup.class,
            SharedFoldersGroup.class
    };

    /**
     * Six module classes listed under storage, also public, static and shared.
     */
    public static final Class<? extends ScannerModule>[] storageGroups = new Class[] {
            ItemFilterScanner.class,
            AppCacheGroup.class,
            MediaFolderGroup.class,
            MediaScanner.class,
            TempFilesGroup.class,
            CacheFilesGroup.class
    };

    /**
     * Returns whatever getGroup returns for the class, typed by the class argument.
     */
    public <T extends ScannerModule> T getTask(Class<T> clazz) {
        return scanner.getGroup(clazz);
    }

    /**
     * Returns whatever findGroup returns for the class, typed by the class argument.
     */
    public <T extends ScannerModule> T getRunnableTask(Class<T> clazz) {
        return scanner.findGroup(clazz);
    }
}
