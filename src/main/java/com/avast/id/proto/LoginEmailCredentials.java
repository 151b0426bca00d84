/*
 * Immutable Wire protobuf message holding a username (field 1) and a password (field 2). The
 * Builder collects the two strings and any unknown fields, and build() passes them to the full
 * constructor; newBuilder() copies an instance back into a builder. ADAPTER writes the username,
 * then the password, each only when not null, then the preserved unknown bytes. It reads them back
 * in whatever tag order they arrive.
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

public final class LoginEmailCredentials extends Message<LoginEmailCredentials, LoginEmailCredentials.Builder> {
  public static final ProtoAdapter<LoginEmailCredentials> ADAPTER = new ProtoAdapter_LoginEmailCredentials();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_PASSWORD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String password;

  /**
   * Either argument may be null to leave that field out of the encoding and out of toString.
   */
  public LoginEmailCredentials(String username, String password) {
    this(username, password, ByteString.EMPTY);
  }

  public LoginEmailCredentials(String username, String password, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.username = username;
    this.password = password;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.username = username;
    builder.password = password;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginEmailCredentials)) return false;
    LoginEmailCredentials o = (LoginEmailCredentials) other;
    // Both strings and the unknown bytes must match; a null field equals only null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(username, o.username)
        && Internal.equals(password, o.password);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Order matters here: the username's hash is multiplied by 37 before the password's is
      // added, so swapping the two values generally changes the hash.
      result = unknownFields().hashCode();
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (username != null) builder.append(", username=").append(username);
    if (password != null) builder.append(", password=").append(password);
    // Every non-null field is printed in declaration order after the class name. With only
    // username "a" set, the result is "LoginEmailCredentials{username=a}".
    return builder.replace(0, 2, "LoginEmailCredentials{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginEmailCredentials, Builder> {
    public String username;

    public String password;

    public Builder() {
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    @Override
    public LoginEmailCredentials build() {
      // Fields never set stay null, and the unknown fields collected so far are attached.
      return new LoginEmailCredentials(username, password, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginEmailCredentials extends ProtoAdapter<LoginEmailCredentials> {
    ProtoAdapter_LoginEmailCredentials() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginEmailCredentials.class);
    }

    @Override
    public int encodedSize(LoginEmailCredentials value) {
      // Has to equal the length of encode's output. For username "ab" and password "xyz" with no
      // unknown fields, this is (1+1+2) + (1+1+3) = 9.
      return (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.username) : 0)
          + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.password) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginEmailCredentials value) throws IOException {
      if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
      if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginEmailCredentials decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in either order or repeat. Each case overwrites, so the last value for a
      // tag wins, and other tags become unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.password(ProtoAdapter.STRING.decode(reader)); break;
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
    public LoginEmailCredentials redact(LoginEmailCredentials value) {
      // Only the unknown fields are cleared; the username and password are copied through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
