/*
 * Defines an immutable protobuf message that carries a single repeated field of network interface
 * entries under tag 1, plus its adapter and Builder. decode appends one element for each tag-1
 * record to the Builder's list, and buildInetInfo creates the message. encode writes the list and
 * then the preserved unknown bytes, and encodedSize adds up the same two parts.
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
import java.util.List;

import okio.ByteString;

/**
 * Information about inet network interfaces of the device.
 */
public final class DeviceInetInfo extends Message<DeviceInetInfo, DeviceInetInfo.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<DeviceInetInfo> ADAPTER = new DeviceInetInfoAdapter();

  /**
   * Each tag-1 record is one interface, kept in the order it was read; an empty list writes no
   * bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.avast.control.proto.LocalInetInterface#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LocalInetInterface> inet_interfaces;

  /**
   * Unknown fields are passed to the superclass so encode can write them back.
   */
  public DeviceInetInfo(List<LocalInetInterface> inet_interfaces, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.inet_interfaces = Internal.immutableCopyOf("inet_interfaces", inet_interfaces);
  }

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    // Unknown fields are carried over as well, so a toBuilder and build round trip keeps them.
    builder.inetInterfaces = Internal.copyOf("inet_interfaces", this.inet_interfaces);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceInetInfo)) return false;
    DeviceInetInfo o = (DeviceInetInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(inet_interfaces, o.inet_interfaces);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list would add 1 instead of its hash. The result is cached in the inherited field
      // unless it comes out as 0.
      result = result * 37 + (inet_interfaces != null ? inet_interfaces.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (inet_interfaces != null) builder.append(", inet_interfaces=").append(inet_interfaces);
    // An empty list still prints, for example "DeviceInetInfo{inet_interfaces=[]}".
    return builder.replace(0, 2, "DeviceInetInfo{").append('}').toString();
  }

  private static final class DeviceInetInfoAdapter extends ProtoAdapter<DeviceInetInfo> {
    DeviceInetInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceInetInfo.class);
    }

    @Override
    public int encodedSize(DeviceInetInfo value) {
      // Sizes the repeated field with its tag and adds the raw length of the unknown bytes.
      return LocalInetInterface.ADAPTER.asRepeated().encodedSizeWithTag(1, value.inet_interfaces)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceInetInfo value) throws IOException {
      // Interfaces first, unknown fields after, matching the order encodedSize assumes.
      if (value.inet_interfaces != null) LocalInetInterface.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inet_interfaces);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceInetInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each nested record is decoded by the element adapter and appended, so duplicate
          // entries are all kept.
          case 1: builder.inetInterfaces.add(LocalInetInterface.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildInetInfo();
    }

    @Override
    public DeviceInetInfo redact(DeviceInetInfo value) {
      // Each interface is redacted by its own adapter, and the unknown fields are removed.
      Builder builder = value.toBuilder();
      Internal.redactElements(builder.inetInterfaces, LocalInetInterface.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildInetInfo();
    }
  }

  public static final class Builder extends Message.Builder<DeviceInetInfo, Builder> {
    public List<LocalInetInterface> inetInterfaces;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it straight away.
      inetInterfaces = Internal.newMutableList();
    }

    @Override
    public DeviceInetInfo build() {
      return buildInetInfo();
    }

    /**
     * Builds from the current list and the unknown fields gathered so far; build delegates here.
     */
    public DeviceInetInfo buildInetInfo() {
      return new DeviceInetInfo(inetInterfaces, buildUnknownFields());
    }
  }
}
