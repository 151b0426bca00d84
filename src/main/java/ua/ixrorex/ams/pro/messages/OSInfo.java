package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Protobuf message with four optional fields, tags 1 to 4. Any field may be null, and tags this
 * class does not know are kept as raw unknown fields.
 */
public final class OSInfo extends Message<OSInfo, OSInfo.OSInfoBuilder> {
  public static final ProtoAdapter<OSInfo> ADAPTER = new OSInfoAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for bit_version. The constructor does not substitute it, so a message decoded
   * without tag 3 holds null here.
   */
  public static final Integer DEFAULT_BIT_VERSION = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String os_name;

  /**
   * Repeated field. Each tag 2 read from the wire adds one element, in arrival order.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> os_version;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer bit_version;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String os_language;

  public OSInfo(String os_name, List<Integer> os_version, Integer bit_version, String os_language, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.os_name = os_name;
    this.os_version = Internal.immutableCopyOf("os_version", os_version);
    this.bit_version = bit_version;
    this.os_language = os_language;
  }

  @Override
  public OSInfoBuilder newBuilder() {
    OSInfoBuilder builder = new OSInfoBuilder();
    builder.os_name = os_name;
    builder.os_version = Internal.copyOf("os_version", os_version);
    builder.bit_version = bit_version;
    builder.os_language = os_language;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OSInfo)) return false;
    OSInfo o = (OSInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(os_name, o.os_name)
        && Internal.equals(os_version, o.os_version)
        && Internal.equals(bit_version, o.bit_version)
        && Internal.equals(os_language, o.os_language);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field, with 0 meaning not yet computed. A hash that
    // really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (os_name != null ? os_name.hashCode() : 0);
      result = result * 37 + (os_version != null ? os_version.hashCode() : 1);
      result = result * 37 + (bit_version != null ? bit_version.hashCode() : 0);
      result = result * 37 + (os_language != null ? os_language.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (os_name != null) builder.append(", os_name=").append(os_name);
    if (os_version != null) builder.append(", os_version=").append(os_version);
    if (bit_version != null) builder.append(", bit_version=").append(bit_version);
    if (os_language != null) builder.append(", os_language=").append(os_language);
    // Every present field is written with a leading ", ", and this replaces the first two
    // characters with the prefix. With no fields set the builder is empty, replace clamps to
    // length 0, and the result is "OSInfo{}".
    return builder.replace(0, 2, "OSInfo{").append('}').toString();
  }

  public static final class OSInfoBuilder extends Message.Builder<OSInfo, OSInfoBuilder> {
    public String os_name;

    public List<Integer> os_version;

    public Integer bit_version;

    public String os_language;

    /**
     * Starts with an empty list so decode can add elements straight to it.
     */
    public OSInfoBuilder() {
      os_version = Internal.newMutableList();
    }

    @Override
    public OSInfo build() {
      return buildOsInfo();
    }

    public OSInfoBuilder setOsName(String os_name) {
      this.os_name = os_name;
      return this;
    }

    public OSInfoBuilder setOsVersion(List<Integer> os_version) {
      // Null elements are rejected here, before the list can reach a message.
      Internal.checkElementsNotNull(os_version);
      this.os_version = os_version;
      return this;
    }

    public OSInfoBuilder setBitVersion(Integer bit_version) {
      this.bit_version = bit_version;
      return this;
    }

    public OSInfoBuilder setOsLanguage(String os_language) {
      this.os_language = os_language;
      return this;
    }

    public OSInfo buildOsInfo() {
      return new OSInfo(os_name, os_version, bit_version, os_language, buildUnknownFields());
    }
  }

  private static final class OSInfoAdapter extends ProtoAdapter<OSInfo> {
    OSInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, OSInfo.class);
    }

    @Override
    public int encodedSize(OSInfo value) {
      // Must agree byte for byte with encode, because this size becomes the length prefix when the
      // message is nested. A null field adds 0, and so does an empty repeated list.
      return (value.os_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.os_name) : 0)
        + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.os_version)
        + (value.bit_version != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.bit_version) : 0)
        + (value.os_language != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.os_language) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OSInfo value) throws IOException {
      if (value.os_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.os_name);
      if (value.os_version != null) ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.os_version);
      if (value.bit_version != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.bit_version);
      if (value.os_language != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.os_language);
      // Unknown fields are written after the known ones, so a decode and re-encode keeps tags this
      // class did not understand.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OSInfo decode(ProtoReader reader) throws IOException {
      OSInfoBuilder builder = new OSInfoBuilder();
      // The token from beginMessage must be passed back to endMessage after the loop, which closes
      // this message's length-delimited span.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, the setter keeps the last value.
          case 1: builder.setOsName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.os_version.add(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.setBitVersion(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.setOsLanguage(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is read with the encoding found on the wire and stored so encode can
            // write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildOsInfo();
    }

    @Override
    public OSInfo redact(OSInfo value) {
      // Keeps all four known fields and drops only the unknown fields, since no field is marked as
      // redacted.
      OSInfoBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.buildOsInfo();
    }
  }
}
