/*
 * Loads a set of files into memory, keyed by path, each with its bytes and SHA-256 hash, from
 * either a directory or an APK (zip) file. DiffSetBuilder collects the source and revision, and
 * build prefers the directory when both are set. The directory route takes the timestamp from the
 * directory name, while the APK route skips META-INF entries and uses timestamp 0. Each FileEntry
 * starts in state DELETED with no diff data or patch path, and its setters and byte counter are
 * left for callers to fill in later.
 */
package com.avast.android.sdk.engine.obfuscated;

import static com.avast.android.sdk.engine.DiffResult.DiffResultCode.RESULT_DATA_VERIFICATION_FAIL;
import static com.avast.android.sdk.engine.DiffResult.DiffResultCode.RESULT_INITIALIZATION_FAIL;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class DiffSet {

  /**
   * Per-file record: data and hash are set only in the constructor, while diff data, patch path,
   * state and bytes written change through setters and addBytes.
   */
  public static class FileEntry {

    public static enum FileState {
      DIFF_UPDATED, FULL_UPDATED, COPIED, DELETED
    }

    private byte[] data;
    private byte[] hash;
    private String hashHex;
    private byte[] diffData;
    private String patchPath;
    private FileState state;
    private long bytesWritten;

    public FileEntry(byte[] data, byte[] hash) {
      this.data = data;
      this.hash = hash;
      // hashHex is derived once here, and it stays in step with hash because hash has no setter.
      this.hashHex = ByteArrayMatcher.toHex(this.hash);
      diffData = null;
      patchPath = null;
      // New entries start as DELETED until a caller changes the state through setState.
      state = FileState.DELETED;
      bytesWritten = 0;
    }

    public byte[] getData() {
      return data;
    }

    public byte[] getHash() {
      return hash;
    }

    public String getHashHex() {
      return hashHex;
    }

    public void setDiffData(byte[] diffData) {
      this.diffData = diffData;
    }

    public byte[] getDiffData() {
      return diffData;
    }

    public void setPatchPath(String diffPath) {
      this.patchPath = diffPath;
    }

    public String getPatchPath() {
      return patchPath;
    }

    public void setState(FileState state) {
      this.state = state;
    }

    public FileState getState() {
      return state;
    }

    /**
     * Accumulates into a long, so totals past Integer.MAX_VALUE do not overflow.
     */
    public void addBytes(int bytes) {
      bytesWritten += bytes;
    }

    public long getBytesWritten() {
      return bytesWritten;
    }
  }

  private int revision;
  private long timestamp;
  private String versionTag;
  /**
   * Maps a relative path (directory source) or zip entry name (APK source) to its entry; getFiles
   * returns this same map, so callers share it.
   */
  private Map<String, FileEntry> files;

  private DiffSet(int revision, long timestamp, Map<String, FileEntry> files) {
    this.revision = revision;
    this.timestamp = timestamp;
    this.files = files;
    // Joins the revision with the construction time in milliseconds, e.g. revision 1234 gives
    // 1234_ followed by the current millisecond count, so sets of one revision built in different
    // milliseconds get different tags.
    this.versionTag = String.valueOf(this.revision) + "_" + String.valueOf(System.currentTimeMillis());
  }

  public int getRevision() {
    return revision;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getVersionTag() {
    return versionTag;
  }

  public Map<String, FileEntry> getFiles() {
    return files;
  }

  public static class DiffSetBuilder {
    private File apkFile;
    private File diffSourceDir;
    private int revision;

    public DiffSetBuilder setApkFile(File apkFile) {
      this.apkFile = apkFile;
      return this;
    }

    public DiffSetBuilder setDiffSourceDir(File diffSourceDir) {
      this.diffSourceDir = diffSourceDir;
      return this;
    }

    public DiffSetBuilder setRevision(int revision) {
      this.revision = revision;
      return this;
    }

    /**
     * A set directory wins over a set APK file; with neither set, build throws with
     * RESULT_INITIALIZATION_FAIL.
     */
    public DiffSet build() throws EngineCodeException {
      if (diffSourceDir != null) {
        return buildFromDirectory();
      }

      if (apkFile != null) {
        return buildFromApk();
      }

      throw new EngineCodeException("Both apk file and diff source dir are null", RESULT_INITIALIZATION_FAIL);
    }

    /**
     * Reads every zip entry fully into memory and hashes it; an IOException or missing SHA-256
     * aborts the whole build, and the zip is closed in finally either way, with a close failure
     * only logged.
     */
    private DiffSet buildFromApk() throws EngineCodeException {
      Map<String, FileEntry> files = new HashMap<String, DiffSet.FileEntry>();

      ZipFile zipFile = null;
      try {
        zipFile = new ZipFile(apkFile);

        Enumeration<?> zipEntries = zipFile.entries();
        while (zipEntries.hasMoreElements()) {
          ZipEntry entry = (ZipEntry) zipEntries.nextElement();
          final String fileName = entry.getName();

          // do not include any META-INF file in the set
          if (fileName.regionMatches(true, 0, "meta-inf", 0, 8)) {
            continue;
          }
          
          byte[] fileBytes = DiffFileUtils.readStream(zipFile.getInputStream(entry));
          byte[] fileHash = Digest.digest(Digest.DigestAlgorithm.SHA256, fileBytes);
          files.put(fileName, new FileEntry(fileBytes, fileHash));
        }

      } catch (IOException e) {
        Loggers.vpsLog.debug(e, "Cannot read data from VPS apk file.");
        throw new EngineCodeException("Cannot read data from VPS apk file.", RESULT_INITIALIZATION_FAIL, e);
      } catch (NoSuchAlgorithmException e) {
        Loggers.vpsLog.debug(e, "Cannot get instance of SHA-256 digest");
        throw new EngineCodeException("Cannot get instance of SHA-256 digest", RESULT_DATA_VERIFICATION_FAIL, e);
      } finally {
        if (null != zipFile) {
          try {
            zipFile.close();
          } catch (IOException e) {
            Loggers.vpsLog.debug(e, "Cannot close zip file: " + zipFile.getName());
          }
        }
      }

      // APK sets have no timestamp of their own, so 0 is used.
      return new DiffSet(revision, 0L, files);
    }

    private DiffSet buildFromDirectory() throws EngineCodeException {

      // get timestamp from folder name
      long timestamp;
      int suffixPos;

      if (!diffSourceDir.isDirectory()) {
        throw new EngineCodeException(diffSourceDir.getAbsolutePath() + " is not a directory", RESULT_INITIALIZATION_FAIL);
      }
      
      // The timestamp is the text after the first underscore, e.g. a directory named
      // 1234_1500000000 gives 1500000000; with no underscore indexOf returns -1 and the whole name
      // is parsed, and non-numeric text throws.
      suffixPos = diffSourceDir.getName().indexOf('_');
      try {
        timestamp = Long.parseLong(diffSourceDir.getName().substring(suffixPos + 1));
      } catch (NumberFormatException e) {
        throw new EngineCodeException("Parsing string into int/long fail", RESULT_INITIALIZATION_FAIL, e);
      }

      Map<String, FileEntry> files = new HashMap<String, DiffSet.FileEntry>();
      // Every listed file is read and hashed; one unreadable file or a file that cannot be placed
      // relative to the directory aborts the whole build.
      final Collection<File> diffSourceFiles = DiffFileUtils.listFiles(diffSourceDir);
      for (File file : diffSourceFiles) {

        // get relative name of file inside directory source (some/path/to/file.ext)
        final String relativeFileName = DiffFileUtils.relativePath(diffSourceDir, file);
        if (relativeFileName == null) {
          Loggers.vpsLog.debug("Cannot find file " + file.getAbsolutePath() + " in " + diffSourceDir.getAbsolutePath());
          throw new EngineCodeException("Cannot find file " + file.getAbsolutePath() + " in " +
              diffSourceDir.getAbsolutePath(), RESULT_INITIALIZATION_FAIL);
        }

        // fill DiffSetEntries
        try {
          byte[] fileBytes = DiffFileUtils.readFile(file);
          byte[] fileHash = Digest.digest(Digest.DigestAlgorithm.SHA256, fileBytes);
          files.put(relativeFileName, new FileEntry(fileBytes, fileHash));
        } catch (IOException e) {
          Loggers.vpsLog.debug(e, "Cannot read data from file: " + file.getAbsolutePath());
          throw new EngineCodeException("Cannot read data from file: ", RESULT_INITIALIZATION_FAIL, e);
        } catch (NoSuchAlgorithmException e) {
          Loggers.vpsLog.debug(e, "Cannot get instance of SHA-256 digest");
          throw new EngineCodeException("Cannot get instance of SHA-256 digest", RESULT_DATA_VERIFICATION_FAIL, e);
        }
      }

      return new DiffSet(revision, timestamp, files);
    }
  }

  /**
   * Returns a fresh builder with no source set and revision 0.
   */
  public static DiffSetBuilder newBuilder() {
    return new DiffSetBuilder();
  }
}
