/*
 * Carries three optional on/off flags, for usage stats, phone state and storage access, as an
 * immutable Wire protobuf message under tags 1, 2 and 3. A Builder is filled either by hand or by
 * ADAPTER.decode, and build hands its values plus the collected unknown fields to the
 * four-argument constructor. ADAPTER.encode writes each non-null flag and then the preserved
 * unknown bytes, while encodedSize predicts that exact length. Each flag is a nullable Boolean, so
 * unset, false and true are three distinct states.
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

import okio.ByteString;

public final class Permissions extends Message<Permissions, Permissions.Builder> {
  public static final ProtoAdapter<Permissions> ADAPTER = new ProtoAdapter_Permissions();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere here: a flag missing from the input stays null rather than becoming
   * false. Callers that treat null as false must do so themselves.
   */
  public static final Boolean DEFAULT_PACKAGE_USAGE_STATS = false;

  public static final Boolean DEFAULT_READ_PHONE_STATE = false;

  public static final Boolean DEFAULT_READ_STORAGE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean package_usage_stats;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean read_phone_state;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean read_storage;

  public Permissions(Boolean package_usage_stats, Boolean read_phone_state, Boolean read_storage) {
    // Uses an empty unknown-field set, so the message carries only the three declared flags.
    this(package_usage_stats, read_phone_state, read_storage, ByteString.EMPTY);
  }

  public Permissions(Boolean package_usage_stats, Boolean read_phone_state, Boolean read_storage, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.package_usage_stats = package_usage_stats;
    this.read_phone_state = read_phone_state;
    this.read_storage = read_storage;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.package_usage_stats = package_usage_stats;
    builder.read_phone_state = read_phone_state;
    builder.read_storage = read_storage;
    // Unknown fields travel into the builder so that a rebuilt copy still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Permissions)) return false;
    Permissions o = (Permissions) other;
    // Comparison covers unknown fields too. Internal.equals treats two nulls as equal, so an unset
    // flag only matches another unset flag and never matches false.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(package_usage_stats, o.package_usage_stats)
        && Internal.equals(read_phone_state, o.read_phone_state)
        && Internal.equals(read_storage, o.read_storage);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, where 0 is the not-yet-computed
    // marker.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null counts as 0, while Boolean true and false have their own nonzero hashes, which keeps
      // unset apart from false in the hash.
      result = result * 37 + (package_usage_stats != null ? package_usage_stats.hashCode() : 0);
      result = result * 37 + (read_phone_state != null ? read_phone_state.hashCode() : 0);
      result = result * 37 + (read_storage != null ? read_storage.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (package_usage_stats != null) builder.append(", package_usage_stats=").append(package_usage_stats);
    if (read_phone_state != null) builder.append(", read_phone_state=").append(read_phone_state);
    if (read_storage != null) builder.append(", read_storage=").append(read_storage);
    // Replaces the leading comma and space of the first part. With no flags set the buffer is
    // empty, so replace just inserts the prefix and the result is "Permissions{}".
    return builder.replace(0, 2, "Permissions{").append('}').toString();
  }

  private static final class ProtoAdapter_Permissions extends ProtoAdapter<Permissions> {
    ProtoAdapter_Permissions() {
      super(FieldEncoding.LENGTH_DELIMITED, Permissions.class);
    }

    @Override
    public int encodedSize(Permissions value) {
      // Each set flag costs one tag byte and one value byte, so with all three set and no unknown
      // fields the size is 6. This must equal what encode writes.
      return (value.package_usage_stats != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.package_usage_stats) : 0)
          + (value.read_phone_state != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.read_phone_state) : 0)
          + (value.read_storage != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.read_storage) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Permissions value) throws IOException {
      if (value.package_usage_stats != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.package_usage_stats);
      }
      if (value.read_phone_state != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.read_phone_state);
      }
      if (value.read_storage != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.read_storage);
      }
      // Unknown bytes go last, after the declared fields, in the order they were collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Permissions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end of this message with -1. A tag seen twice keeps its
      // last value because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.package_usage_stats(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.read_phone_state(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.read_storage(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags other than 1 to 3 are decoded with their own wire encoding and stored as unknown
          // fields instead of failing.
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
    public Permissions redact(Permissions value) {
      // Only unknown fields are removed, and all three flags survive redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Permissions, Builder> {
    public Boolean package_usage_stats;

    public Boolean read_phone_state;

    public Boolean read_storage;

    /**
     * Sets the value of {@link Permissions#package_usage_stats} using the given value.
     */
    public Builder package_usage_stats(Boolean package_usage_stats) {
      this.package_usage_stats = package_usage_stats;
      return this;
    }

    /**
     * Sets the value of {@link Permissions#read_phone_state} using the given value.
     */
    public Builder read_phone_state(Boolean read_phone_state) {
      this.read_phone_state = read_phone_state;
      return this;
    }

    /**
     * Sets the value of {@link Permissions#read_storage} using the given value.
     */
    public Builder read_storage(Boolean read_storage) {
      this.read_storage = read_storage;
      return this;
    }

    @Override
    public Permissions build() {
      // No validation is done: any mix of null, true and false builds successfully.
      return new Permissions(package_usage_stats, read_phone_state, read_storage, buildUnknownFields());
    }
  }
}
