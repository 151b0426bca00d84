/*
 * Enumerates battery charging states. Each constant carries the number used on the wire, and
 * `fromValue` maps that number back to a constant.
 */
package com.avast.analytics.proto.blob.appinfo;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BatteryStatus implements WireEnum {
  UNKNOWN_BATTERY(0),

  CHARGING(1),

  DISCHARGING(2),

  FULL(3),

  NOT_CHARGING(4);

  public static final ProtoAdapter<BatteryStatus> ADAPTER = ProtoAdapter.newEnumAdapter(BatteryStatus.class);

  private final int value;

  BatteryStatus(int value) {
    this.value = value;
  }

  public static BatteryStatus fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_BATTERY;
      case 1: return CHARGING;
      case 2: return DISCHARGING;
      case 3: return FULL;
      case 4: return NOT_CHARGING;
      // Any number outside 0 to 4 yields null instead of throwing.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
