/*
 * Enumerates three consent states. Each constant carries its wire number, and `fromValue` reverses
 * that mapping.
 */
package com.avast.analytics.proto.blob.appinfo;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ConsentState implements WireEnum {
  STATE_UNKNOWN(0),

  STATE_GRANTED(1),

  STATE_DECLINED(2);

  public static final ProtoAdapter<ConsentState> ADAPTER = ProtoAdapter.newEnumAdapter(ConsentState.class);

  private final int value;

  ConsentState(int value) {
    this.value = value;
  }

  public static ConsentState fromValue(int value) {
    switch (value) {
      case 0: return STATE_UNKNOWN;
      case 1: return STATE_GRANTED;
      case 2: return STATE_DECLINED;
      // Numbers other than 0, 1 and 2 return null; the enum adapter then reports them as unknown
      // constants.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
