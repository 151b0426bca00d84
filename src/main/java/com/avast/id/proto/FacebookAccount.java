/*
 * Holds one account record as an immutable protobuf message with eight numbered fields, two of
 * them repeated, and converts it to and from the protobuf wire format through the nested adapter.
 * Instances come from the public constructors, from Builder.build, or from ADAPTER.decode, which
 * fills a Builder tag by tag and then builds. newBuilder goes the other way, seeding a builder
 * from a message so it can be edited into a new one. Tags not listed here, and enum numbers
 * DeviceEventEnum cannot map, are kept as unknown-field bytes. Encode writes those bytes back out,
 * and equals and hashCode take them into account.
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
import java.util.List;

import okio.ByteString;

public final class FacebookAccount extends Message<FacebookAccount, FacebookAccount.Builder> {
  /**
   * Handed to the superclass in the constructor, so every instance sizes, encodes and decodes
   * through this one shared adapter.
   */
  public static final ProtoAdapter<FacebookAccount> ADAPTER = new ProtoAdapter_FacebookAccount();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is read in this class; a field absent from the input stays null after
   * decoding rather than taking its default.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_USERNAME = "";

  public static final Boolean DEFAULT_POST_TO_WALL = false;

  public static final String DEFAULT_LOCALE = "";

  public static final String DEFAULT_TOKEN = "";

  public static final Long DEFAULT_TOKEN_EXPIRATION = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean post_to_wall;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String locale;

  /**
   * Each element goes on the wire as its own tag-5 entry, and decoding appends them in the order
   * read.
   */
  @WireField(
      tag = 5,
      adapter = "com.avast.id.proto.DeviceEventEnum#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DeviceEventEnum> enabled_events;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> facebook_rights;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long token_expiration;

  public FacebookAccount(Long id, String username, Boolean post_to_wall, String locale,
      List<DeviceEventEnum> enabled_events, List<String> facebook_rights, String token,
      Long token_expiration) {
    // A message made in code rather than decoded starts with no unknown fields.
    this(id, username, post_to_wall, locale, enabled_events, facebook_rights, token, token_expiration, ByteString.EMPTY);
  }

  public FacebookAccount(Long id, String username, Boolean post_to_wall, String locale,
      List<DeviceEventEnum> enabled_events, List<String> facebook_rights, String token,
      Long token_expiration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.username = username;
    this.post_to_wall = post_to_wall;
    this.locale = locale;
    // The field name is passed to Internal.immutableCopyOf for use in its error messages; the
    // lists this message holds are not meant to be changed afterwards.
    this.enabled_events = Internal.immutableCopyOf("enabled_events", enabled_events);
    this.facebook_rights = Internal.immutableCopyOf("facebook_rights", facebook_rights);
    this.token = token;
    this.token_expiration = token_expiration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.username = username;
    builder.post_to_wall = post_to_wall;
    builder.locale = locale;
    // Internal.copyOf gives the builder lists it can add to, so edits on the builder do not go
    // through this message's lists.
    builder.enabled_events = Internal.copyOf("enabled_events", enabled_events);
    builder.facebook_rights = Internal.copyOf("facebook_rights", facebook_rights);
    builder.token = token;
    builder.token_expiration = token_expiration;
    // Carrying the unknown fields across means a message rebuilt from this builder re-encodes the
    // same preserved bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FacebookAccount)) return false;
    FacebookAccount o = (FacebookAccount) other;
    // Unknown fields are compared too, so two accounts with identical known fields but different
    // preserved bytes are unequal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(username, o.username)
        && Internal.equals(post_to_wall, o.post_to_wall)
        && Internal.equals(locale, o.locale)
        && Internal.equals(enabled_events, o.enabled_events)
        && Internal.equals(facebook_rights, o.facebook_rights)
        && Internal.equals(token, o.token)
        && Internal.equals(token_expiration, o.token_expiration);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass's hashCode field, with zero meaning not yet computed,
    // so a message whose hash really is zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash; with unknown-field hash u and
      // id 5, whose Long hash is 5, the value here is u*37+5.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (post_to_wall != null ? post_to_wall.hashCode() : 0);
      result = result * 37 + (locale != null ? locale.hashCode() : 0);
      // A null list adds 1, unlike a null scalar, which adds 0.
      result = result * 37 + (enabled_events != null ? enabled_events.hashCode() : 1);
      result = result * 37 + (facebook_rights != null ? facebook_rights.hashCode() : 1);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (token_expiration != null ? token_expiration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends ", name=value", e.g. id 5, locale "en" and empty lists build ",
    // id=5, locale=en, enabled_events=[], facebook_rights=[]".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (username != null) builder.append(", username=").append(username);
    if (post_to_wall != null) builder.append(", post_to_wall=").append(post_to_wall);
    if (locale != null) builder.append(", locale=").append(locale);
    if (enabled_events != null) builder.append(", enabled_events=").append(enabled_events);
    if (facebook_rights != null) builder.append(", facebook_rights=").append(facebook_rights);
    if (token != null) builder.append(", token=").append(token);
    if (token_expiration != null) builder.append(", token_expiration=").append(token_expiration);
    // The replace turns the leading ", " into "FacebookAccount{"; if nothing was appended,
    // StringBuilder clamps the end index and the result is "FacebookAccount{}".
    return builder.replace(0, 2, "FacebookAccount{").append('}').toString();
  }

  /**
   * Public mutable fields let callers and the decoder set values directly; build hands them, plus
   * any unknown fields added through addUnknownField, to the full constructor.
   */
  public static final class Builder extends Message.Builder<FacebookAccount, Builder> {
    public Long id;

    public String username;

    public Boolean post_to_wall;

    public String locale;

    public List<DeviceEventEnum> enabled_events;

    public List<String> facebook_rights;

    public String token;

    public Long token_expiration;

    /**
     * Starting with empty mutable lists lets decode call add on them directly, without going
     * through the list setters.
     */
    public Builder() {
      enabled_events = Internal.newMutableList();
      facebook_rights = Internal.newMutableList();
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder post_to_wall(Boolean post_to_wall) {
      this.post_to_wall = post_to_wall;
      return this;
    }

    public Builder locale(String locale) {
      this.locale = locale;
      return this;
    }

    /**
     * The list is checked for null elements and then stored as given, so changes the caller makes
     * to it before build show up in the built message.
     */
    public Builder enabled_events(List<DeviceEventEnum> enabled_events) {
      Internal.checkElementsNotNull(enabled_events);
      this.enabled_events = enabled_events;
      return this;
    }

    public Builder facebook_rights(List<String> facebook_rights) {
      Internal.checkElementsNotNull(facebook_rights);
      this.facebook_rights = facebook_rights;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder token_expiration(Long token_expiration) {
      this.token_expiration = token_expiration;
      return this;
    }

    @Override
    public FacebookAccount build() {
      // No field is checked for presence here, so any scalar may be left null.
      return new FacebookAccount(id, username, post_to_wall, locale, enabled_events, facebook_rights, token, token_expiration, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FacebookAccount extends ProtoAdapter<FacebookAccount> {
    ProtoAdapter_FacebookAccount() {
      // LENGTH_DELIMITED is how a whole FacebookAccount is framed when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, FacebookAccount.class);
    }

    @Override
    public int encodedSize(FacebookAccount value) {
      // This sum must match what encode writes byte for byte. A present scalar counts its tag key
      // plus its value, e.g. id 5 under tag 1 costs one key byte (1<<3 = 8) and one varint byte, 2
      // in all, and username "ab" under tag 2 costs key, length and two bytes, 4 in all. Repeated
      // fields are summed over their elements, and unknown fields count as their raw byte length.
      return (value.id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.username) : 0)
          + (value.post_to_wall != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.post_to_wall) : 0)
          + (value.locale != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.locale) : 0)
          + DeviceEventEnum.ADAPTER.asRepeated().encodedSizeWithTag(5, value.enabled_events)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.facebook_rights)
          + (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.token) : 0)
          + (value.token_expiration != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.token_expiration) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FacebookAccount value) throws IOException {
      // Fields are written in tag order and null scalars are skipped, so absent fields take no
      // bytes; preserved unknown bytes go last, after all known fields.
      if (value.id != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
      if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username);
      if (value.post_to_wall != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.post_to_wall);
      if (value.locale != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.locale);
      if (value.enabled_events != null) DeviceEventEnum.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.enabled_events);
      if (value.facebook_rights != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.facebook_rights);
      if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.token);
      if (value.token_expiration != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.token_expiration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FacebookAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs to close this message's bounds, so the
      // two must stay paired; nextTag yields -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a scalar tag appears more than once, each setter call overwrites the previous
          // value, so the final occurrence wins.
          case 1: builder.id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.post_to_wall(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.locale(ProtoAdapter.STRING.decode(reader)); break;
          // If DeviceEventEnum.ADAPTER cannot map a number, it throws
          // EnumConstantNotFoundException. The raw number is then kept as an unknown tag-5 varint,
          // so re-encoding writes it back instead of losing it.
          case 5: try {
            builder.enabled_events.add(DeviceEventEnum.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 6: builder.facebook_rights.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.token_expiration(ProtoAdapter.INT64.decode(reader)); break;
          // Any other tag is read in its own wire encoding and stored raw, so fields this class
          // does not know survive a decode and encode round trip.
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
    public FacebookAccount redact(FacebookAccount value) {
      // Redaction here only drops unknown fields; every known field, the token included, is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
