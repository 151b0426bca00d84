/*
 * An immutable Wire protobuf message holding an auid string (tag 1) and a delete flag (tag 2). To
 * change a value, call newBuilder, which copies both fields and any unknown fields, edit the
 * builder, then call build to get a new instance. The nested adapter writes and parses the wire
 * form. Tags it does not recognize are kept as raw bytes, so a decode followed by an encode writes
 * them back.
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

public final class AuidCredentials extends Message<AuidCredentials, AuidCredentials.Builder> {
  public static final ProtoAdapter<AuidCredentials> ADAPTER = new ProtoAdapter_AuidCredentials();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AUID = "";

  public static final Boolean DEFAULT_DELETE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean delete;

  public AuidCredentials(String auid, Boolean delete) {
    this(auid, delete, ByteString.EMPTY);
  }

  /**
   * Arguments are stored as given. The DEFAULT_ constants are not substituted, so a null field
   * stays null and is omitted from encoding and from toString.
   */
  public AuidCredentials(String auid, Boolean delete, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.auid = auid;
    this.delete = delete;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auid = auid;
    builder.delete = delete;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuidCredentials)) return false;
    AuidCredentials o = (AuidCredentials) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(auid, o.auid)
        && Internal.equals(delete, o.delete);
  }

  @Override
  public int hashCode() {
    // The hashCode field is inherited from Message and caches the result. Zero means "not yet
    // computed", so a message whose hash really is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (auid != null ? auid.hashCode() : 0);
      result = result * 37 + (delete != null ? delete.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (auid != null) builder.append(", auid=").append(auid);
    if (delete != null) builder.append(", delete=").append(delete);
    // Each present field is written with a leading ", ", and replacing the first two characters
    // with the prefix removes that separator. For example, auid "x" with delete true gives
    // "AuidCredentials{auid=x, delete=true}". With both fields null, the buffer is empty and the
    // result is "AuidCredentials{}".
    return builder.replace(0, 2, "AuidCredentials{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuidCredentials, Builder> {
    public String auid;

    public Boolean delete;

    public Builder() {
    }

    public Builder auid(String auid) {
      this.auid = auid;
      return this;
    }

    public Builder delete(Boolean delete) {
      this.delete = delete;
      return this;
    }

    @Override
    public AuidCredentials build() {
      return new AuidCredentials(auid, delete, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuidCredentials extends ProtoAdapter<AuidCredentials> {
    ProtoAdapter_AuidCredentials() {
      super(FieldEncoding.LENGTH_DELIMITED, AuidCredentials.class);
    }

    @Override
    public int encodedSize(AuidCredentials value) {
      // This must match what encode writes. For example, auid "abc" takes 1 key byte, 1 length
      // byte and 3 content bytes (5), and delete takes 1 key byte and 1 value byte (2), so the
      // total is 7 plus the unknown-field bytes.
      return (value.auid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.auid) : 0)
          + (value.delete != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.delete) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuidCredentials value) throws IOException {
      if (value.auid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auid);
      if (value.delete != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.delete);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuidCredentials decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice in the input, the
      // builder setter keeps the later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.auid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.delete(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from the matching beginMessage call.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AuidCredentials redact(AuidCredentials value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; auid and delete are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
