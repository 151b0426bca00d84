/*
 * Cleans single cache entries as an ItemConsumer, the kind CleanItemsQueue.process hands items to.
 * It clears a CategoryCacheItem's package cache, deletes the entry's paths that do not start with
 * /data/ while sparing an AppStorageItem's excluded directories, and then passes the entry to
 * Scanner2's onItemUpdated.
 */
package com.avast.android.cleanercore.queue;

import android.text.TextUtils;

import com.avast.android.cleanercore.scanner.Scanner2;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import ua.ixrorex.ams.pro.messages.AppStorageItem;
import ua.ixrorex.ams.pro.messages.CacheDirectory;
import ua.ixrorex.ams.pro.messages.CacheEntry;
import ua.ixrorex.ams.pro.messages.CategoryCacheItem;
import ua.ixrorex.ams.pro.messages.FileDeleter;
import ua.ixrorex.ams.pro.messages.FileUtils2;
import ua.ixrorex.ams.pro.messages.PackageHelper;

public class CleanItemProcessor implements ItemConsumer<CacheEntry> {


        /**
         * No step catches exceptions, so a failure skips the later steps and reaches the caller;
         * CleanItemsQueue.process logs it and goes on.
         */
        @Override
        public void accept(CacheEntry o)
        {
                removeFromIndex(o);
                if (o instanceof AppStorageItem) {
                        removePaths(o.getPath(), ((AppStorageItem) o).getExcludedDirs());
                } else {
                        removePaths(o.getPath(), null);
                }

                eu.inmite.android.fw.a.a(Scanner2.class).onItemUpdated(o);
        }

        private void removeFromIndex(CacheEntry o)
        {
                if (o instanceof CategoryCacheItem) {
                        eu.inmite.android.fw.a.a(PackageHelper.class).clearPackageCache(((CategoryCacheItem) o).getCategory());
                }
        }

        /**
         * True only if every attempted deletion succeeds; /data/ paths and an empty list leave it
         * true. For "/sdcard/a:/data/x" only /sdcard/a is deleted and its outcome is returned.
         */
        public boolean removePaths(String pathsList, Set<CacheDirectory> excludedDirs)
        {
                boolean result = true;
                Set<File> excluded = new HashSet<File>();
                if (excludedDirs != null) {
                        for (CacheDirectory dir : excludedDirs) {
                                excluded.add(FileUtils2.createFile(dir.getPath()));
                        }
                }

                for (String path : splitPaths(pathsList)) {
                        // Yields before each path so other threads get a turn during a long run of
                        // deletions.
                        Thread.yield();
                        if (!path.startsWith("/data/")) {
                                result &= FileDeleter.deleteExcluding(FileUtils2.createFile(path), excluded);
                        }
                }
                return result;
        }

        public String[] splitPaths(String pathList)
        {
                return TextUtils.split(pathList, File.pathSeparator);
        }
}
