/*
 * Immutable protobuf message, built on the Wire library, that holds an ID token plus locale, name,
 * surname and image URL strings. Instances come from the constructors or from the nested Builder,
 * whose build() passes its fields and collected unknown fields to the full constructor, and
 * newBuilder() copies them back out for edits. The nested adapter, exposed as ADAPTER and handed
 * to the superclass, converts instances to protobuf bytes and back. It writes fields 1 to 5 in tag
 * order, skips null ones, and carries fields with other tags through as unknown bytes so they
 * survive a decode and re-encode.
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

public final class GoogleCredentialsIdToken extends Message<GoogleCredentialsIdToken, GoogleCredentialsIdToken.Builder> {
  /**
   * Shared codec for this type; every constructor passes it to Message, and encoding, decoding and
   * redaction all go through it.
   */
  public static final ProtoAdapter<GoogleCredentialsIdToken> ADAPTER = new ProtoAdapter_GoogleCredentialsIdToken();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDTOKEN = "";

  public static final String DEFAULT_LOCALE = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_SURNAME = "";

  public static final String DEFAULT_IMAGEURL = "";

  /**
   * Google ID token.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idToken;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String locale;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String surname;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imageUrl;

  /**
   * Convenience constructor for messages with no unknown fields. Any argument may be null, which
   * marks the field as absent: it is left out of encoding and of toString, but still compared in
   * equals.
   */
  public GoogleCredentialsIdToken(String idToken, String locale, String name, String surname,
      String imageUrl) {
    this(idToken, locale, name, surname, imageUrl, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build() and by decoding; it stores the values as given, with
   * no checks.
   */
  public GoogleCredentialsIdToken(String idToken, String locale, String name, String surname,
      String imageUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idToken = idToken;
    this.locale = locale;
    this.name = name;
    this.surname = surname;
    this.imageUrl = imageUrl;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so editing the builder never
   * touches this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idToken = idToken;
    builder.locale = locale;
    builder.name = name;
    builder.surname = surname;
    builder.imageUrl = imageUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoogleCredentialsIdToken)) return false;
    GoogleCredentialsIdToken o = (GoogleCredentialsIdToken) other;
    // Unknown fields take part in equality, so two messages with the same five strings but
    // different extra tagged bytes are not equal. A null field equals only null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(idToken, o.idToken)
        && Internal.equals(locale, o.locale)
        && Internal.equals(name, o.name)
        && Internal.equals(surname, o.surname)
        && Internal.equals(imageUrl, o.imageUrl);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose hash really is 0 is recomputed on each call, which gives the same result.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 before adding the next field, so field order matters, and null
      // fields add 0.
      result = unknownFields().hashCode();
      result = result * 37 + (idToken != null ? idToken.hashCode() : 0);
      result = result * 37 + (locale != null ? locale.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (surname != null ? surname.hashCode() : 0);
      result = result * 37 + (imageUrl != null ? imageUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " so the first two characters can be replaced by the
    // class name afterward.
    if (idToken != null) builder.append(", idToken=").append(idToken);
    if (locale != null) builder.append(", locale=").append(locale);
    if (name != null) builder.append(", name=").append(name);
    if (surname != null) builder.append(", surname=").append(surname);
    if (imageUrl != null) builder.append(", imageUrl=").append(imageUrl);
    // If all fields are null the builder is empty and replace clamps to its length, giving
    // "GoogleCredentialsIdToken{}". With only locale "en" set, the result is
    // "GoogleCredentialsIdToken{locale=en}".
    return builder.replace(0, 2, "GoogleCredentialsIdToken{").append('}').toString();
  }

  /**
   * Mutable collector for the message's fields. Both the public fields and the chained setters
   * work, and each call to build() creates a new message.
   */
  public static final class Builder extends Message.Builder<GoogleCredentialsIdToken, Builder> {
    public String idToken;

    public String locale;

    public String name;

    public String surname;

    public String imageUrl;

    public Builder() {
    }

    /**
     * Google ID token.
     */
    public Builder idToken(String idToken) {
      this.idToken = idToken;
      return this;
    }

    public Builder locale(String locale) {
      this.locale = locale;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder surname(String surname) {
      this.surname = surname;
      return this;
    }

    public Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    @Override
    public GoogleCredentialsIdToken build() {
      // Fields never set stay null in the built message. buildUnknownFields supplies the extra
      // tagged bytes gathered through addUnknownField or addUnknownFields.
      return new GoogleCredentialsIdToken(idToken, locale, name, surname, imageUrl, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoogleCredentialsIdToken extends ProtoAdapter<GoogleCredentialsIdToken> {
    ProtoAdapter_GoogleCredentialsIdToken() {
      // Registers the message as length-delimited, so when it is embedded in another message it is
      // written as a key, a byte length and then the bytes counted by encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, GoogleCredentialsIdToken.class);
    }

    @Override
    public int encodedSize(GoogleCredentialsIdToken value) {
      // Must add up to exactly the bytes encode writes, using the same null checks and tags plus
      // the raw unknown bytes. For idToken "abc" alone this is 1 key byte, 1 length byte and 3
      // UTF-8 bytes, so 5.
      return (value.idToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.idToken) : 0)
          + (value.locale != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.locale) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + (value.surname != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.surname) : 0)
          + (value.imageUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.imageUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoogleCredentialsIdToken value) throws IOException {
      if (value.idToken != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idToken);
      if (value.locale != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.locale);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      if (value.surname != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.surname);
      if (value.imageUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.imageUrl);
      // Unknown fields go out last, after the known tags, as the raw bytes kept at decode time.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoogleCredentialsIdToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so the reader knows where this message ends;
      // nextTag returns -1 at that point.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen more than once overwrites the earlier value, so the last occurrence wins.
          case 1: builder.idToken(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.locale(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.surname(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.imageUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept in the
            // builder, so encode writes it back out.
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
    public GoogleCredentialsIdToken redact(GoogleCredentialsIdToken value) {
      // Only the unknown fields are dropped; the five declared strings are copied through as they
      // are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
