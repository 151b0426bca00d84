/*
 * Enumerates application and screen event kinds plus error outcomes, each tied to a fixed wire
 * number. `fromValue` converts a wire number back to its constant.
 */
package com.avast.analytics.proto.blob.appinfo;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EventType implements WireEnum {
  /**
   * Numbering starts at 1, and no constant has the number 0.
   */
  APP_FOREGROUND(1),

  APP_BACKGROUND(2),

  ARTIFICIAL_APP_FOREGROUND(3),

  ARTIFICIAL_APP_BACKGROUND(4),

  SCREEN_OFF(5),

  SCREEN_ON(6),

  ERR_NO_PERMISSION(7),

  ERR_FEATURE_REMOVED(8),

  ERR_CONSENT_REVOKED(9);

  public static final ProtoAdapter<EventType> ADAPTER = ProtoAdapter.newEnumAdapter(EventType.class);

  private final int value;

  EventType(int value) {
    this.value = value;
  }

  public static EventType fromValue(int value) {
    switch (value) {
      case 1: return APP_FOREGROUND;
      case 2: return APP_BACKGROUND;
      case 3: return ARTIFICIAL_APP_FOREGROUND;
      case 4: return ARTIFICIAL_APP_BACKGROUND;
      case 5: return SCREEN_OFF;
      case 6: return SCREEN_ON;
      case 7: return ERR_NO_PERMISSION;
      case 8: return ERR_FEATURE_REMOVED;
      case 9: return ERR_CONSENT_REVOKED;
      // This includes 0, so `fromValue(0)` returns null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
