/*
 * Defines an immutable protobuf message with two optional strings, hw_id under tag 2 and auid
 * under tag 3, plus its adapter and Builder. decode reads the tags into a Builder, and
 * buildIdentity creates the message from it. encode writes each non-null string and then the
 * preserved unknown bytes; encodedSize adds up exactly those parts, so the two agree.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Device identifier.
 */
public final class DeviceIdentity extends Message<DeviceIdentity, DeviceIdentity.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<DeviceIdentity> ADAPTER = new DeviceIdentityAdapter();

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hw_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auid;

  /**
   * Both strings may be null, and null means the field is absent: encode and encodedSize skip it.
   */
  public DeviceIdentity(String hw_id, String auid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hw_id = hw_id;
    this.auid = auid;
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    // Unknown fields are copied into the builder too, so rebuilding keeps tags this class does not
    // know.
    builder.hwId = hw_id;
    builder.auid = auid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceIdentity)) return false;
    DeviceIdentity o = (DeviceIdentity) other;
    // Unknown bytes count toward equality along with the two strings.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hw_id, o.hw_id)
        && Internal.equals(auid, o.auid);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field. A null string adds 0, and an actual result of 0 gets
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hw_id != null ? hw_id.hashCode() : 0);
      result = result * 37 + (auid != null ? auid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hw_id != null) builder.append(", hw_id=").append(hw_id);
    if (auid != null) builder.append(", auid=").append(auid);
    // Removes the leading ", " from the first present field, e.g. hw_id "a" alone gives
    // "DeviceIdentity{hw_id=a}"; with both null the result is "DeviceIdentity{}".
    return builder.replace(0, 2, "DeviceIdentity{").append('}').toString();
  }

  private static final class DeviceIdentityAdapter extends ProtoAdapter<DeviceIdentity> {
    DeviceIdentityAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceIdentity.class);
    }

    @Override
    public int encodedSize(DeviceIdentity value) {
      // Must sum the same parts that encode writes, in the same conditions, or length prefixes
      // would be wrong.
      return (value.hw_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.hw_id) : 0)
          + (value.auid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.auid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceIdentity value) throws IOException {
      if (value.hw_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hw_id);
      if (value.auid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceIdentity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen more than once overwrites the earlier value, so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.setHwId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setAuid(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded by their wire encoding and kept, so re-encoding passes
          // them through.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildIdentity();
    }

    @Override
    public DeviceIdentity redact(DeviceIdentity value) {
      // Both strings are kept; only the unknown fields are cleared.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildIdentity();
    }
  }

  /**
   * No list fields, so the constructor needs no setup and unset strings stay null.
   */
  public static final class Builder extends Message.Builder<DeviceIdentity, Builder> {
    public String hwId;

    public String auid;

    public Builder() {
    }

    public Builder setHwId(String hw_id) {
      this.hwId = hw_id;
      return this;
    }

    public Builder setAuid(String auid) {
      this.auid = auid;
      return this;
    }

    @Override
    public DeviceIdentity build() {
      return buildIdentity();
    }

    /**
     * Bundles the two strings with the unknown fields collected during decode or toBuilder.
     */
    public DeviceIdentity buildIdentity() {
      return new DeviceIdentity(hwId, auid, buildUnknownFields());
    }
  }
}
