/*
 * Collects an app's external cache dirs into one item. The app's external dir is added only when
 * the app has no directory-db entry.
 */
package ua.ixrorex.ams.pro.messages;

/**
 * Represents cache dirs on external storage
 *
 */
public class VisibleCacheItem extends CacheItem {

    public VisibleCacheItem(AppStorageItem appItem) {
        super(appItem);

        for (CacheDirectory cacheDir : appItem.getExternalCacheDirs()) {
            addCacheItem(cacheDir);
        }

        // getExternalDir may set the dir's size from stats or scan the disk, so building this item
        // can touch storage.
        if (!appItem.hasDirDbEntry() && appItem.getExternalDir() != null) {
            addCacheItem(appItem.getExternalDir());
        }

    }

    @Override
    public String getDisplayName() {
        return "VisibleCacheItem_" + super.getDisplayName();
    }

}
