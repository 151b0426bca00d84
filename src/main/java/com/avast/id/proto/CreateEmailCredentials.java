/*
 * Carries email, password and locale strings for account creation and converts them to and from
 * protobuf bytes through one adapter. Each field is optional: a null field is skipped on encode,
 * and a tag missing on decode leaves its field null. Unrecognised tags are kept as raw bytes and
 * appended after the known fields on encode. Instances are immutable, and newBuilder copies all
 * three strings plus the unknown bytes into a Builder whose build makes a new instance.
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

public final class CreateEmailCredentials extends Message<CreateEmailCredentials, CreateEmailCredentials.Builder> {
  public static final ProtoAdapter<CreateEmailCredentials> ADAPTER = new ProtoAdapter_CreateEmailCredentials();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_PASSWORD = "";

  public static final String DEFAULT_LOCALE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String password;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String locale;

  public CreateEmailCredentials(String email, String password, String locale) {
    // No unknown bytes, so only the non-null strings are encoded.
    this(email, password, locale, ByteString.EMPTY);
  }

  public CreateEmailCredentials(String email, String password, String locale, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
    this.password = password;
    this.locale = locale;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.password = password;
    builder.locale = locale;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateEmailCredentials)) return false;
    CreateEmailCredentials o = (CreateEmailCredentials) other;
    // Equality covers the unknown bytes and all three strings.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(password, o.password)
        && Internal.equals(locale, o.locale);
  }

  @Override
  public int hashCode() {
    // Hash is cached in the base class, where 0 means not yet computed. Example: email "a" (hash
    // 97) with the others null gives ((u × 37 + 97) × 37 + 0) × 37 + 0 = u × 50653 + 132793, where
    // u is unknownFields().hashCode().
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (locale != null ? locale.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    if (password != null) builder.append(", password=").append(password);
    if (locale != null) builder.append(", locale=").append(locale);
    // Non-null fields appear in tag order. With all three null the output is
    // "CreateEmailCredentials{}".
    return builder.replace(0, 2, "CreateEmailCredentials{").append('}').toString();
  }

  /**
   * Mutable staging object. Setters chain, and null leaves a field absent.
   */
  public static final class Builder extends Message.Builder<CreateEmailCredentials, Builder> {
    public String email;

    public String password;

    public String locale;

    public Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder locale(String locale) {
      this.locale = locale;
      return this;
    }

    @Override
    public CreateEmailCredentials build() {
      return new CreateEmailCredentials(email, password, locale, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateEmailCredentials extends ProtoAdapter<CreateEmailCredentials> {
    ProtoAdapter_CreateEmailCredentials() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateEmailCredentials.class);
    }

    @Override
    public int encodedSize(CreateEmailCredentials value) {
      return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
          + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.password) : 0)
          + (value.locale != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.locale) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateEmailCredentials value) throws IOException {
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password);
      if (value.locale != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.locale);
      // Unknown bytes follow the three known tags, whatever their position in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateEmailCredentials decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag returns -1 at the end of the bounds opened by beginMessage. A repeated
      // tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.locale(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read with their peeked wire encoding and kept verbatim.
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
    public CreateEmailCredentials redact(CreateEmailCredentials value) {
      // Only unknown fields are removed here. Email, password and locale are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
