/*
 * Groups one app's cache dirs under a single directory-db category. It adds each given dir as a
 * cache item and takes its label from the category's localized name, using the scanner's app
 * context.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Set;

/**
 * Groups cache dirs that belong to the same category.
 */
public class CategoryCacheItem extends CacheItem {

    private final com.avast.android.cleanercore.internal.directorydb.model.CacheDirType category;

    public CategoryCacheItem(AppStorageItem appItem, com.avast.android.cleanercore.internal.directorydb.model.CacheDirType category, Set<CacheDirectory> cacheDirs) {
        super(appItem);
        this.category = category;
        for (CacheDirectory cacheDir : cacheDirs) {
            addCacheItem(cacheDir);
        }
    }

    @Override
    public String getDisplayName() {
        // The category id suffix keeps items of different categories apart when they share the
        // inherited name.
        return super.getDisplayName() + "-" + category.getId();
    }

    @Override
    public CharSequence getLabel() {
        return category.getLocalizedName(com.avast.android.cleanercore.scanner.ScannerCore.getAppContext());
    }


    public com.avast.android.cleanercore.internal.directorydb.model.CacheDirType getCategory() {
        return category;
    }
}
