/*
 * Defines a protobuf message holding a repeated list of per-package permission entries (tag 1) and
 * an optional consent state (tag 2), serialized through the Wire library. The nested adapter
 * converts between this immutable message and protobuf bytes. The nested Builder collects values
 * during decoding or editing, and `build()` freezes them into a new message. Field numbers the
 * decoder does not recognise are kept as unknown fields and written back out on encode, so they
 * survive a decode and re-encode round trip.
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

public final class AppsPermissions extends Message<AppsPermissions, AppsPermissions.Builder> {
  public static final ProtoAdapter<AppsPermissions> ADAPTER = new ProtoAdapter_AppsPermissions();

  /**
   * Neither the constructor nor the decoder applies this constant, so an absent tag 2 leaves the
   * field null rather than STATE_UNKNOWN.
   */
  public static final ConsentState DEFAULT_THIRD_PARTY_ANALYTICS_ENABLED = ConsentState.STATE_UNKNOWN;

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field: every tag-1 record on the wire becomes one list element, in wire order.
   */
  @WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.appinfo.PackageNamePerms#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PackageNamePerms> pckgs;

  @WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.appinfo.ConsentState#ADAPTER"
  )
  public final ConsentState third_party_analytics_enabled;

  public AppsPermissions(List<PackageNamePerms> pckgs, ConsentState third_party_analytics_enabled) {
    this(pckgs, third_party_analytics_enabled, ByteString.EMPTY);
  }

  public AppsPermissions(List<PackageNamePerms> pckgs, ConsentState third_party_analytics_enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list or to a Builder's list do
    // not reach this message.
    this.pckgs = Internal.immutableCopyOf("pckgs", pckgs);
    this.third_party_analytics_enabled = third_party_analytics_enabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder a mutable copy so it can be appended to without touching this message's
    // list.
    builder.pckgs = Internal.copyOf("pckgs", pckgs);
    builder.third_party_analytics_enabled = third_party_analytics_enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppsPermissions)) return false;
    AppsPermissions o = (AppsPermissions) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different retained unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pckgs, o.pckgs)
        && Internal.equals(third_party_analytics_enabled, o.third_party_analytics_enabled);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited `hashCode` field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pckgs != null ? pckgs.hashCode() : 1);
      result = result * 37 + (third_party_analytics_enabled != null ? third_party_analytics_enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pckgs != null) builder.append(", pckgs=").append(pckgs);
    if (third_party_analytics_enabled != null) builder.append(", third_party_analytics_enabled=").append(third_party_analytics_enabled);
    // Each part starts with ", ", and the first two characters are swapped for the class prefix;
    // an empty list with null consent gives ", pckgs=[]", which becomes
    // "AppsPermissions{pckgs=[]}".
    return builder.replace(0, 2, "AppsPermissions{").append('}').toString();
  }

  private static final class ProtoAdapter_AppsPermissions extends ProtoAdapter<AppsPermissions> {
    ProtoAdapter_AppsPermissions() {
      super(FieldEncoding.LENGTH_DELIMITED, AppsPermissions.class);
    }

    @Override
    public int encodedSize(AppsPermissions value) {
      // Must add up to exactly what `encode` writes. An empty list contributes 0 bytes, and
      // retained unknown bytes are counted at their raw length.
      return PackageNamePerms.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pckgs)
          + (value.third_party_analytics_enabled != null ? ConsentState.ADAPTER.encodedSizeWithTag(2, value.third_party_analytics_enabled) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppsPermissions value) throws IOException {
      if (value.pckgs != null) PackageNamePerms.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pckgs);
      if (value.third_party_analytics_enabled != null) ConsentState.ADAPTER.encodeWithTag(writer, 2, value.third_party_analytics_enabled);
      // Unknown fields are written verbatim after the known ones, which preserves tags this class
      // cannot interpret.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppsPermissions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from `beginMessage` must be passed to `endMessage`, which closes this message's
      // length-delimited scope in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends rather than replaces, so repeated tag-1 records accumulate in the builder's
          // list.
          case 1: builder.pckgs.add(PackageNamePerms.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.third_party_analytics_enabled(ConsentState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no ConsentState constant is kept as a varint unknown field, so
              // it is re-emitted on encode instead of being lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read according to its wire encoding and kept as raw data.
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
    public AppsPermissions redact(AppsPermissions value) {
      Builder builder = value.newBuilder();
      // Redacts each list element through its own adapter and drops unknown fields; the consent
      // value is kept unchanged.
      Internal.redactElements(builder.pckgs, PackageNamePerms.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AppsPermissions, Builder> {
    /**
     * Starts as an empty mutable list so that `decode` can append to it directly.
     */
    public List<PackageNamePerms> pckgs = Internal.newMutableList();

    public ConsentState third_party_analytics_enabled;

    public Builder() {
    }

    public Builder pckgs(List<PackageNamePerms> pckgs) {
      // Rejects null elements, then holds the caller's list itself; the copy is made only when
      // `build()` constructs the message.
      Internal.checkElementsNotNull(pckgs);
      this.pckgs = pckgs;
      return this;
    }

    public Builder third_party_analytics_enabled(ConsentState third_party_analytics_enabled) {
      this.third_party_analytics_enabled = third_party_analytics_enabled;
      return this;
    }

    @Override
    public AppsPermissions build() {
      return new AppsPermissions(pckgs, third_party_analytics_enabled, buildUnknownFields());
    }
  }
}
