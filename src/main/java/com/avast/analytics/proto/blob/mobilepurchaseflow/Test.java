/*
 * Holds an immutable protobuf message with two optional strings, a name and a variant, which
 * PurchaseScreen nests under tag 7. It follows the same Wire pattern as its siblings: a Builder
 * gathers values, build creates the message, and newBuilder reverses that. The private adapter
 * encodes the non-null strings and then the retained unknown bytes. Decode keeps unknown tags so
 * they round-trip.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Test extends Message<Test, Test.Builder> {
  public static final ProtoAdapter<Test> ADAPTER = new ProtoAdapter_Test();

  private static final long serialVersionUID = 0L;

  /**
   * Decode and build leave an absent string null rather than these values.
   */
  public static final String DEFAULT_TEST_NAME = "";

  public static final String DEFAULT_TEST_VARIANT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String test_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String test_variant;

  /**
   * Builds a message with no unknown bytes attached.
   */
  public Test(String test_name, String test_variant) {
    this(test_name, test_variant, ByteString.EMPTY);
  }

  public Test(String test_name, String test_variant, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.test_name = test_name;
    this.test_variant = test_variant;
  }

  /**
   * Copies both strings and the unknown bytes, so the builder rebuilds an equal message if left
   * unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.test_name = test_name;
    builder.test_variant = test_variant;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Test)) return false;
    Test o = (Test) other;
    // Unknown bytes count toward equality, and Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(test_name, o.test_name)
        && Internal.equals(test_variant, o.test_variant);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as not computed; the value is (u * 37 +
    // hash(test_name)) * 37 + hash(test_variant), where u is the unknown bytes' hash and a null
    // string adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (test_name != null ? test_name.hashCode() : 0);
      result = result * 37 + (test_variant != null ? test_variant.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With only test_variant "B" set, the leading ", " is replaced to give "Test{test_variant=B}";
    // with neither set, the result is "Test{}".
    StringBuilder builder = new StringBuilder();
    if (test_name != null) builder.append(", test_name=").append(test_name);
    if (test_variant != null) builder.append(", test_variant=").append(test_variant);
    return builder.replace(0, 2, "Test{").append('}').toString();
  }

  /**
   * Both fields are optional, so build() on a fresh Builder gives a message with two null strings.
   */
  public static final class Builder extends Message.Builder<Test, Builder> {
    public String test_name;

    public String test_variant;

    public Builder() {
    }

    public Builder test_name(String test_name) {
      this.test_name = test_name;
      return this;
    }

    public Builder test_variant(String test_variant) {
      this.test_variant = test_variant;
      return this;
    }

    @Override
    public Test build() {
      return new Test(test_name, test_variant, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Test extends ProtoAdapter<Test> {
    ProtoAdapter_Test() {
      super(FieldEncoding.LENGTH_DELIMITED, Test.class);
    }

    @Override
    public int encodedSize(Test value) {
      // Must match encode byte for byte, since this size prefixes the message inside
      // PurchaseScreen.
      return (value.test_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.test_name) : 0)
          + (value.test_variant != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.test_variant) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Test value) throws IOException {
      // Tag 1 then tag 2, followed by the unknown bytes kept from decoding.
      if (value.test_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.test_name);
      if (value.test_variant != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.test_variant);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Test decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message's bytes; a repeated tag
      // overwrites the earlier string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.test_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.test_variant(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read in their raw wire form and kept for re-encoding.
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
    public Test redact(Test value) {
      // There are no nested messages to recurse into, so redaction only drops the unknown bytes
      // and keeps both strings.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
