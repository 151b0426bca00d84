/*
 * Lists four availability states, each with the fixed integer it is written as on the wire.
 * fromValue maps an integer back to its state and returns null for any number outside 0 to 3, and
 * ADAPTER encodes and decodes the enum.
 */
package com.avast.analytics.proto.blob.appinfo;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ResourceDataAvailability implements WireEnum {
  UNKNOWN_AVAIL(0),

  INTERUPTED(1),

  FILLED(2),

  NOT_AVAIL(3);

  public static final ProtoAdapter<ResourceDataAvailability> ADAPTER = ProtoAdapter.newEnumAdapter(ResourceDataAvailability.class);

  private final int value;

  private ResourceDataAvailability(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ResourceDataAvailability fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_AVAIL;
      case 1: return INTERUPTED;
      case 2: return FILLED;
      case 3: return NOT_AVAIL;
      default: return null;
    }
  }
}
