/*
 * Models a file message with a name, raw byte content and a MIME type string, and converts it to
 * and from the protobuf wire format through the Wire library. Instances are immutable. Changes go
 * through Builder, which newBuilder seeds from an existing message, and build then produces a
 * fresh instance. The nested adapter encodes and decodes: decode fills a Builder tag by tag and
 * keeps unrecognised fields as raw bytes, and encode writes those bytes back after the known
 * fields so they survive a round trip.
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

public final class RawFile extends Message<RawFile, RawFile.Builder> {
  public static final ProtoAdapter<RawFile> ADAPTER = new RawFileAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * The defaults are not applied anywhere in this class: a null field stays null and is left out
   * of the encoding.
   */
  public static final String DEFAULT_NAME = "";

  public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;

  public static final String DEFAULT_MIME_TYPE = "";

  /**
   * file name
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String name;

  /**
   * file content
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 2
  )
  public final ByteString content;

  /**
   * mime type
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String mime_type;

  public RawFile(String name, ByteString content, String mime_type) {
    this(name, content, mime_type, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class doesn't recognise; the three-argument
   * constructor passes an empty ByteString, so a newly built message carries none.
   */
  public RawFile(String name, ByteString content, String mime_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.content = content;
    this.mime_type = mime_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.content = content;
    builder.mime_type = mime_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RawFile)) return false;
    RawFile o = (RawFile) other;
    // Unknown bytes take part in equality, so two files with the same name, content and type but
    // different leftover fields compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(content, o.content)
        && Internal.equals(mime_type, o.mime_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // hash that really comes out as zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (mime_type != null ? mime_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (content != null) builder.append(", content=").append(content);
    if (mime_type != null) builder.append(", mime_type=").append(mime_type);
    // Each present field is prefixed with ", ", and replacing the first two characters turns the
    // leading separator into the opening text; with every field null the empty buffer becomes
    // "RawFile{}".
    return builder.replace(0, 2, "RawFile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RawFile, Builder> {
    public String name;

    public ByteString content;

    public String mime_type;

    public Builder() {
    }

    /**
     * file name
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * file content
     */
    public Builder content(ByteString content) {
      this.content = content;
      return this;
    }

    /**
     * mime type
     */
    public Builder mime_type(String mime_type) {
      this.mime_type = mime_type;
      return this;
    }

    @Override
    public RawFile build() {
      return new RawFile(name, content, mime_type, buildUnknownFields());
    }
  }

  private static final class RawFileAdapter extends ProtoAdapter<RawFile> {
    RawFileAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RawFile.class);
    }

    @Override
    public int encodedSize(RawFile value) {
      // Counts a key, a length and the payload for each non-null field; for name "a.txt" that is
      // one key byte, one length byte and five bytes, seven in total. encode must write exactly
      // the bytes counted here.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.content) : 0)
          + (value.mime_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.mime_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RawFile value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.content != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.content);
      if (value.mime_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mime_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RawFile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage after the loop so the reader
      // returns to the bounds of any enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice simply calls the setter again, so the last occurrence wins.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.content(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.mime_type(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and stored, so
          // build carries it into unknownFields and encode replays it unchanged.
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
    public RawFile redact(RawFile value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; name, content and MIME type are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
