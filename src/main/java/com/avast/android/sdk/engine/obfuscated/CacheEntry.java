/*
 * Holds a cached file, its size and a creation time stamped at construction. getComparator hands
 * out one shared CacheEntryComparator.
 */
package com.avast.android.sdk.engine.obfuscated;

import java.io.File;
import java.util.Comparator;

/**
 * Cache entry class.
 * 
 */
public class CacheEntry {
  
  private final long size;
  
  private final File file;
  
  private final long createdTime;
  
  public CacheEntry(File file, long size) {
    this.file = file;
    this.size = size;
    // Wall-clock milliseconds, so two entries for the same file and size made at different times
    // are not equal.
    createdTime = System.currentTimeMillis();
  }
  
  private static final Comparator<CacheEntry> comparator = new CacheEntryComparator();
  
  public static Comparator<CacheEntry> getComparator() {
    return comparator;
  }

  public long getSize() {
    return size;
  }
  
  public File getFile() {
    return file;
  }
  
  public long getCreatedTime() {
    return createdTime;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o instanceof CacheEntry) {
      CacheEntry entry = (CacheEntry) o;
      if (!entry.getFile().equals(file))
        return false;
      if (entry.getSize() != size)
        return false;
      if (entry.getCreatedTime() != createdTime)
        return false;
      return true;
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // hashCode uses only the file, so equal entries, which need the same file, always share a
    // hash.
    if (file != null)
      return file.hashCode();
    return super.hashCode();
  }
}
