/*
 * Maps three device event kinds to the fixed protobuf enum numbers 1 to 3 and back.
 */
package com.avast.id.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DeviceEventEnum implements WireEnum {
  REGISTRATION(1),

  UPGRADE(2),

  INFECTED_WEBSITE(3);

  public static final ProtoAdapter<DeviceEventEnum> ADAPTER = ProtoAdapter.newEnumAdapter(DeviceEventEnum.class);

  private final int value;

  private DeviceEventEnum(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 1 to 3, including 0.
   */
  public static DeviceEventEnum fromValue(int value) {
    switch (value) {
      case 1: return REGISTRATION;
      case 2: return UPGRADE;
      case 3: return INFECTED_WEBSITE;
      default: return null;
    }
  }
}
