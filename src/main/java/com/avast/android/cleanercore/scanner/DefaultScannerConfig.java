/*
 * Supplies the default scan settings for ScannerCore: the ScannerModule groups to run, a junk date
 * cutoff, a size threshold, and two switches that both return true. ScannerCore.loadGroups adds
 * the getTasks modules in list order, its constructor reads isEnabled to allow folder database
 * updates, and loadAppInfoFromCache reads isAutoScanEnabled.
 */
package com.avast.android.cleanercore.scanner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ua.ixrorex.ams.pro.messages.AppCacheGroup;
import ua.ixrorex.ams.pro.messages.CacheFilesGroup;
import ua.ixrorex.ams.pro.messages.ExcessDataGroup;
import ua.ixrorex.ams.pro.messages.ItemFilterScanner;
import ua.ixrorex.ams.pro.messages.KeyedItemScanner;
import ua.ixrorex.ams.pro.messages.LargeDataGroup;
import ua.ixrorex.ams.pro.messages.MediaFolderGroup;
import ua.ixrorex.ams.pro.messages.MediaScanner;
import ua.ixrorex.ams.pro.messages.OrphanedDirsGroup;
import ua.ixrorex.ams.pro.messages.ScannerModule;
import ua.ixrorex.ams.pro.messages.SelectedItemScanner;
import ua.ixrorex.ams.pro.messages.SharedFoldersGroup;
import ua.ixrorex.ams.pro.messages.TempFilesGroup;
import ua.ixrorex.ams.pro.messages.ThumbnailsCacheGroup;
import ua.ixrorex.ams.pro.messages.UnusedApksGroup;
import ua.ixrorex.ams.pro.messages.UninstalledAppsGroup;

public class DefaultScannerConfig implements ScanConfig
{
        @Override
        public List<ScannerModule> getTasks()
        {
                // A new list is built on every call, so a caller may change it freely; ScannerCore
                // disables ThumbnailsCacheGroup and UnusedApksGroup right after adding them.
                List<ScannerModule> tasks = new ArrayList<ScannerModule>();
                tasks.add(new UnusedApksGroup());
                tasks.add(new LargeDataGroup());
                tasks.add(new ExcessDataGroup());
                tasks.add(new SharedFoldersGroup());
                tasks.add(new UninstalledAppsGroup());
                tasks.add(new KeyedItemScanner());
                tasks.add(new ItemFilterScanner());
                tasks.add(new OrphanedDirsGroup());
                tasks.add(new SelectedItemScanner());
                tasks.add(new ThumbnailsCacheGroup());
                tasks.add(new CacheFilesGroup());
                tasks.add(new MediaScanner());
                tasks.add(new TempFilesGroup());
                tasks.add(new MediaFolderGroup());
                tasks.add(new AppCacheGroup());

                return tasks;
        }

        @Override
        public long getJunkDateCutoff()
        {
                return twoWeeksAgoMillis();
        }

        /**
         * Subtracts two calendar weeks from the current moment in the default time zone, normally
         * 14 days or 1,209,600,000 ms earlier; across a daylight-saving change Calendar keeps the
         * wall-clock time, so the gap is an hour more or less.
         */
        private static long twoWeeksAgoMillis()
        {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.WEEK_OF_YEAR, -2);
                return cal.getTimeInMillis();
        }


    @Override
    public boolean isEnabled()
    {
        return true;
    }

    @Override
    public long getSizeThreshold()
    {
        return 256 * 1024; // 256 KB
    }

    @Override
    public boolean isAutoScanEnabled()
    {
        return true;
    }
}
