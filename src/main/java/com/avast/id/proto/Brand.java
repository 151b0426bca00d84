/*
 * A Wire enum of three brands with fixed protobuf numbers. fromValue maps a number back to a brand
 * and returns null for any number outside 1–3, such as 4.
 */
package com.avast.id.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Brand implements WireEnum {
  AVAST(1),

  AVG(2),

  HMA(3);

  public static final ProtoAdapter<Brand> ADAPTER = ProtoAdapter.newEnumAdapter(Brand.class);

  private final int value;

  Brand(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Brand fromValue(int value) {
    switch (value) {
      case 1: return AVAST;
      case 2: return AVG;
      case 3: return HMA;
      default: return null;
    }
  }
}
