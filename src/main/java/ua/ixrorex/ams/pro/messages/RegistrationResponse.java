/*
 * Models the reply to a registration, which carries a single security token string, together with
 * a Wire protobuf codec. The adapter writes the token under tag 1 when it is non-null and then any
 * preserved unknown bytes. Decode reads tag 1 into a Builder and keeps every other tag as an
 * unknown field. Builder and newBuilder allow a copy to be made with a different token.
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

public final class RegistrationResponse extends Message<RegistrationResponse, RegistrationResponse.Builder> {
  public static final ProtoAdapter<RegistrationResponse> ADAPTER = new RegistrationResponseAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SECURITY_TOKEN = "";

  /**
   * security token for the client
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String security_token;

  /**
   * Passes an empty unknown-field buffer, so a response built directly carries no extra fields.
   */
  public RegistrationResponse(String security_token) {
    this(security_token, ByteString.EMPTY);
  }

  public RegistrationResponse(String security_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.security_token = security_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.security_token = security_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RegistrationResponse)) return false;
    RegistrationResponse o = (RegistrationResponse) other;
    // Unknown bytes count toward equality, so two responses with the same token but different
    // extra fields are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(security_token, o.security_token);
  }

  @Override
  public int hashCode() {
    // Zero marks the cached hash as not yet computed, so a real hash of zero is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (security_token != null ? security_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (security_token != null) builder.append(", security_token=").append(security_token);
    // The token appears in plain text when set; with a null token the empty buffer becomes
    // "RegistrationResponse{}".
    return builder.replace(0, 2, "RegistrationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RegistrationResponse, Builder> {
    public String security_token;

    public Builder() {
    }

    /**
     * security token for the client
     */
    public Builder security_token(String security_token) {
      this.security_token = security_token;
      return this;
    }

    @Override
    public RegistrationResponse build() {
      return new RegistrationResponse(security_token, buildUnknownFields());
    }
  }

  private static final class RegistrationResponseAdapter extends ProtoAdapter<RegistrationResponse> {
    RegistrationResponseAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RegistrationResponse.class);
    }

    @Override
    public int encodedSize(RegistrationResponse value) {
      // For a 32-character ASCII token this is one key byte, one length byte and 32 payload bytes,
      // 34 in total, plus the size of any unknown bytes.
      return (value.security_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.security_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RegistrationResponse value) throws IOException {
      if (value.security_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.security_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RegistrationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of this message; if tag 1 appears more
      // than once, the last value wins because the setter overwrites it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.security_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // encode writes them back unchanged.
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
    public RegistrationResponse redact(RegistrationResponse value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; the security token is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
