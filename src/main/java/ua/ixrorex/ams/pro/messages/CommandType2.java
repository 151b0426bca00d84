/*
 * Maps each remote command kind to the integer sent on the wire, and back. ADAPTER is Wire's enum
 * adapter, which reads and writes instances by that integer through getValue and fromValue.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CommandType2 implements WireEnum {
  UNKNOWN(0),

  LOST(1),

  LOCK(2),

  SIREN(3),

  LOCATE(4),

  MESSAGE(6),

  CALL(7),

  SMS(8),

  WIPE(9),

  LAUNCH(10),

  RECORD_AUDIO(11),

  TAKE_PICTURE(12),

  SET(13),

  GET(14),

  CC(15),

  REBOOT(16),

  FEATURE_EXPLANATION(17);

  public static final ProtoAdapter<CommandType2> ADAPTER = ProtoAdapter.newEnumAdapter(CommandType2.class);

  private final int value;

  private CommandType2(int value) {
    this.value = value;
  }

  /**
   * Reverses getValue with a switch. No constant has the number 5, so fromValue(5) returns null,
   * and so does any number below 0 or above 17; callers must handle null.
   */
  public static CommandType2 fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return LOST;
      case 2: return LOCK;
      case 3: return SIREN;
      case 4: return LOCATE;
      case 6: return MESSAGE;
      case 7: return CALL;
      case 8: return SMS;
      case 9: return WIPE;
      case 10: return LAUNCH;
      case 11: return RECORD_AUDIO;
      case 12: return TAKE_PICTURE;
      case 13: return SET;
      case 14: return GET;
      case 15: return CC;
      case 16: return REBOOT;
      case 17: return FEATURE_EXPLANATION;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
