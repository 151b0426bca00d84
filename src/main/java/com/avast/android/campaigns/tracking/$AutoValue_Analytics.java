/*
 * Immutable value holding one non-null session id, with value-based equals, hashCode and toString,
 * plus a builder that checks the id on set and again on build and always returns the parcelable
 * AutoValue_Analytics subclass.
 */
package com.avast.android.campaigns.tracking;

abstract class $AutoValue_Analytics extends Analytics {

  private final String sessionId;

  $AutoValue_Analytics(
      String sessionId) {
    if (sessionId == null) {
      throw new NullPointerException("Null sessionId");
    }
    this.sessionId = sessionId;
  }

  @Override
  public String getSessionId() {
    return sessionId;
  }

  @Override
  public String toString() {
    return "Analytics{"
        + "sessionId=" + sessionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Analytics) {
      Analytics that = (Analytics) o;
      // Equality compares session ids against any Analytics, not only this class, so two instances
      // with the same id are equal.
      return (this.sessionId.equals(that.getSessionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Hash is 1000003 XOR the id's hash, so equal ids give equal hashes, as equals requires.
    h ^= sessionId.hashCode();
    return h;
  }

  static final class AutoValueBuilder extends Analytics.Builder {
    private String sessionId;
    @Override
    Analytics.Builder setSessionId(String sessionId) {
      if (sessionId == null) {
        throw new NullPointerException("Null sessionId");
      }
      this.sessionId = sessionId;
      return this;
    }
    @Override
    public Analytics build() {
      String missing = "";
      // An id that was never set makes build() throw IllegalStateException naming sessionId as
      // missing.
      if (sessionId == null) {
        missing += " sessionId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Analytics(
          this.sessionId);
    }
  }

}
