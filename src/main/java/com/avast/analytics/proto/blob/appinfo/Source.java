/*
 * Maps each app source kind to the fixed integer written on the wire; ADAPTER encodes a constant
 * by getValue and decodes numbers through fromValue.
 */
package com.avast.analytics.proto.blob.appinfo;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Source implements WireEnum {
  UNKNOWN(0),

  PREINSTALLED(1),

  DOWNLOADED(2),

  GOOGLE_PLAY(3);

  public static final ProtoAdapter<Source> ADAPTER = ProtoAdapter.newEnumAdapter(Source.class);

  private final int value;

  Source(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any unlisted number, which the enum adapter reports as an unknown constant
   * rather than guessing a value.
   */
  public static Source fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return PREINSTALLED;
      case 2: return DOWNLOADED;
      case 3: return GOOGLE_PLAY;
      default: return null;
    }
  }
}
