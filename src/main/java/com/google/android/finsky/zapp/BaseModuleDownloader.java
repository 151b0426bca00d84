package com.google.android.finsky.zapp;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.database.Cursor;
import android.os.ParcelFileDescriptor;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.finsky.zapp.util.DownloadManagerHelper;


import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Pending downloads are stored in the "AndroidDynamicModules" preferences, keyed by download id
 * and holding ModuleEntry.toString().
 */
class BaseModuleDownloader {
  private static final String TAG = "DynamicModuleDownloader";

  private Context appContext;
  private DownloadManagerHelper downloadManager;
  private ModuleBase moduleBase;
  private ModuleUtils moduleUtils;

  static final class ModuleEntry {
    public final String name;
    public final String version;
    public final String packageName;
    public final long size;
    public final String sha256;
    public Long downloadId = null;
    public int attempts = 0;

    private ModuleEntry (String name, String version, String packageName,
        long size, String sha256) {
      this.name = name;
      this.version = version;
      this.packageName = packageName;
      this.size = size;
      this.sha256 = sha256;
    }

    /**
     * Returns a ModuleEntry parsed from the given string.
     *
     * @param str an @-separated string containing values for downloadId,
     *            name, packageName, version, size, and sha256
     */
    public static ModuleEntry parse(String str) {
      // toString ends with "@", and split drops the trailing empty string, so a stored entry gives
      // exactly 6 parts. A name or field containing "@" changes the count and yields null.
      String[] parts = str.split("@");
      if (parts.length != 6) {
        return null;
      }
      try {
        // toString writes a null downloadId as "null", so this restores it.
        Long downloadId = "null".equals(parts[0]) ? null : Long.valueOf(parts[0]);
        String name = parts[1];
        String packageName = parts[2];
        String version = parts[3];
        long size = Long.parseLong(parts[4]);
        String sha256 = parts[5];
        ModuleEntry entry = new ModuleEntry(name, version, packageName, size, sha256);
        entry.downloadId = downloadId;
        return entry;
      } catch (NumberFormatException ex) {
        return null;
      }
    }

    /** Get a unique key that incorporates the module name. */
    static String makeKey(String name) {
      return "_" + name;
    }

    /**
     * Pending entries use the decimal download id as key, ready ones "_" + name, e.g. "_maps".
     * Long.toString never starts with "_", so the two never collide.
     */
    public final String getKey() {
      return downloadId != null ? Long.toString(downloadId) : makeKey(name);
    }

    @Override
    public final String toString() {
      return downloadId + "@" + name + "@" + packageName + "@" + version + "@" + size + "@" + sha256 + "@";
    }
  }

  /**
   * Constructs a BaseModuleDownloader.
   */
  protected BaseModuleDownloader(
      Context context,
      DownloadManagerHelper downloadManager,
      ModuleBase moduleBase,
      ModuleUtils moduleUtils) {
    this.appContext = context.getApplicationContext();
    this.downloadManager = downloadManager;
    this.moduleBase = moduleBase;
    this.moduleUtils = moduleUtils;
  }

  // Bit flags returned by downloadModule: VERIFY_DONE means the download
  // record can be dropped, VERIFY_MODULE_READY means the module can be used.
  private static final int VERIFY_NONE = 0;
  /**
   * VERIFY_DONE is bit 1, VERIFY_MODULE_READY bit 4, so VERIFY_SUCCEEDED (5) sets both,
   * VERIFY_FAILED_PERMANENT (3) includes DONE, and VERIFY_FAILED_TRANSIENT (2) does not, which
   * keeps the record.
   */
  private static final int VERIFY_DONE = 1;
  private static final int VERIFY_FAILED_TRANSIENT = 2;
  private static final int VERIFY_FAILED_PERMANENT = 3;
  private static final int VERIFY_MODULE_READY = 4;
  private static final int VERIFY_SUCCEEDED = 5;

  /**
   * Returns the dedicated directory for storing module files.
   *
   * @return the directory module files should be stored in or null if there is
   *     an error
   */
  private File getModuleDir() {
    File dir = appContext.getDir("zapp_modules", Context.MODE_PRIVATE);
    // The result is ignored; if the path exists but is not a directory it is deleted and created
    // again below.
    dir.mkdir();
    if (!dir.isDirectory()) {
      dir.delete();
      if (!dir.mkdir()) {
        dir = null;
      }
    }
    return dir;
  }

  /** Returns a unique filename for a downloaded module. */
  private static String getFileName(final ModuleEntry entry) {
    String name = entry.name;
    String version = entry.version;
    // E.g. name "maps", version "2" gives "dl-maps-2.apk". The capacity only presizes the builder.
    return new StringBuilder(11 + String.valueOf(name).length() + String.valueOf(version).length()).append("dl-").append(name).append("-")
        .append(version).append(".apk").toString();
  }

  /** Return true if the package of the downloaded file signed correctly. */
  private final boolean verifySignature(final ModuleEntry entry,
      final File downloadedFile) {
    X509Certificate[][] chains;
    Signature[] appSigs;
    {
      // Get certificates of the downloaded .apk.
      chains =
          ModuleUtils.getCertificates(downloadedFile);
      // Only the first certificate of each chain is compared below, so every chain needs at least
      // one.
      if (chains == null || chains.length == 0 || chains[0].length == 0) {
        Log.e(TAG, "Downloaded module '"
            + entry.name + "' is not signed.");
        return false;
      }

      // Get the signatures of the app.
      appSigs = ModuleUtils.getSignatures(appContext);
    }

    if (appSigs == null || appSigs.length == 0) {
      Log.e(TAG, "No certificates found for app.");
      return false;
    }
    CertificateFactory certFactory = null;
    try {
      certFactory = CertificateFactory.getInstance("X509");
    } catch (CertificateException ex) {
      Log.e(TAG, "Cannot create certificate factory.");
      return false;
    }

    // Every app signature must equal the leading certificate of some chain of the module; one miss
    // rejects the module.
    for (Signature appSig : appSigs) {
      X509Certificate appSigCert = null;
      try {
        byte[] encodedSig = appSig.toByteArray();
        ByteArrayInputStream input = new ByteArrayInputStream(encodedSig);
        appSigCert = (X509Certificate) certFactory.generateCertificate(input);
      } catch (CertificateException ex) {
        Log.e(TAG, "Cannot decode certificate.");
        return false;
      }

      boolean found = false;
      for (X509Certificate[] certChains : chains) {
        X509Certificate conscryptCert = certChains[0];
        if (conscryptCert.equals(appSigCert)) {
          found = true;
          break;
        }
      }
      if (!found) {
        Log.e(TAG, "Each certificate that signs the"
            + " app must also sign the module.");
        return false;
      }
    }

    return true;
  }

  private static boolean hasEnoughSpace(File dest, long expectedFileSize) {
    final int margin = 4;
    // Requires four times the module size free, e.g. a 10 MB module needs 40 MB usable.
    boolean enoughSpace = (dest.getUsableSpace() >= expectedFileSize * margin);
    return enoughSpace;
  }

  /**
   * Copies the downloaded module into the module directory and verifies it.
   *
   * @return a combination of VERIFY constants which gives the status of the
   *     download and check
   */
  private final int downloadModule(final ModuleEntry entry) {
    File moduleDir = getModuleDir();

    if (moduleDir == null) {
      Log.e(TAG, "No module root");
      return VERIFY_NONE;
    }

    // VERIFY_NONE leaves the record in place, so the download can be handled again later.
    if (!hasEnoughSpace(moduleDir, entry.size)) {
      Log.e(TAG, "low disk");
      return VERIFY_NONE;
    }

    File localFile = new File(moduleDir, getFileName(entry));
    // Remove the file if it exists from an earlier download.
    ModuleUtils.deleteRecursively(localFile);

    long copied = 0L;
    InputStream in = null;
    OutputStream out = null;
    MessageDigest messageDigest = null;
    String hash;
    try {
      messageDigest = MessageDigest.getInstance("SHA-256");
      out = new FileOutputStream(localFile);
      in = new ParcelFileDescriptor.AutoCloseInputStream(
          downloadManager.openDownload(entry.downloadId));

      byte[] buf = new byte[8192];
      int n;
      while ((n = in.read(buf)) > 0) {
        out.write(buf, 0, n);
        messageDigest.update(buf, 0, n);
        copied += n;
      }

      // toHex yields lowercase, and equals is case-sensitive, so stored sha256 values must be
      // lowercase hex.
      hash = ModuleUtils.toHex(messageDigest.digest());
    } catch (NoSuchAlgorithmException ex) {
      Log.e(TAG,
          "No SHA-256 support, can't validate downloaded module '" + entry.name
              + "'");
      return VERIFY_NONE;
    } catch (IOException ex) {
      Log.e(TAG, "Failed copying downloaded module: "
          + (in == null));
      // Transient: no DONE bit, so the record and the download are kept.
      return VERIFY_FAILED_TRANSIENT;
    } finally {
      if (messageDigest != null) {
        messageDigest.reset();
      }
      if (out != null) {
        try {
          out.close();
        } catch (IOException ex) {
          // At least we tried
        }
      }
      if (in != null) {
        try {
          in.close();
        } catch (IOException ex) {
          // At least we tried
        }
      }
    }

    // hash is assigned on every path that reaches here, since each catch returns.
    if (copied == entry.size && hash.equals(entry.sha256)) {
      boolean sigOk = verifySignature(entry, localFile);
      if (!sigOk) {
        return VERIFY_DONE;
      }

      // Everything is ok.
      return VERIFY_SUCCEEDED;
    } else {
      String errMessagePrefix =
          "Downloaded module '" + entry.name + "' ";
      if (copied != entry.size) {
        Log.e(TAG, errMessagePrefix
            + "has incorrect length ("
            + copied + " vs " + entry.size + ")");
      } else {
        Log.e(TAG,
            errMessagePrefix + "has incorrect sha256");
        Log.d(TAG, "expected " + entry.sha256
            + " got " + hash);
      }
      return VERIFY_FAILED_PERMANENT;
    }
  }

  /**
   * Handles a completed download of the DownloadManager.
   *
   * @return The {@link ModuleEntry} for the module if the download finished,
   *         null if it is unknown or not finished.
   */
  final synchronized ModuleEntry onDownloadComplete(long id) {
    // Preference keys are the decimal form of the id, matching ModuleEntry.getKey for pending
    // entries.
    String downloadId = Long.toString(id);
    SharedPreferences prefs = appContext.getSharedPreferences(
        "AndroidDynamicModules", Context.MODE_PRIVATE);
    String encoded = prefs.getString(downloadId, null);
    ModuleEntry entry = encoded != null ? ModuleEntry.parse(encoded) : null;
    if (entry == null) {
      return null;
    }
    // Synchronized so the read, update and commit of the preferences cannot interleave between
    // calls.
    int status = 0;
    Cursor c = downloadManager.query(new long[] {id});
    try {
      // Exactly one row is required; an empty or ambiguous result leaves the record untouched.
      if (c == null || !c.moveToFirst() || c.getCount() > 1) {
        Log.w(TAG, "Failed to query DownloadMgr for"
            + " completion status of module '" + entry.name + "'");
        return null;
      }
      status = c.getInt(c.getColumnIndexOrThrow(
          DownloadManager.COLUMN_STATUS));
    } finally {
      if (c != null) {
        c.close();
      }
    }
    Log.d(TAG, String.format("Download of module '%s'"
        + " (%d) complete: 0x%04x", entry.name, id, status));

    // Verify the download and determine next steps.
    int verifyResult = VERIFY_NONE;
    switch (status) {
      case DownloadManager.STATUS_SUCCESSFUL:
        verifyResult = downloadModule(entry);
        break;
      // A failed download keeps VERIFY_NONE: the record stays and the broadcast below is still
      // sent.
      case DownloadManager.STATUS_FAILED:
        break;
      // Pending, running or paused states return before the broadcast, so listeners only hear
      // final states.
      default:
        // Do not take action on anything else
        return null;
    }

    if ((verifyResult & VERIFY_DONE) != 0) {
      // The download has been handled; drop its record.
      SharedPreferences.Editor prefsEd = prefs.edit();
      prefsEd.remove(downloadId);

      // Generate new entry with downloadId nulled out so it can be launched
      if ((verifyResult & VERIFY_MODULE_READY) != 0) {
        // Re-keys the entry from its download id to "_" + name.
        entry.downloadId = null;
        prefsEd.putString(entry.getKey(), entry.toString());
      }

      // Only delete the download request if the prefsEd.commit() succeeded.
      if (prefsEd.commit()) {
        // If commit fails the download is kept, so a later call can still find both the record and
        // the file.
        downloadManager.removeDownload(id);
      }
    }

    // Broadcast an intent to mark that the download is complete.
    Intent intent =
        new Intent("com.google.android.finsky.zapp.ACTION_MODULE_DOWNLOAD_COMPLETE");
    intent.putExtra("com.google.android.finsky.zapp.MODULE_NAME", entry.name);
    intent.putExtra("com.google.android.finsky.zapp.DOWNLOAD_STATUS", status);
    LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    return entry;
  }
}
