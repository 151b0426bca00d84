/*
 * Cache item for an app's internal cache dir. The dir is added as its one item, but the item
 * reports no cache roots, so getCacheDirCollection returns an empty set.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class HiddenCacheItem extends CacheItem {

    @Override
    public Collection getCacheDirCollection() {
        return getCacheRoots();
    }

    public HiddenCacheItem(AppStorageItem appItem) {
        super(appItem);
        addCacheItem(appItem.getCacheItemDir());
    }

    @Override
    public Set<CacheDirectory> getCacheRoots() {
        return Collections.emptySet();
    }

    @Override
    public String getDisplayName() {
        return "HiddenCacheItem_" + super.getDisplayName();
    }

}
