/*
 * Shared contract for listed scan entries: selection, flags, full and deletable size, backing
 * directories, path.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Collection;

public interface CacheEntry {

    String getDisplayName();
    void setSelected(boolean selected);
    boolean supportsFlag(int flag);
    long getSize();
    long getDeletableSize();
    Collection<CacheDirectory> getCacheDirCollection();
    String getPath();
}
