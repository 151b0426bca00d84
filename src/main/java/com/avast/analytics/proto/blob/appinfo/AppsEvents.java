/*
 * Wraps a list of PackageNameInfo messages, stored under repeated tag 1, as an immutable protobuf
 * message. The nested Builder gathers the elements, and build passes them to the constructor.
 * ADAPTER encodes each element as its own tag-1 field and decodes by appending one element per
 * tag-1 occurrence. Unrecognised tags are kept as unknown fields and written back on encode.
 */
package com.avast.analytics.proto.blob.appinfo;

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

public final class AppsEvents extends Message<AppsEvents, AppsEvents.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<AppsEvents> ADAPTER = new ProtoAdapter_AppsEvents();

  @WireField(
      adapter = "com.avast.analytics.proto.blob.appinfo.PackageNameInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<PackageNameInfo> pckg_infos;

  public AppsEvents(List<PackageNameInfo> pckg_infos) {
    this(pckg_infos, ByteString.EMPTY);
  }

  public AppsEvents(List<PackageNameInfo> pckg_infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pckg_infos = Internal.immutableCopyOf("pckg_infos", pckg_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pckg_infos = Internal.copyOf("pckg_infos", pckg_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppsEvents)) return false;
    AppsEvents o = (AppsEvents) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pckg_infos, o.pckg_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1, the same value java.util.List.hashCode gives an empty list.
      result = result * 37 + (pckg_infos != null ? pckg_infos.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pckg_infos != null) builder.append(", pckg_infos=").append(pckg_infos);
    return builder.replace(0, 2, "AppsEvents{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppsEvents, Builder> {
    public List<PackageNameInfo> pckg_infos;

    /**
     * Starts with an empty mutable list so decode can call add on pckg_infos without a null check.
     */
    public Builder() {
      pckg_infos = Internal.newMutableList();
    }

    /**
     * Rejects lists with null elements, then replaces the whole list rather than appending to it;
     * assigning the public field directly does not run this check.
     */
    public Builder pckg_infos(List<PackageNameInfo> pckg_infos) {
      Internal.checkElementsNotNull(pckg_infos);
      this.pckg_infos = pckg_infos;
      return this;
    }

    @Override
    public AppsEvents build() {
      return new AppsEvents(pckg_infos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppsEvents extends ProtoAdapter<AppsEvents> {
    ProtoAdapter_AppsEvents() {
      super(FieldEncoding.LENGTH_DELIMITED, AppsEvents.class);
    }

    @Override
    public int encodedSize(AppsEvents value) {
      // The repeated adapter sums one tag-1 key, length prefix and body per element, so an empty
      // list adds 0 bytes and two elements add two separate fields.
      return PackageNameInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pckg_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppsEvents value) throws IOException {
      // Each element is written as a separate tag-1 field in list order.
      if (value.pckg_infos != null) PackageNameInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pckg_infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppsEvents decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 occurrence appends one decoded element, so element order on the wire
          // becomes list order.
          case 1: builder.pckg_infos.add(PackageNameInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppsEvents redact(AppsEvents value) {
      Builder builder = value.newBuilder();
      // Redacts each element of the builder's list in place through PackageNameInfo's adapter,
      // then drops the unknown fields so only tag 1 remains.
      Internal.redactElements(builder.pckg_infos, PackageNameInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
