/*
 * Sorts a score into three bands: below 33 is low, 33 up to but not including 66 is medium, 66 and
 * above is high; NaN matches none.
 */
package com.avast.android.mobilesecurity.app.privacy;

class RiskLevels {

  static boolean isHighRisk(float score) {
    return score >= 66f;
  }

  static boolean isMediumRisk(float score) {
    return score >= 33f && score < 66f;
  }

  static boolean isLowRisk(float score) {
    return score < 33f;
  }

}
