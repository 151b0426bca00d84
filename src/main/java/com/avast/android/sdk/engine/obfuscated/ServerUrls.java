/*
 * Derives every update URL from one base URI: fixed paths for diffs, universe files and the
 * release file, plus per-revision paths that split the key into three folder levels.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.net.Uri;

public class ServerUrls {
  private String baseUrl;
  private String diffsUrl;
  private String universeUrl;
  private String releaseUrl;

  public ServerUrls(Uri url) {
    baseUrl = url.toString();
    diffsUrl = baseUrl + "/diffs";
    universeUrl = baseUrl + "/universe";
    releaseUrl = baseUrl + "/defs/android-vps/release.xml.lzma";
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public String getReleaseUrl() {
    return releaseUrl;
  }

  /**
   * revisionKey needs at least 12 characters or substring throws; e.g. key abcdefghijklmn with tag
   * t gives base/diffs/abcd/efgh/ijkl/abcdefghijklmn-t.bs43.
   */
  public String diffUrl(String revisionKey, String tag) {
    return new StringBuffer().append(diffsUrl).append("/").
        append(revisionKey.substring(0, 4)).append("/").
        append(revisionKey.substring(4, 8)).append("/").
        append(revisionKey.substring(8, 12)).append("/").
        append(revisionKey).append("-").append(tag).
        append(".bs43").toString();
  }

  /**
   * Same folder split as diffUrl, but under /universe, with no tag and a .lzma suffix.
   */
  public String universeFileUrl(String revisionKey) {
    return new StringBuffer().append(universeUrl).append("/").
        append(revisionKey.substring(0, 4)).append("/").
        append(revisionKey.substring(4, 8)).append("/").
        append(revisionKey.substring(8, 12)).append("/").
        append(revisionKey).
        append(".lzma").toString();
  }
}
