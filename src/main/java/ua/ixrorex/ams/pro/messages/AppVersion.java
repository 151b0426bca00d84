/*
 * Describes an application version as a program version string, an update-available flag, a
 * display version string and a build number, carried through Wire as protobuf tags 1 to 4. Callers
 * fill AppVersionBuilder and call build or buildVersion. The private adapter decodes each known
 * tag into the builder and stores unknown tags as raw bytes. On encoding it writes the four fields
 * in tag order, followed by those stored bytes. Every field is optional, and toBuilder lets a
 * decoded value be copied, changed and rebuilt.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AppVersion extends Message<AppVersion, AppVersion.AppVersionBuilder> {

  public static final ProtoAdapter<AppVersion> ADAPTER = new ProtoAdapter_AppVersion();

  private static final long serialVersionUID = 0L;

  /**
   * The adapter never applies these defaults: an unset field stays null and is omitted from the
   * encoding, not written as false or 0.
   */
  public static final Boolean DEFAULT_UPDATE_AVAILABLE = false;

  public static final Integer DEFAULT_BUILD_NUMBER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String program_version;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean update_available;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_version;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer build_number;

  /**
   * Any of the four fields may be null to mark it absent; equals, hashCode, toString and the
   * adapter all check for null before using a field.
   */
  public AppVersion(String program_version, Boolean update_available, String display_version,
      Integer build_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.program_version = program_version;
    this.update_available = update_available;
    this.display_version = display_version;
    this.build_number = build_number;
  }

  @Override
  public AppVersionBuilder newBuilder() {
    return toBuilder();
  }

  public AppVersionBuilder toBuilder() {
    AppVersionBuilder builder = new AppVersionBuilder();
    builder.programVersion = program_version;
    builder.updateAvailable = update_available;
    builder.displayVersion = display_version;
    builder.buildNumber = build_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppVersion)) return false;
    AppVersion o = (AppVersion) other;
    // Unknown-field bytes take part in equality, so a message decoded with an extra tag differs
    // from one built with the same four values.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(program_version, o.program_version)
        && Internal.equals(update_available, o.update_available)
        && Internal.equals(display_version, o.display_version)
        && Internal.equals(build_number, o.build_number);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not computed. The
    // fields are folded in tag order with multiplier 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (program_version != null ? program_version.hashCode() : 0);
      result = result * 37 + (update_available != null ? update_available.hashCode() : 0);
      result = result * 37 + (display_version != null ? display_version.hashCode() : 0);
      result = result * 37 + (build_number != null ? build_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (program_version != null) builder.append(", program_version=").append(program_version);
    if (update_available != null) builder.append(", update_available=").append(update_available);
    if (display_version != null) builder.append(", display_version=").append(display_version);
    if (build_number != null) builder.append(", build_number=").append(build_number);
    // Present fields each start with ", ", so the first two characters become the class prefix;
    // with no fields set the output is AppVersion{}.
    return builder.replace(0, 2, "AppVersion{").append('}').toString();
  }

  private static final class ProtoAdapter_AppVersion extends ProtoAdapter<AppVersion> {
    ProtoAdapter_AppVersion() {
      super(FieldEncoding.LENGTH_DELIMITED, AppVersion.class);
    }

    @Override
    public int encodedSize(AppVersion value) {
      // The sum must match what encode writes. For example, update_available adds 2 bytes (tag
      // plus a one-byte varint), build_number 300 adds 3 (tag plus a two-byte varint), and a
      // negative build number adds 11.
      return (value.program_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.program_version) : 0)
          + (value.update_available != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.update_available) : 0)
          + (value.display_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_version) : 0)
          + (value.build_number != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.build_number) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppVersion value) throws IOException {
      // Fields are written in ascending tag order with the unknown bytes last; decode reads tags
      // in any order and does not rely on this order.
      if (value.program_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.program_version);
      if (value.update_available != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.update_available);
      if (value.display_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_version);
      if (value.build_number != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.build_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppVersion decode(ProtoReader reader) throws IOException {
      AppVersionBuilder builder = new AppVersionBuilder();
      // The token from beginMessage must be passed to endMessage after the loop to close this
      // message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag appears more than once, each read calls the setter again, so the last
          // occurrence wins.
          case 1: builder.setProgramVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUpdateAvailable(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.setDisplayVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setBuildNumber(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are decoded by wire type and stored so that encode re-emits
            // them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildVersion();
    }

    @Override
    public AppVersion redact(AppVersion value) {
      // Only unknown fields are removed; all four version fields are copied into the result
      // unchanged.
      AppVersionBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildVersion();
    }
  }

  /**
   * Its public fields mirror the message fields in camelCase and can be set directly; the setters
   * return the builder for chaining.
   */
  public static final class AppVersionBuilder extends Message.Builder<AppVersion, AppVersionBuilder> {
    public String programVersion;

    public Boolean updateAvailable;

    public String displayVersion;

    public Integer buildNumber;

    @Override
    public AppVersion build() {
      return buildVersion();
    }
    public AppVersionBuilder setProgramVersion(String programVersion) {
      this.programVersion = programVersion;
      return this;
    }

    public AppVersionBuilder setUpdateAvailable(Boolean updateAvailable) {
      this.updateAvailable = updateAvailable;
      return this;
    }

    public AppVersionBuilder setDisplayVersion(String displayVersion) {
      this.displayVersion = displayVersion;
      return this;
    }

    public AppVersionBuilder setBuildNumber(Integer buildNumber) {
      this.buildNumber = buildNumber;
      return this;
    }

    /**
     * build and the adapter both end here, pairing the current field values with the unknown
     * fields gathered so far into a new immutable AppVersion.
     */
    public AppVersion buildVersion() {
      return new AppVersion(programVersion, updateAvailable, displayVersion, buildNumber, buildUnknownFields());
    }
  }
}
