/*
 * Holds one application's statistics record as an immutable protobuf message: two strings and four
 * optional nested statistics messages. Messages are made through the constructors or the nested
 * Builder. The shared ADAPTER turns them to and from bytes, writing each non-null field under tags
 * 1 to 6 and carrying any unrecognised tags along as unknown fields. newBuilder and Builder.build
 * form a round trip: to change a field, call newBuilder, set it and build again. redact uses the
 * same round trip.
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

public final class AppInfoStats extends Message<AppInfoStats, AppInfoStats.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single adapter shared by every instance; the superclass constructor receives it, and sizing,
   * encoding, decoding and redaction below all go through it.
   */
  public static final ProtoAdapter<AppInfoStats> ADAPTER = new ProtoAdapter_AppInfoStats();

  /**
   * Not applied by decode: when package_name is absent from the bytes it stays null in the built
   * message, not this empty string.
   */
  public static final String DEFAULT_PACKAGE_NAME = "";

  public static final String DEFAULT_SOURCE_PACKAGE = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String package_name;

  @WireField(
      adapter = "com.avast.analytics.proto.blob.appinfo.StorageInfo#ADAPTER",
      tag = 2
  )
  public final StorageInfo storage_stats;

  @WireField(
      adapter = "com.avast.analytics.proto.blob.appinfo.BatteryInfo#ADAPTER",
      tag = 3
  )
  public final BatteryInfo battery_stats;

  @WireField(
      adapter = "com.avast.analytics.proto.blob.appinfo.NetworkInfo#ADAPTER",
      tag = 4
  )
  public final NetworkInfo network_stats;

  /**
   * Uses its own tag, separate from storage_stats, so a message can carry either, both or neither;
   * the two are encoded and compared independently.
   */
  @WireField(
      adapter = "com.avast.analytics.proto.blob.appinfo.StorageInfoV26#ADAPTER",
      tag = 5
  )
  public final StorageInfoV26 storage_stats_v26;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String source_package;

  public AppInfoStats(String package_name, StorageInfo storage_stats, BatteryInfo battery_stats,
      NetworkInfo network_stats, StorageInfoV26 storage_stats_v26, String source_package) {
    this(package_name, storage_stats, battery_stats, network_stats, storage_stats_v26, source_package, ByteString.EMPTY);
  }

  /**
   * Stores the references exactly as given, with no null checks. unknownFields holds the raw bytes
   * of undeclared tags so that encode can write them back unchanged.
   */
  public AppInfoStats(String package_name, StorageInfo storage_stats, BatteryInfo battery_stats,
      NetworkInfo network_stats, StorageInfoV26 storage_stats_v26, String source_package,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.package_name = package_name;
    this.storage_stats = storage_stats;
    this.battery_stats = battery_stats;
    this.network_stats = network_stats;
    this.storage_stats_v26 = storage_stats_v26;
    this.source_package = source_package;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder; the fields here are final, so
   * setting builder fields never alters this instance, and build() with nothing set yields an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.package_name = package_name;
    builder.storage_stats = storage_stats;
    builder.battery_stats = battery_stats;
    builder.network_stats = network_stats;
    builder.storage_stats_v26 = storage_stats_v26;
    builder.source_package = source_package;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two decoded messages with the same six fields but
   * different unrecognised tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppInfoStats)) return false;
    AppInfoStats o = (AppInfoStats) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(package_name, o.package_name)
        && Internal.equals(storage_stats, o.storage_stats)
        && Internal.equals(battery_stats, o.battery_stats)
        && Internal.equals(network_stats, o.network_stats)
        && Internal.equals(storage_stats_v26, o.storage_stats_v26)
        && Internal.equals(source_package, o.source_package);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 + fieldHash, with null counted as 0, in int arithmetic that wraps
      // on overflow; with unknown-fields hash u and only package_name hash p set, the result is
      // (u*37 + p) * 37^5.
      result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
      result = result * 37 + (storage_stats != null ? storage_stats.hashCode() : 0);
      result = result * 37 + (battery_stats != null ? battery_stats.hashCode() : 0);
      result = result * 37 + (network_stats != null ? network_stats.hashCode() : 0);
      result = result * 37 + (storage_stats_v26 != null ? storage_stats_v26.hashCode() : 0);
      result = result * 37 + (source_package != null ? source_package.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (package_name != null) builder.append(", package_name=").append(package_name);
    if (storage_stats != null) builder.append(", storage_stats=").append(storage_stats);
    if (battery_stats != null) builder.append(", battery_stats=").append(battery_stats);
    if (network_stats != null) builder.append(", network_stats=").append(network_stats);
    if (storage_stats_v26 != null) builder.append(", storage_stats_v26=").append(storage_stats_v26);
    if (source_package != null) builder.append(", source_package=").append(source_package);
    // Each present field was appended with a leading ", ", and the first two characters are now
    // replaced by the class prefix. With only package_name "a", ", package_name=a" becomes
    // "AppInfoStats{package_name=a}"; with no fields set, the empty buffer becomes
    // "AppInfoStats{}".
    return builder.replace(0, 2, "AppInfoStats{").append('}').toString();
  }

  /**
   * Mutable holder with public fields; each setter only assigns and returns this for chaining, and
   * none checks for null.
   */
  public static final class Builder extends Message.Builder<AppInfoStats, Builder> {
    public String package_name;

    public StorageInfo storage_stats;

    public BatteryInfo battery_stats;

    public NetworkInfo network_stats;

    public StorageInfoV26 storage_stats_v26;

    public String source_package;

    public Builder() {
    }

    public Builder package_name(String package_name) {
      this.package_name = package_name;
      return this;
    }

    public Builder storage_stats(StorageInfo storage_stats) {
      this.storage_stats = storage_stats;
      return this;
    }

    public Builder battery_stats(BatteryInfo battery_stats) {
      this.battery_stats = battery_stats;
      return this;
    }

    public Builder network_stats(NetworkInfo network_stats) {
      this.network_stats = network_stats;
      return this;
    }

    public Builder storage_stats_v26(StorageInfoV26 storage_stats_v26) {
      this.storage_stats_v26 = storage_stats_v26;
      return this;
    }

    public Builder source_package(String source_package) {
      this.source_package = source_package;
      return this;
    }

    @Override
    public AppInfoStats build() {
      // Passes the current references and the accumulated unknown fields straight to the
      // constructor, so build accepts a builder with unset fields.
      return new AppInfoStats(package_name, storage_stats, battery_stats, network_stats, storage_stats_v26, source_package, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppInfoStats extends ProtoAdapter<AppInfoStats> {
    ProtoAdapter_AppInfoStats() {
      super(FieldEncoding.LENGTH_DELIMITED, AppInfoStats.class);
    }

    @Override
    public int encodedSize(AppInfoStats value) {
      // Must equal the number of bytes encode writes: each non-null field adds a tag key, a length
      // prefix and a payload, and unknown fields add their raw size. package_name "ab" alone gives
      // 1 key byte + 1 length byte + 2 bytes = 4.
      return (value.package_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name) : 0)
          + (value.storage_stats != null ? StorageInfo.ADAPTER.encodedSizeWithTag(2, value.storage_stats) : 0)
          + (value.battery_stats != null ? BatteryInfo.ADAPTER.encodedSizeWithTag(3, value.battery_stats) : 0)
          + (value.network_stats != null ? NetworkInfo.ADAPTER.encodedSizeWithTag(4, value.network_stats) : 0)
          + (value.storage_stats_v26 != null ? StorageInfoV26.ADAPTER.encodedSizeWithTag(5, value.storage_stats_v26) : 0)
          + (value.source_package != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.source_package) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppInfoStats value) throws IOException {
      // Fields go out in tag order 1 to 6, skipping nulls, so an empty string is still written
      // while a null one is not.
      if (value.package_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name);
      if (value.storage_stats != null) StorageInfo.ADAPTER.encodeWithTag(writer, 2, value.storage_stats);
      if (value.battery_stats != null) BatteryInfo.ADAPTER.encodeWithTag(writer, 3, value.battery_stats);
      if (value.network_stats != null) NetworkInfo.ADAPTER.encodeWithTag(writer, 4, value.network_stats);
      if (value.storage_stats_v26 != null) StorageInfoV26.ADAPTER.encodeWithTag(writer, 5, value.storage_stats_v26);
      if (value.source_package != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.source_package);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppInfoStats decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage; the tags in between
      // are handled in whatever order they arrive.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value, including the nested-message cases, so
          // the last occurrence wins.
          case 1: builder.package_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.storage_stats(StorageInfo.ADAPTER.decode(reader)); break;
          case 3: builder.battery_stats(BatteryInfo.ADAPTER.decode(reader)); break;
          case 4: builder.network_stats(NetworkInfo.ADAPTER.decode(reader)); break;
          case 5: builder.storage_stats_v26(StorageInfoV26.ADAPTER.decode(reader)); break;
          case 6: builder.source_package(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept on the
          // builder, so re-encoding a decoded message preserves them.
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
    public AppInfoStats redact(AppInfoStats value) {
      Builder builder = value.newBuilder();
      // The strings pass through unchanged; only the nested messages go through their own
      // adapters' redact, each guarded against null.
      if (builder.storage_stats != null) builder.storage_stats = StorageInfo.ADAPTER.redact(builder.storage_stats);
      if (builder.battery_stats != null) builder.battery_stats = BatteryInfo.ADAPTER.redact(builder.battery_stats);
      if (builder.network_stats != null) builder.network_stats = NetworkInfo.ADAPTER.redact(builder.network_stats);
      if (builder.storage_stats_v26 != null) builder.storage_stats_v26 = StorageInfoV26.ADAPTER.redact(builder.storage_stats_v26);
      // Dropping unknown fields leaves a redacted copy that encodes only tags 1 to 6.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
