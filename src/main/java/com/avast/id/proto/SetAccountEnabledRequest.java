/*
 * Holds an immutable protobuf message with an optional string at tag 1, an optional boolean at tag
 * 2 and an optional 64-bit integer at tag 3, plus its Builder and a private Wire adapter. The
 * adapter's encodedSize and encode apply the same three null tests in tag order, so the computed
 * size matches the bytes written. Its decode fills a Builder tag by tag before build() creates the
 * message. Unrecognised tags are kept as raw bytes and written back after the known fields.
 */
package com.avast.id.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SetAccountEnabledRequest extends Message<SetAccountEnabledRequest, SetAccountEnabledRequest.Builder> {
  public static final ProtoAdapter<SetAccountEnabledRequest> ADAPTER = new ProtoAdapter_SetAccountEnabledRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ values is applied by this code: a field missing from the input stays null
   * after decoding and after build().
   */
  public static final String DEFAULT_UUID = "";

  public static final Boolean DEFAULT_ACCOUNT_ENABLED = false;

  public static final Long DEFAULT_SERVICEID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean account_enabled;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long serviceID;

  public SetAccountEnabledRequest(String uuid, Boolean account_enabled, Long serviceID) {
    this(uuid, account_enabled, serviceID, ByteString.EMPTY);
  }

  /**
   * All three fields may be null, and each null one is simply omitted when encoding.
   */
  public SetAccountEnabledRequest(String uuid, Boolean account_enabled, Long serviceID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.account_enabled = account_enabled;
    this.serviceID = serviceID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.account_enabled = account_enabled;
    builder.serviceID = serviceID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetAccountEnabledRequest)) return false;
    SetAccountEnabledRequest o = (SetAccountEnabledRequest) other;
    // Unknown fields are compared first, so two requests with equal uuid, flag and service ID but
    // different leftover bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(account_enabled, o.account_enabled)
        && Internal.equals(serviceID, o.serviceID);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, a null field
      // adding 0; the result is stored so later calls return it directly.
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (account_enabled != null ? account_enabled.hashCode() : 0);
      result = result * 37 + (serviceID != null ? serviceID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uuid != null) builder.append(", uuid=").append(uuid);
    if (account_enabled != null) builder.append(", account_enabled=").append(account_enabled);
    if (serviceID != null) builder.append(", serviceID=").append(serviceID);
    return builder.replace(0, 2, "SetAccountEnabledRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetAccountEnabledRequest, Builder> {
    public String uuid;

    public Boolean account_enabled;

    public Long serviceID;

    public Builder() {
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder account_enabled(Boolean account_enabled) {
      this.account_enabled = account_enabled;
      return this;
    }

    public Builder serviceID(Long serviceID) {
      this.serviceID = serviceID;
      return this;
    }

    @Override
    public SetAccountEnabledRequest build() {
      // Packs the unknown fields gathered on this builder into the new message alongside the three
      // known values.
      return new SetAccountEnabledRequest(uuid, account_enabled, serviceID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetAccountEnabledRequest extends ProtoAdapter<SetAccountEnabledRequest> {
    ProtoAdapter_SetAccountEnabledRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SetAccountEnabledRequest.class);
    }

    @Override
    public int encodedSize(SetAccountEnabledRequest value) {
      // For example account_enabled true costs two bytes, one tag byte and one varint byte, and
      // serviceID 300 costs three, one tag byte and a two-byte varint; a negative serviceID takes
      // ten varint bytes.
      return (value.uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid) : 0)
          + (value.account_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.account_enabled) : 0)
          + (value.serviceID != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.serviceID) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetAccountEnabledRequest value) throws IOException {
      if (value.uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid);
      if (value.account_enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.account_enabled);
      if (value.serviceID != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.serviceID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetAccountEnabledRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order and a repeated tag overwrites the earlier value; an
      // unrecognised tag is decoded in its own wire encoding and saved on the builder instead of
      // being skipped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.account_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.serviceID(ProtoAdapter.INT64.decode(reader)); break;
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
    public SetAccountEnabledRequest redact(SetAccountEnabledRequest value) {
      // Copies the three known fields unchanged and only drops the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
