/*
 * Carries a snapshot of device resource figures as an immutable Wire protocol buffers message: an
 * API level, a nested Permissions message, a repeated list of AppInfoStats entries, and five
 * 64-bit counters for CPU, radio and Wi-Fi currents, last check and up time. No field is marked
 * required and build() checks none of them. The constructor stores the list as an immutable copy.
 * The nested Builder collects values, and the private adapter writes and reads them by tags 1 to
 * 8, with decoding appending each tag-3 occurrence to the builder's list. Redaction recurses into
 * the nested Permissions and into every list element through their own adapters.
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

public final class AppInfoRawResources extends Message<AppInfoRawResources, AppInfoRawResources.Builder> {
  /**
   * Shared codec instance; the constructor hands it to the superclass, tying each message to this
   * adapter.
   */
  public static final ProtoAdapter<AppInfoRawResources> ADAPTER = new ProtoAdapter_AppInfoRawResources();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not read in this class; unset scalar fields stay null rather than
   * taking these values.
   */
  public static final Integer DEFAULT_API_LEVEL = 0;

  public static final Long DEFAULT_CPU_CURRENT = 0L;

  public static final Long DEFAULT_RADIO_CURRENT = 0L;

  public static final Long DEFAULT_WIFI_CURRENT = 0L;

  public static final Long DEFAULT_LAST_CHECK = 0L;

  public static final Long DEFAULT_UP_TIME = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer api_level;

  @WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.appinfo.Permissions#ADAPTER"
  )
  public final Permissions permissions;

  /**
   * Repeated field: on the wire each element is its own tag-3 entry, and decode appends them in
   * arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.appinfo.AppInfoStats#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppInfoStats> app_info_raw;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cpu_current;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long radio_current;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long wifi_current;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long last_check;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long up_time;

  public AppInfoRawResources(Integer api_level, Permissions permissions, List<AppInfoStats> app_info_raw,
      Long cpu_current, Long radio_current, Long wifi_current, Long last_check, Long up_time) {
    this(api_level, permissions, app_info_raw, cpu_current, radio_current, wifi_current, last_check, up_time, ByteString.EMPTY);
  }

  public AppInfoRawResources(Integer api_level, Permissions permissions, List<AppInfoStats> app_info_raw,
      Long cpu_current, Long radio_current, Long wifi_current, Long last_check, Long up_time,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.api_level = api_level;
    this.permissions = permissions;
    // The given list is copied into an unmodifiable list, so later changes to the caller's or a
    // builder's list do not reach this message.
    this.app_info_raw = Internal.immutableCopyOf("app_info_raw", app_info_raw);
    this.cpu_current = cpu_current;
    this.radio_current = radio_current;
    this.wifi_current = wifi_current;
    this.last_check = last_check;
    this.up_time = up_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.api_level = api_level;
    builder.permissions = permissions;
    // The builder gets a mutable copy of the list, which lets redact() and callers edit it without
    // touching this message's list.
    builder.app_info_raw = Internal.copyOf("app_info_raw", app_info_raw);
    builder.cpu_current = cpu_current;
    builder.radio_current = radio_current;
    builder.wifi_current = wifi_current;
    builder.last_check = last_check;
    builder.up_time = up_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppInfoRawResources)) return false;
    AppInfoRawResources o = (AppInfoRawResources) other;
    // Unknown fields are compared first; the list is compared element by element through the
    // elements' own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(api_level, o.api_level)
        && Internal.equals(permissions, o.permissions)
        && Internal.equals(app_info_raw, o.app_info_raw)
        && Internal.equals(cpu_current, o.cpu_current)
        && Internal.equals(radio_current, o.radio_current)
        && Internal.equals(wifi_current, o.wifi_current)
        && Internal.equals(last_check, o.last_check)
        && Internal.equals(up_time, o.up_time);
  }

  @Override
  public int hashCode() {
    // Same caching as in other messages: 0 marks "not computed", so a real hash of 0 is recomputed
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (api_level != null ? api_level.hashCode() : 0);
      result = result * 37 + (permissions != null ? permissions.hashCode() : 0);
      // A null list contributes 1 rather than 0, unlike the scalar fields; an empty list also
      // contributes 1, since List.hashCode of an empty list is 1.
      result = result * 37 + (app_info_raw != null ? app_info_raw.hashCode() : 1);
      result = result * 37 + (cpu_current != null ? cpu_current.hashCode() : 0);
      result = result * 37 + (radio_current != null ? radio_current.hashCode() : 0);
      result = result * 37 + (wifi_current != null ? wifi_current.hashCode() : 0);
      result = result * 37 + (last_check != null ? last_check.hashCode() : 0);
      result = result * 37 + (up_time != null ? up_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (api_level != null) builder.append(", api_level=").append(api_level);
    if (permissions != null) builder.append(", permissions=").append(permissions);
    // The list is printed whenever it is non-null, so an empty list shows as app_info_raw=[].
    if (app_info_raw != null) builder.append(", app_info_raw=").append(app_info_raw);
    if (cpu_current != null) builder.append(", cpu_current=").append(cpu_current);
    if (radio_current != null) builder.append(", radio_current=").append(radio_current);
    if (wifi_current != null) builder.append(", wifi_current=").append(wifi_current);
    if (last_check != null) builder.append(", last_check=").append(last_check);
    if (up_time != null) builder.append(", up_time=").append(up_time);
    return builder.replace(0, 2, "AppInfoRawResources{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppInfoRawResources, Builder> {
    public Integer api_level;

    public Permissions permissions;

    public List<AppInfoStats> app_info_raw;

    public Long cpu_current;

    public Long radio_current;

    public Long wifi_current;

    public Long last_check;

    public Long up_time;

    public Builder() {
      // Starts with an empty mutable list so decode can append tag-3 entries straight to the field
      // without calling the setter.
      app_info_raw = Internal.newMutableList();
    }

    public Builder api_level(Integer api_level) {
      this.api_level = api_level;
      return this;
    }

    public Builder permissions(Permissions permissions) {
      this.permissions = permissions;
      return this;
    }

    public Builder app_info_raw(List<AppInfoStats> app_info_raw) {
      // Rejects a list holding null elements; the list itself is stored without copying, and the
      // copy is made only when build() passes it to the constructor.
      Internal.checkElementsNotNull(app_info_raw);
      this.app_info_raw = app_info_raw;
      return this;
    }

    public Builder cpu_current(Long cpu_current) {
      this.cpu_current = cpu_current;
      return this;
    }

    public Builder radio_current(Long radio_current) {
      this.radio_current = radio_current;
      return this;
    }

    public Builder wifi_current(Long wifi_current) {
      this.wifi_current = wifi_current;
      return this;
    }

    public Builder last_check(Long last_check) {
      this.last_check = last_check;
      return this;
    }

    public Builder up_time(Long up_time) {
      this.up_time = up_time;
      return this;
    }

    @Override
    public AppInfoRawResources build() {
      // No field is checked, so unset counters and permissions stay null in the built message.
      return new AppInfoRawResources(api_level, permissions, app_info_raw, cpu_current, radio_current, wifi_current, last_check, up_time, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppInfoRawResources extends ProtoAdapter<AppInfoRawResources> {
    ProtoAdapter_AppInfoRawResources() {
      super(FieldEncoding.LENGTH_DELIMITED, AppInfoRawResources.class);
    }

    @Override
    public int encodedSize(AppInfoRawResources value) {
      // Must equal what encode() writes: the repeated part sums each element's tag, length prefix
      // and body, so an empty list adds 0, while scalars count only when non-null.
      return (value.api_level != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.api_level) : 0)
          + (value.permissions != null ? Permissions.ADAPTER.encodedSizeWithTag(2, value.permissions) : 0)
          + AppInfoStats.ADAPTER.asRepeated().encodedSizeWithTag(3, value.app_info_raw)
          + (value.cpu_current != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.cpu_current) : 0)
          + (value.radio_current != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.radio_current) : 0)
          + (value.wifi_current != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.wifi_current) : 0)
          + (value.last_check != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.last_check) : 0)
          + (value.up_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.up_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppInfoRawResources value) throws IOException {
      if (value.api_level != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.api_level);
      if (value.permissions != null) Permissions.ADAPTER.encodeWithTag(writer, 2, value.permissions);
      // Each element is written as a separate tag-3 entry in list order; an empty list writes
      // nothing.
      if (value.app_info_raw != null) AppInfoStats.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.app_info_raw);
      if (value.cpu_current != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.cpu_current);
      if (value.radio_current != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.radio_current);
      if (value.wifi_current != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.wifi_current);
      if (value.last_check != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.last_check);
      if (value.up_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.up_time);
      // Retained unknown bytes are appended last, so unrecognised fields survive a decode-encode
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppInfoRawResources decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.api_level(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.permissions(Permissions.ADAPTER.decode(reader)); break;
          // Appends rather than replaces, so three tag-3 entries in the input yield a
          // three-element list; scalar tags instead keep only their last value.
          case 3: builder.app_info_raw.add(AppInfoStats.ADAPTER.decode(reader)); break;
          case 4: builder.cpu_current(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.radio_current(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.wifi_current(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.last_check(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.up_time(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire encoding and kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() performs no checks here, so any subset of fields decodes; the collected list is
      // then copied into an immutable one.
      return builder.build();
    }

    @Override
    public AppInfoRawResources redact(AppInfoRawResources value) {
      Builder builder = value.newBuilder();
      // Permissions is redacted through its own adapter only when present; a null value is left as
      // it is.
      if (builder.permissions != null) builder.permissions = Permissions.ADAPTER.redact(builder.permissions);
      // Replaces each element of the builder's mutable copy with its redacted form; the source
      // message's immutable list is untouched.
      Internal.redactElements(builder.app_info_raw, AppInfoStats.ADAPTER);
      // Unknown fields are dropped before building, so the redacted message carries only the
      // known, redacted fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
