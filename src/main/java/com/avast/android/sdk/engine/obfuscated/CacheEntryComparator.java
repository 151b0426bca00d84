package com.avast.android.sdk.engine.obfuscated;

import java.util.Comparator;

/**
 * Sorts entries according to creation time. Newest entries should be first and oldest last. Null object is smaller than any another object and
 * only smaller.
 */
final class CacheEntryComparator implements Comparator {
  
  /**
   * @return 0 if equals, <0 if object1 is smaller than object2 and >0 if object1 is greater than object2
   */
  @Override
  public int compare(Object object1, Object object2) {
    // An argument that is not a CacheEntry throws ClassCastException.
    return compareEntries((CacheEntry) object1, (CacheEntry) object2);
  }
  
  public int compareEntries(CacheEntry entry1, CacheEntry entry2) {
    if (entry1 == null)
      return -1;
    if (entry2 == null)
      return +1;
    if (entry1.equals(entry2))
      return 0;
    // An older entry1 returns +1, so sorting puts the newest entries first.
    if (entry1.getCreatedTime() < entry2.getCreatedTime())
      return +1; // entry2 is newer -> newer first
    if (entry1.getCreatedTime() > entry2.getCreatedTime())
      return -1;
    return 0;
  }
}
