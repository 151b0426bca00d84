package com.google.android.finsky.zapp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.android.finsky.zapp.util.ApkFormatException;
import com.google.android.finsky.zapp.util.DownloadManagerHelper;

import java.io.File;
import java.io.IOException;
import java.security.cert.X509Certificate;

/**
 * Static helper methods for module downloads.
 */
public class ModuleUtils {

  /** Converts an array of bytes to a hexadecimal string. */
  public static String toHex(byte[] data) {
    final char[] chars = new char[data.length * 2];
    int i = 0;
    // byt is sign-extended, but masking with 0x0F keeps each nibble, e.g. (byte) 0xA5 gives "a5".
    for (int byt : data) {
      int hc = (byt >> 4) & 0x0F;
      chars[i++] = (char) (hc >= 10 ? 'a' + hc - 10 : '0' + hc);
      hc = byt & 0x0F;
      chars[i++] = (char) (hc >= 10 ? 'a' + hc - 10 : '0' + hc);
    }
    return new String(chars);
  }

  // Throws an IllegalStateException if the expression is false.
  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  /**
   * Returns the signatures of the application.
   */
  public static Signature[] getSignatures(Context context) {
    PackageManager pm = context.getPackageManager();
    PackageInfo packageInfo = null;
    try {
      // GET_SIGNATURES fills packageInfo.signatures; a missing package gives null.
      packageInfo = pm.getPackageInfo(
          context.getPackageName(), PackageManager.GET_SIGNATURES);
    } catch (PackageManager.NameNotFoundException ex) {
      return null;
    }
    return packageInfo.signatures;
  }

  /** Returns the certificate chains of the given apk, or null on failure. */
  public static X509Certificate[][] getCertificates(File file) {
    try {
      // Format, security and I/O failures all give null, which callers treat as unsigned.
      return DownloadManagerHelper.getCertificates(file.getAbsolutePath());
    } catch (ApkFormatException | SecurityException | IOException ex) {
      // Ignore.
    }
    return null;
  }

  /**
   * Tries to delete the given file and, failing that, will recursively descend
   * the file tree in an attempt to delete the leaves first.
   */
  public static boolean deleteRecursively(File target) {
    // An absent target counts as deleted.
    if (!target.exists()) {
      return true;
    }
    if (target.delete()) {
      return true;
    }
    if (target.isDirectory()) {
      String[] list = target.list();
      if (list != null) {
        for (String f : list) {
          // Failures on children are ignored; the final delete of the directory decides the
          // result.
          deleteRecursively(new File(target, f));
        }
      }
      if (target.delete()) {
        return true;
      }
    }
    return false;
  }
}
