/*
 * Models a registration request with a profile id, client package name, device name, a repeated
 * list of SIM entries, an initial update request, a push product id and an app flavor, together
 * with a Wire protobuf codec. Builder collects the fields, including a mutable SIM list that
 * decode appends to directly, and build freezes them into an immutable message through the full
 * constructor. The adapter writes each non-null field under tags 1 to 7 and then the preserved
 * unknown bytes. Its decode keeps unrecognised tags and out-of-range flavor numbers as unknown
 * fields instead of dropping them, and redact recurses into the nested SIM and update messages.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RegistrationRequest2 extends Message<RegistrationRequest2, RegistrationRequest2.Builder> {
  public static final ProtoAdapter<RegistrationRequest2> ADAPTER = new RegistrationRequestAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PROFILE_ID = "";

  public static final String DEFAULT_PACKAGE_NAME = "";

  public static final String DEFAULT_DEVICE_NAME = "";

  public static final String DEFAULT_PUSH_PRODUCT_ID = "";

  /**
   * This is only a constant; app_flavor itself stays null when absent and is then omitted from the
   * encoding.
   */
  public static final AppFlavor DEFAULT_APP_FLAVOR = AppFlavor.UNKNOWN;

  /**
   * profile id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String profile_id;

  /**
   * package name of the client
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String package_name;

  /**
   * device name
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String device_name;

  /**
   * list of simcards on the device
   */
  @WireField(
      adapter = "com.avast.mobilecloud.api.at.Sim#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<SimInfo> sim_cards;

  /**
   * initial update request
   */
  @WireField(
      adapter = "com.avast.mobilecloud.api.at.UpdateRequest#ADAPTER",
      tag = 5
  )
  public final UpdateRequest initial_update;

  /**
   * push product id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String push_product_id;

  /**
   * Holds one of the AppFlavor numbers 0 to 2 defined below; an unknown number read off the wire
   * leaves this null and is kept among the unknown fields instead.
   */
  @WireField(
      adapter = "com.avast.mobilecloud.api.at.RegistrationRequest$AppFlavor#ADAPTER",
      tag = 7
  )
  public final AppFlavor app_flavor;

  public RegistrationRequest2(String profile_id, String package_name, String device_name,
      List<SimInfo> sim_cards, UpdateRequest initial_update, String push_product_id,
      AppFlavor app_flavor) {
    this(profile_id, package_name, device_name, sim_cards, initial_update, push_product_id, app_flavor, ByteString.EMPTY);
  }

  public RegistrationRequest2(String profile_id, String package_name, String device_name,
      List<SimInfo> sim_cards, UpdateRequest initial_update, String push_product_id,
      AppFlavor app_flavor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.profile_id = profile_id;
    this.package_name = package_name;
    this.device_name = device_name;
    // The message stores an immutable copy of the list, so later changes to the caller's list or
    // to a builder's list don't reach it.
    this.sim_cards = Internal.immutableCopyOf("sim_cards", sim_cards);
    this.initial_update = initial_update;
    this.push_product_id = push_product_id;
    this.app_flavor = app_flavor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.profile_id = profile_id;
    builder.package_name = package_name;
    builder.device_name = device_name;
    // The builder gets its own mutable copy, so adding SIM entries to it leaves this message
    // unchanged.
    builder.sim_cards = Internal.copyOf("sim_cards", sim_cards);
    builder.initial_update = initial_update;
    builder.push_product_id = push_product_id;
    builder.app_flavor = app_flavor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RegistrationRequest2)) return false;
    RegistrationRequest2 o = (RegistrationRequest2) other;
    // SIM lists are compared in order, so the same cards listed in a different order make two
    // requests unequal, and differing unknown bytes do too.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(profile_id, o.profile_id)
        && Internal.equals(package_name, o.package_name)
        && Internal.equals(device_name, o.device_name)
        && Internal.equals(sim_cards, o.sim_cards)
        && Internal.equals(initial_update, o.initial_update)
        && Internal.equals(push_product_id, o.push_product_id)
        && Internal.equals(app_flavor, o.app_flavor);
  }

  @Override
  public int hashCode() {
    // The cached hash uses zero as the "not yet computed" marker, so a real hash of zero is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (profile_id != null ? profile_id.hashCode() : 0);
      result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
      result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
      // A null list contributes 1 rather than the 0 used for the other null fields; the factor 37
      // folds each field into the running value in declaration order.
      result = result * 37 + (sim_cards != null ? sim_cards.hashCode() : 1);
      result = result * 37 + (initial_update != null ? initial_update.hashCode() : 0);
      result = result * 37 + (push_product_id != null ? push_product_id.hashCode() : 0);
      result = result * 37 + (app_flavor != null ? app_flavor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (profile_id != null) builder.append(", profile_id=").append(profile_id);
    if (package_name != null) builder.append(", package_name=").append(package_name);
    if (device_name != null) builder.append(", device_name=").append(device_name);
    if (sim_cards != null) builder.append(", sim_cards=").append(sim_cards);
    if (initial_update != null) builder.append(", initial_update=").append(initial_update);
    if (push_product_id != null) builder.append(", push_product_id=").append(push_product_id);
    if (app_flavor != null) builder.append(", app_flavor=").append(app_flavor);
    // Only null fields are skipped, so an empty SIM list still prints as "sim_cards=[]"; the first
    // ", " is replaced by the opening text.
    return builder.replace(0, 2, "RegistrationRequest{").append('}').toString();
  }

  /**
   * Each constant's number is the value sent on the wire, exposed through getValue.
   */
  public enum AppFlavor implements WireEnum {
    UNKNOWN(0),

    AVAST(1),

    AVG(2);

    public static final ProtoAdapter<AppFlavor> ADAPTER = ProtoAdapter.newEnumAdapter(AppFlavor.class);

    private final int value;

    AppFlavor(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number back to a constant; any number other than 0, 1 or 2 yields null instead
     * of throwing, so callers must handle null.
     */
    public static AppFlavor fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return AVAST;
        case 2: return AVG;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<RegistrationRequest2, Builder> {
    public String profile_id;

    public String package_name;

    public String device_name;

    /**
     * The constructor starts this as an empty mutable list, and decode appends each tag-4
     * occurrence to it in arrival order.
     */
    public List<SimInfo> sim_cards;

    public UpdateRequest initial_update;

    public String push_product_id;

    public AppFlavor app_flavor;

    public Builder() {
      sim_cards = Internal.newMutableList();
    }

    /**
     * profile id
     */
    public Builder profile_id(String profile_id) {
      this.profile_id = profile_id;
      return this;
    }

    /**
     * package name of the client
     */
    public Builder package_name(String package_name) {
      this.package_name = package_name;
      return this;
    }

    /**
     * device name
     */
    public Builder device_name(String device_name) {
      this.device_name = device_name;
      return this;
    }

    /**
     * list of simcards on the device
     */
    public Builder sim_cards(List<SimInfo> sim_cards) {
      // Null elements are rejected up front. The list is kept by reference, so changes the caller
      // makes to it before build are still seen.
      Internal.checkElementsNotNull(sim_cards);
      this.sim_cards = sim_cards;
      return this;
    }

    /**
     * initial update request
     */
    public Builder initial_update(UpdateRequest initial_update) {
      this.initial_update = initial_update;
      return this;
    }

    /**
     * push product id
     */
    public Builder push_product_id(String push_product_id) {
      this.push_product_id = push_product_id;
      return this;
    }

    public Builder app_flavor(AppFlavor app_flavor) {
      this.app_flavor = app_flavor;
      return this;
    }

    @Override
    public RegistrationRequest2 build() {
      // buildUnknownFields turns the unknown fields added during decode or copied in by newBuilder
      // into the bytes passed to the constructor.
      return new RegistrationRequest2(profile_id, package_name, device_name, sim_cards, initial_update, push_product_id, app_flavor, buildUnknownFields());
    }
  }

  private static final class RegistrationRequestAdapter extends ProtoAdapter<RegistrationRequest2> {
    RegistrationRequestAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RegistrationRequest2.class);
    }

    @Override
    public int encodedSize(RegistrationRequest2 value) {
      // The repeated adapter counts one tagged, length-prefixed entry per SIM element, so an empty
      // list adds zero bytes; encode below must write exactly this total.
      return (value.profile_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.profile_id) : 0)
          + (value.package_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.package_name) : 0)
          + (value.device_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_name) : 0)
          + SimInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sim_cards)
          + (value.initial_update != null ? UpdateRequest.ADAPTER.encodedSizeWithTag(5, value.initial_update) : 0)
          + (value.push_product_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.push_product_id) : 0)
          + (value.app_flavor != null ? AppFlavor.ADAPTER.encodedSizeWithTag(7, value.app_flavor) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RegistrationRequest2 value) throws IOException {
      if (value.profile_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.profile_id);
      if (value.package_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.package_name);
      if (value.device_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_name);
      if (value.sim_cards != null) SimInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sim_cards);
      if (value.initial_update != null) UpdateRequest.ADAPTER.encodeWithTag(writer, 5, value.initial_update);
      if (value.push_product_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.push_product_id);
      if (value.app_flavor != null) AppFlavor.ADAPTER.encodeWithTag(writer, 7, value.app_flavor);
      // Preserved unknown bytes always come after the known fields, so an unknown tag read in the
      // middle of the stream moves to the end when it is re-encoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RegistrationRequest2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.profile_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.package_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.device_name(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 field adds one element rather than replacing the list, so SIM entries
          // spread through the stream are all kept, in order.
          case 4: builder.sim_cards.add(SimInfo.ADAPTER.decode(reader)); break;
          case 5: builder.initial_update(UpdateRequest.ADAPTER.decode(reader)); break;
          case 6: builder.push_product_id(ProtoAdapter.STRING.decode(reader)); break;
          // For example, value 1 decodes to AVAST. Value 5 makes the enum adapter throw, which
          // leaves app_flavor null and stores 5 as a varint unknown field under tag 7, so encode
          // writes it back unchanged.
          case 7: {
            try {
              builder.app_flavor(AppFlavor.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read with the raw adapter for its wire type and kept as an unknown
          // field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be returned here so the reader leaves this message's
      // bounds correctly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RegistrationRequest2 redact(RegistrationRequest2 value) {
      Builder builder = value.newBuilder();
      // The SIM entries are redacted inside the builder's own copy of the list, which newBuilder
      // made, so the original message is untouched.
      Internal.redactElements(builder.sim_cards, SimInfo.ADAPTER);
      if (builder.initial_update != null) builder.initial_update = UpdateRequest.ADAPTER.redact(builder.initial_update);
      // Unknown fields are dropped after the nested messages are redacted; the string fields and
      // the flavor stay as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
