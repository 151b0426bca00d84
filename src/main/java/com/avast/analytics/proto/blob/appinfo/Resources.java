/*
 * Holds one immutable set of per-app resource figures (a check time, a day count, battery, network
 * and storage totals with optional nested network and storage detail, two time counts and three
 * availability flags) and converts it to and from the protobuf wire format through the Wire
 * library. Every field is optional and null means absent: encodedSize and encode skip nulls,
 * decode fills a Builder only with the tags it meets, and build() turns that Builder into the
 * message. Unrecognised tags and unrecognised enum numbers are kept as unknown fields, so decoding
 * and then encoding carries them through. newBuilder copies a message back into a Builder, and
 * redact uses that path to drop unknown fields.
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

public final class Resources extends Message<Resources, Resources.Builder> {
  /**
   * Shared codec for this type; both constructors pass it to the base Message, so encoding an
   * instance goes through ProtoAdapter_Resources.
   */
  public static final ProtoAdapter<Resources> ADAPTER = new ProtoAdapter_Resources();

  private static final long serialVersionUID = 0L;

  /**
   * encode and decode test for null, not for these values, so a field explicitly set to 0 is still
   * written, and a missing tag decodes to null rather than to the default.
   */
  public static final Long DEFAULT_LAST_CHECK = 0L;

  public static final Integer DEFAULT_DAYS_SINCE = 0;

  public static final Float DEFAULT_BATTERY_USAGE = 0F;

  public static final Float DEFAULT_NETWORK_ALL = 0F;

  public static final Float DEFAULT_STORAGE_ALL = 0F;

  public static final Long DEFAULT_COUNT_TIME = 0L;

  public static final Long DEFAULT_UP_TIME = 0L;

  /**
   * The availability defaults name UNKNOWN_AVAIL, but decode leaves tags 10 to 12 null when they
   * are absent instead of filling in this constant.
   */
  public static final ResourceDataAvailability DEFAULT_STORAGE_STATS_AVAILABILITY_FLAG = ResourceDataAvailability.UNKNOWN_AVAIL;

  public static final ResourceDataAvailability DEFAULT_BATTERY_STATS_AVAILABILITY_FLAG = ResourceDataAvailability.UNKNOWN_AVAIL;

  public static final ResourceDataAvailability DEFAULT_NETWORK_STATS_AVAILABILITY_FLAG = ResourceDataAvailability.UNKNOWN_AVAIL;

  /**
   * Each tag number here must match the one used in encodedSize, encode and decode; changing one
   * place without the others makes encoded bytes unreadable or misread.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long last_check;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer days_since;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float battery_usage;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float network_all;

  /**
   * Nested message; it is written length-prefixed under tag 5 by NetworkStats.ADAPTER and is the
   * only part besides storage_detailed that redact recurses into.
   */
  @WireField(
      tag = 5,
      adapter = "com.avast.analytics.proto.blob.appinfo.NetworkStats#ADAPTER"
  )
  public final NetworkStats network_detailed;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float storage_all;

  @WireField(
      tag = 7,
      adapter = "com.avast.analytics.proto.blob.appinfo.StorageStats#ADAPTER"
  )
  public final StorageStats storage_detailed;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long count_time;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long up_time;

  /**
   * Set only when the decoded number is a known ResourceDataAvailability constant; an unknown
   * number leaves this null and is kept as a varint in the unknown fields.
   */
  @WireField(
      tag = 10,
      adapter = "com.avast.analytics.proto.blob.appinfo.ResourceDataAvailability#ADAPTER"
  )
  public final ResourceDataAvailability storage_stats_availability_flag;

  @WireField(
      tag = 11,
      adapter = "com.avast.analytics.proto.blob.appinfo.ResourceDataAvailability#ADAPTER"
  )
  public final ResourceDataAvailability battery_stats_availability_flag;

  @WireField(
      tag = 12,
      adapter = "com.avast.analytics.proto.blob.appinfo.ResourceDataAvailability#ADAPTER"
  )
  public final ResourceDataAvailability network_stats_availability_flag;

  public Resources(Long last_check, Integer days_since, Float battery_usage, Float network_all,
      NetworkStats network_detailed, Float storage_all, StorageStats storage_detailed,
      Long count_time, Long up_time,
      ResourceDataAvailability storage_stats_availability_flag,
      ResourceDataAvailability battery_stats_availability_flag,
      ResourceDataAvailability network_stats_availability_flag) {
    // Convenience form for building by hand: the message starts with no unknown fields.
    this(last_check, days_since, battery_usage, network_all, network_detailed, storage_all, storage_detailed, count_time, up_time, storage_stats_availability_flag, battery_stats_availability_flag, network_stats_availability_flag, ByteString.EMPTY);
  }

  public Resources(Long last_check, Integer days_since, Float battery_usage, Float network_all,
      NetworkStats network_detailed, Float storage_all, StorageStats storage_detailed,
      Long count_time, Long up_time,
      ResourceDataAvailability storage_stats_availability_flag,
      ResourceDataAvailability battery_stats_availability_flag,
      ResourceDataAvailability network_stats_availability_flag, ByteString unknownFields) {
    // The base class keeps unknownFields, which equals, hashCode, encode and newBuilder all read
    // back through unknownFields().
    super(ADAPTER, unknownFields);
    this.last_check = last_check;
    this.days_since = days_since;
    this.battery_usage = battery_usage;
    this.network_all = network_all;
    this.network_detailed = network_detailed;
    this.storage_all = storage_all;
    this.storage_detailed = storage_detailed;
    this.count_time = count_time;
    this.up_time = up_time;
    this.storage_stats_availability_flag = storage_stats_availability_flag;
    this.battery_stats_availability_flag = battery_stats_availability_flag;
    this.network_stats_availability_flag = network_stats_availability_flag;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown fields, so calling build() on the result straight away
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.last_check = last_check;
    builder.days_since = days_since;
    builder.battery_usage = battery_usage;
    builder.network_all = network_all;
    builder.network_detailed = network_detailed;
    builder.storage_all = storage_all;
    builder.storage_detailed = storage_detailed;
    builder.count_time = count_time;
    builder.up_time = up_time;
    builder.storage_stats_availability_flag = storage_stats_availability_flag;
    builder.battery_stats_availability_flag = battery_stats_availability_flag;
    builder.network_stats_availability_flag = network_stats_availability_flag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Resources)) return false;
    Resources o = (Resources) other;
    // Unknown fields are compared first, so two messages with the same known fields but different
    // preserved bytes are not equal. Float fields compare as Float objects: NaN equals NaN, while
    // 0.0f and -0.0f differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(last_check, o.last_check)
        && Internal.equals(days_since, o.days_since)
        && Internal.equals(battery_usage, o.battery_usage)
        && Internal.equals(network_all, o.network_all)
        && Internal.equals(network_detailed, o.network_detailed)
        && Internal.equals(storage_all, o.storage_all)
        && Internal.equals(storage_detailed, o.storage_detailed)
        && Internal.equals(count_time, o.count_time)
        && Internal.equals(up_time, o.up_time)
        && Internal.equals(storage_stats_availability_flag, o.storage_stats_availability_flag)
        && Internal.equals(battery_stats_availability_flag, o.battery_stats_availability_flag)
        && Internal.equals(network_stats_availability_flag, o.network_stats_availability_flag);
  }

  @Override
  public int hashCode() {
    // The result is cached in the base class field hashCode, with 0 meaning not yet computed; a
    // message whose hash works out to exactly 0 is recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash, with null adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (last_check != null ? last_check.hashCode() : 0);
      result = result * 37 + (days_since != null ? days_since.hashCode() : 0);
      result = result * 37 + (battery_usage != null ? battery_usage.hashCode() : 0);
      result = result * 37 + (network_all != null ? network_all.hashCode() : 0);
      result = result * 37 + (network_detailed != null ? network_detailed.hashCode() : 0);
      result = result * 37 + (storage_all != null ? storage_all.hashCode() : 0);
      result = result * 37 + (storage_detailed != null ? storage_detailed.hashCode() : 0);
      result = result * 37 + (count_time != null ? count_time.hashCode() : 0);
      result = result * 37 + (up_time != null ? up_time.hashCode() : 0);
      result = result * 37 + (storage_stats_availability_flag != null ? storage_stats_availability_flag.hashCode() : 0);
      result = result * 37 + (battery_stats_availability_flag != null ? battery_stats_availability_flag.hashCode() : 0);
      result = result * 37 + (network_stats_availability_flag != null ? network_stats_availability_flag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", name=value" piece; absent fields are left out entirely.
    if (last_check != null) builder.append(", last_check=").append(last_check);
    if (days_since != null) builder.append(", days_since=").append(days_since);
    if (battery_usage != null) builder.append(", battery_usage=").append(battery_usage);
    if (network_all != null) builder.append(", network_all=").append(network_all);
    if (network_detailed != null) builder.append(", network_detailed=").append(network_detailed);
    if (storage_all != null) builder.append(", storage_all=").append(storage_all);
    if (storage_detailed != null) builder.append(", storage_detailed=").append(storage_detailed);
    if (count_time != null) builder.append(", count_time=").append(count_time);
    if (up_time != null) builder.append(", up_time=").append(up_time);
    if (storage_stats_availability_flag != null) builder.append(", storage_stats_availability_flag=").append(storage_stats_availability_flag);
    if (battery_stats_availability_flag != null) builder.append(", battery_stats_availability_flag=").append(battery_stats_availability_flag);
    if (network_stats_availability_flag != null) builder.append(", network_stats_availability_flag=").append(network_stats_availability_flag);
    // Overwrites the first ", " with the type name. With every field null the builder is empty,
    // and the replace still gives "Resources{}" because StringBuilder.replace clamps the end index
    // to the length.
    return builder.replace(0, 2, "Resources{").append('}').toString();
  }

  private static final class ProtoAdapter_Resources extends ProtoAdapter<Resources> {
    ProtoAdapter_Resources() {
      // LENGTH_DELIMITED means a Resources embedded in another message is written as a length
      // prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Resources.class);
    }

    @Override
    public int encodedSize(Resources value) {
      // Must equal the exact byte count that encode writes, because an enclosing message writes
      // this number as the length prefix first. Example: last_check = 5 costs 2 bytes (a one-byte
      // tag key and a one-byte varint), a FLOAT costs 5 (key plus 4 fixed bytes), and a negative
      // INT64 or INT32 takes 10 varint bytes plus the key.
      return (value.last_check != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.last_check) : 0)
          + (value.days_since != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.days_since) : 0)
          + (value.battery_usage != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.battery_usage) : 0)
          + (value.network_all != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.network_all) : 0)
          + (value.network_detailed != null ? NetworkStats.ADAPTER.encodedSizeWithTag(5, value.network_detailed) : 0)
          + (value.storage_all != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.storage_all) : 0)
          + (value.storage_detailed != null ? StorageStats.ADAPTER.encodedSizeWithTag(7, value.storage_detailed) : 0)
          + (value.count_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.count_time) : 0)
          + (value.up_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.up_time) : 0)
          + (value.storage_stats_availability_flag != null ? ResourceDataAvailability.ADAPTER.encodedSizeWithTag(10, value.storage_stats_availability_flag) : 0)
          + (value.battery_stats_availability_flag != null ? ResourceDataAvailability.ADAPTER.encodedSizeWithTag(11, value.battery_stats_availability_flag) : 0)
          + (value.network_stats_availability_flag != null ? ResourceDataAvailability.ADAPTER.encodedSizeWithTag(12, value.network_stats_availability_flag) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Resources value) throws IOException {
      // Fields go out in ascending tag order under the same null checks as encodedSize; adding a
      // field means adding it to both.
      if (value.last_check != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.last_check);
      if (value.days_since != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.days_since);
      if (value.battery_usage != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.battery_usage);
      if (value.network_all != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.network_all);
      if (value.network_detailed != null) NetworkStats.ADAPTER.encodeWithTag(writer, 5, value.network_detailed);
      if (value.storage_all != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.storage_all);
      if (value.storage_detailed != null) StorageStats.ADAPTER.encodeWithTag(writer, 7, value.storage_detailed);
      if (value.count_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.count_time);
      if (value.up_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.up_time);
      if (value.storage_stats_availability_flag != null) ResourceDataAvailability.ADAPTER.encodeWithTag(writer, 10, value.storage_stats_availability_flag);
      if (value.battery_stats_availability_flag != null) ResourceDataAvailability.ADAPTER.encodeWithTag(writer, 11, value.battery_stats_availability_flag);
      if (value.network_stats_availability_flag != null) ResourceDataAvailability.ADAPTER.encodeWithTag(writer, 12, value.network_stats_availability_flag);
      // Preserved unknown bytes are written raw after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Resources decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop so that the reader
      // returns to the enclosing message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice simply calls the
      // setter again, so the later value replaces the earlier one, nested messages included.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.last_check(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.days_since(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.battery_usage(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.network_all(ProtoAdapter.FLOAT.decode(reader)); break;
          case 5: builder.network_detailed(NetworkStats.ADAPTER.decode(reader)); break;
          case 6: builder.storage_all(ProtoAdapter.FLOAT.decode(reader)); break;
          case 7: builder.storage_detailed(StorageStats.ADAPTER.decode(reader)); break;
          case 8: builder.count_time(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.up_time(ProtoAdapter.INT64.decode(reader)); break;
          // Enum tags are decoded separately: for a number the enum does not know, the adapter
          // throws, and the raw number is stored as an unknown varint under the same tag, so
          // re-encoding still emits it.
          case 10: {
            try {
              builder.storage_stats_availability_flag(ResourceDataAvailability.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: {
            try {
              builder.battery_stats_availability_flag(ResourceDataAvailability.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: {
            try {
              builder.network_stats_availability_flag(ResourceDataAvailability.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field, so data this class does not model survives a round trip.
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
    public Resources redact(Resources value) {
      // Starts from a full copy, replaces the two nested messages with their own redacted forms
      // and discards all unknown fields; scalar and enum fields are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.network_detailed != null) builder.network_detailed = NetworkStats.ADAPTER.redact(builder.network_detailed);
      if (builder.storage_detailed != null) builder.storage_detailed = StorageStats.ADAPTER.redact(builder.storage_detailed);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of Resources: fields are public and may be set directly or through the
   * chained setters. Nothing is checked, and any field may stay null.
   */
  public static final class Builder extends Message.Builder<Resources, Builder> {
    public Long last_check;

    public Integer days_since;

    public Float battery_usage;

    public Float network_all;

    public NetworkStats network_detailed;

    public Float storage_all;

    public StorageStats storage_detailed;

    public Long count_time;

    public Long up_time;

    public ResourceDataAvailability storage_stats_availability_flag;

    public ResourceDataAvailability battery_stats_availability_flag;

    public ResourceDataAvailability network_stats_availability_flag;

    public Builder() {
    }

    /**
     * Each setter stores its argument as given, null included, and returns this so that calls can
     * be chained.
     */
    public Builder last_check(Long last_check) {
      this.last_check = last_check;
      return this;
    }

    public Builder days_since(Integer days_since) {
      this.days_since = days_since;
      return this;
    }

    public Builder battery_usage(Float battery_usage) {
      this.battery_usage = battery_usage;
      return this;
    }

    public Builder network_all(Float network_all) {
      this.network_all = network_all;
      return this;
    }

    public Builder network_detailed(NetworkStats network_detailed) {
      this.network_detailed = network_detailed;
      return this;
    }

    public Builder storage_all(Float storage_all) {
      this.storage_all = storage_all;
      return this;
    }

    public Builder storage_detailed(StorageStats storage_detailed) {
      this.storage_detailed = storage_detailed;
      return this;
    }

    public Builder count_time(Long count_time) {
      this.count_time = count_time;
      return this;
    }

    public Builder up_time(Long up_time) {
      this.up_time = up_time;
      return this;
    }

    public Builder storage_stats_availability_flag(
        ResourceDataAvailability storage_stats_availability_flag) {
      this.storage_stats_availability_flag = storage_stats_availability_flag;
      return this;
    }

    public Builder battery_stats_availability_flag(
        ResourceDataAvailability battery_stats_availability_flag) {
      this.battery_stats_availability_flag = battery_stats_availability_flag;
      return this;
    }

    public Builder network_stats_availability_flag(
        ResourceDataAvailability network_stats_availability_flag) {
      this.network_stats_availability_flag = network_stats_availability_flag;
      return this;
    }

    @Override
    public Resources build() {
      // Collects every field plus whatever unknown fields addUnknownField or addUnknownFields
      // gathered, then hands them to the full constructor.
      return new Resources(last_check, days_since, battery_usage, network_all, network_detailed, storage_all, storage_detailed, count_time, up_time, storage_stats_availability_flag, battery_stats_availability_flag, network_stats_availability_flag, super.buildUnknownFields());
    }
  }
}
