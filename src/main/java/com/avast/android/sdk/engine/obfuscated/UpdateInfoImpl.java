/*
 * Holds the outcome of a diff update as a DiffResult: a result code, an optional name, an optional
 * file and a set of counters. Both constructors leave the file null and start with fresh counters
 * at zero. The fields are package-private, so code in the same package fills them in after
 * construction.
 */
package com.avast.android.sdk.engine.obfuscated;

import java.io.File;

import com.avast.android.sdk.engine.DiffResult;

public class UpdateInfoImpl implements DiffResult {

  /**
   * Counters are package-private ints with no setters, so only code in this package can change
   * them.
   */
  public static class UpdateStatsImpl implements UpdateStats {
    int added = 0;
    int updated = 0;
    int copied = 0;
    int deleted = 0;
    int failed = 0;
    int total = 0;
    
    @Override
    public int getAdded() {
      return added;
    }

    @Override
    public int getUpdated() {
      return updated;
    }

    @Override
    public int getCopied() {
      return copied;
    }

    @Override
    public int getDeleted() {
      return deleted;
    }

    @Override
    public int getFailed() {
      return failed;
    }

    @Override
    public int getTotal() {
      return total;
    }
  }
  
  String name;
  DiffResultCode result;
  File file;
  /**
   * Typed as the interface, but both constructors set it to a fresh UpdateStatsImpl.
   */
  UpdateStats stats;
  
  public UpdateInfoImpl(DiffResultCode result) {
    this.result = result;
    this.name = null;
    this.file = null;
    this.stats = new UpdateStatsImpl();
  }

  public UpdateInfoImpl(DiffResultCode result, String name) {
    this.name = name;
    this.result = result;
    this.file = null;
    this.stats = new UpdateStatsImpl();
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public DiffResultCode getResult() {
    return result;
  }

  @Override
  public File getFile() {
    return file;
  }

  @Override
  public UpdateStats getStats() {
    return stats;
  }
}
