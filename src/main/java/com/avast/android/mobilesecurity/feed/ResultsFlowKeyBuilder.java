/*
 * Builds the feed's CustomParameters entry for a results flow. The key is always
 * key_ams_results_flow, and the value is derived from the numeric results source.
 */
package com.avast.android.mobilesecurity.feed;

import javax.inject.Inject;

public final class ResultsFlowKeyBuilder {
  @Inject
  public ResultsFlowKeyBuilder() {
  }

  /**
   * @param value e.g. {@link #sourceName(int)}
   */
  public com.avast.android.feed.CustomParameters buildKey(String value) {
    return new com.avast.android.feed.CustomParameters("key_ams_results_flow", value);
  }

  /**
   * Example: source 11 maps to avscan_storage, which gives the pair key_ams_results_flow and
   * avscan_storage.
   */
  public com.avast.android.feed.CustomParameters buildKeyForSource(int resultsSource) {
    return buildKey(sourceName(resultsSource));
  }

  // Maps a results source to the flow value passed to the feed.
  public String sourceName(int resultsSource) {
    // Several sources share one value. For example, 0, 2, 4, 12, 15 and 18 all give avscan, and so
    // does any unlisted number such as 21, so the result is never null.
    switch (resultsSource) {
      case 0:
      case 2:
      case 4:
      case 12:
      case 15:
      case 18:
        return "avscan";
      case 1:
      case 3:
      case 14:
      case 16:
        return "wifiscan";
      case 5:
        return "clip_clean";
      case 6:
        return "clip_clean_preload";
      case 7:
        return "browser_history_clean";
      case 8:
        return "wifispeed";
      case 9:
        return "taskkiller";
      case 10:
      case 11:
      case 13:
        return "avscan_storage";
      case 17:
        return "safe_clean";
      case 19:
      case 20:
        return "power_save";
      default:
        return "avscan";
    }
  }
}
