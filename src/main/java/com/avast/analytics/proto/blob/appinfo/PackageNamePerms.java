/*
 * Holds one package record as an immutable Wire protobuf message: a name string, a version string,
 * an integer internal version and a list of integer permission codes. Instances come from the
 * public constructors, from Builder.build, or from ADAPTER.decode, which fills a Builder tag by
 * tag. ADAPTER.encode and encodedSize turn an instance back into field tags 1 to 4, followed by
 * any unknown fields kept from decoding. newBuilder copies an instance back into a Builder so that
 * a changed copy can be built.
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

public final class PackageNamePerms extends Message<PackageNamePerms, PackageNamePerms.Builder> {
  public static final ProtoAdapter<PackageNamePerms> ADAPTER = new ProtoAdapter_PackageNamePerms();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or by decode, so an absent field stays
   * null. Readers must handle null or fall back to these values themselves.
   */
  public static final String DEFAULT_PCKG = "";

  public static final String DEFAULT_VERSION = "";

  public static final Integer DEFAULT_INTERNAL_VERSION = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pckg;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer internal_version;

  /**
   * Repeated field: each element is written under tag 4, and the list held here is immutable.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> perms;

  public PackageNamePerms(String pckg, String version, Integer internal_version, List<Integer> perms) {
    // Delegates with no unknown fields, so messages built this way re-encode only the four
    // declared fields.
    this(pckg, version, internal_version, perms, ByteString.EMPTY);
  }

  public PackageNamePerms(String pckg, String version, Integer internal_version, List<Integer> perms, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pckg = pckg;
    this.version = version;
    this.internal_version = internal_version;
    // The list is copied into an immutable one, so later changes to the caller's list or to a
    // Builder's list do not reach this message.
    this.perms = Internal.immutableCopyOf("perms", perms);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pckg = pckg;
    builder.version = version;
    builder.internal_version = internal_version;
    // A mutable copy is handed to the builder, so adding to builder.perms does not try to change
    // this message's immutable list.
    builder.perms = Internal.copyOf("perms", perms);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PackageNamePerms)) return false;
    PackageNamePerms o = (PackageNamePerms) other;
    // Unknown fields take part in equality, so two messages with the same declared fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pckg, o.pckg)
        && Internal.equals(version, o.version)
        && Internal.equals(internal_version, o.internal_version)
        && Internal.equals(perms, o.perms);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose true hash is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pckg != null ? pckg.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (internal_version != null ? internal_version.hashCode() : 0);
      // Each field folds in as result * 37 plus its hash, and a null list counts as 1 rather than
      // 0.
      result = result * 37 + (perms != null ? perms.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pckg != null) builder.append(", pckg=").append(pckg);
    if (version != null) builder.append(", version=").append(version);
    if (internal_version != null) builder.append(", internal_version=").append(internal_version);
    if (perms != null) builder.append(", perms=").append(perms);
    // Every appended part starts with a comma and a space, so the first two characters are swapped
    // for the class name and brace. For example, pckg "a" with an empty perms list gives
    // "PackageNamePerms{pckg=a, perms=[]}".
    return builder.replace(0, 2, "PackageNamePerms{").append('}').toString();
  }

  private static final class ProtoAdapter_PackageNamePerms extends ProtoAdapter<PackageNamePerms> {
    ProtoAdapter_PackageNamePerms() {
      super(FieldEncoding.LENGTH_DELIMITED, PackageNamePerms.class);
    }

    @Override
    public int encodedSize(PackageNamePerms value) {
      // Must add up to exactly the bytes encode writes, because the enclosing length prefix is
      // taken from it. Null single fields contribute nothing, and the repeated adapter gives 0 for
      // an empty list.
      return (value.pckg != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pckg) : 0)
          + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.version) : 0)
          + (value.internal_version != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.internal_version) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.perms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PackageNamePerms value) throws IOException {
      if (value.pckg != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pckg);
      }
      if (value.version != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version);
      }
      if (value.internal_version != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.internal_version);
      }
      if (value.perms != null) {
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.perms);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PackageNamePerms decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which are bounded by beginMessage
      // and endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pckg(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.internal_version(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-4 occurrence appends one value, so repeated entries accumulate in wire order.
          case 4: builder.perms.add(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are read with their raw encoding and kept on the builder.
          // Re-encoding then writes them back after the known fields instead of dropping them.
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
    public PackageNamePerms redact(PackageNamePerms value) {
      // Redaction keeps every declared field and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PackageNamePerms, Builder> {
    public String pckg;

    public String version;

    public Integer internal_version;

    public List<Integer> perms;

    /**
     * Starts with an empty mutable list so that decode can add to perms directly without a null
     * check.
     */
    public Builder() {
      perms = Internal.newMutableList();
    }

    /**
     * Sets the value of {@link PackageNamePerms#pckg} using the given value.
     */
    public Builder pckg(String pckg) {
      this.pckg = pckg;
      return this;
    }

    /**
     * Sets the value of {@link PackageNamePerms#version} using the given value.
     */
    public Builder version(String version) {
      this.version = version;
      return this;
    }

    /**
     * Sets the value of {@link PackageNamePerms#internal_version} using the given value.
     */
    public Builder internal_version(Integer internal_version) {
      this.internal_version = internal_version;
      return this;
    }

    /**
     * Sets the value of {@link PackageNamePerms#perms} using the given value.
     */
    public Builder perms(List<Integer> perms) {
      // Rejects lists holding null elements. The list itself is stored without copying until build
      // makes the immutable copy.
      Internal.checkElementsNotNull(perms);
      this.perms = perms;
      return this;
    }

    @Override
    public PackageNamePerms build() {
      // buildUnknownFields gathers the unknown fields added during decode or newBuilder into the
      // new message.
      return new PackageNamePerms(pckg, version, internal_version, perms, buildUnknownFields());
    }
  }
}
