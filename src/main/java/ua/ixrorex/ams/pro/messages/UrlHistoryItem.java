/*
 * Holds one URL history entry as an immutable Wire protobuf message: an int64 timestamp under tag
 * 1 and a URL string under tag 2, plus unknown tags kept as raw bytes. The adapter sizes, writes
 * and reads the two fields in tag order, and redact only drops unknown fields because neither
 * field is a nested message.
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

public final class UrlHistoryItem extends Message<UrlHistoryItem, UrlHistoryItem.UrlHistoryItemBuilder> {
    public static final ProtoAdapter<UrlHistoryItem> ADAPTER = new UrlHistoryItemAdapter();
    public static final Long DEFAULT_URL_TIMESTAMP = 0L;
    private static final long serialVersionUID = 0;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String url;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long url_timestamp;

    /**
     * Shorthand for an entry with no unknown fields, using ByteString.EMPTY.
     */
    public UrlHistoryItem(Long url_timestamp, String url) {
        this(url_timestamp, url, ByteString.EMPTY);
    }

    public UrlHistoryItem(Long url_timestamp, String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url_timestamp = url_timestamp;
        this.url = url;
    }

    @Override
    public UrlHistoryItemBuilder newBuilder() {
        return toBuilder();
    }

    public UrlHistoryItemBuilder toBuilder() {
        UrlHistoryItemBuilder builder = new UrlHistoryItemBuilder();
        builder.urlTimestamp = this.url_timestamp;
        builder.url = this.url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UrlHistoryItem)) {
            return false;
        }
        UrlHistoryItem o = (UrlHistoryItem) other;
        // Unknown bytes count toward equality alongside the timestamp and URL, with two nulls
        // counting as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(url_timestamp, o.url_timestamp)
                && Internal.equals(url, o.url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Long.hashCode folds the upper and lower 32 bits together, so the whole timestamp
            // affects the result.
            result = (result * 37) + (url_timestamp != null ? url_timestamp.hashCode() : 0);
            result = (result * 37) + (url != null ? url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (url_timestamp != null) builder.append(", url_timestamp=").append(url_timestamp);
        if (url != null) builder.append(", url=").append(url);
        return builder.replace(0, 2, "UrlHistoryItem{").append('}').toString();
    }

    private static final class UrlHistoryItemAdapter extends ProtoAdapter<UrlHistoryItem> {
        UrlHistoryItemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UrlHistoryItem.class);
        }

        @Override
        public int encodedSize(UrlHistoryItem value) {
            // For timestamp 1 and URL "ab": tag 1 takes key byte 8 plus value byte 1, 2 bytes; tag
            // 2 takes one key byte, one length byte and 2 text bytes, 4 bytes; 6 in total plus the
            // unknown bytes. This sum must match encode exactly.
            return (value.url_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.url_timestamp) : 0)
                    + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UrlHistoryItem value) throws IOException {
            if (value.url_timestamp != null) {
                // INT64 is a plain varint, so a negative timestamp always takes ten bytes while
                // small positive ones take one or two.
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.url_timestamp);
            }
            if (value.url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UrlHistoryItem decode(ProtoReader reader) throws IOException {
            UrlHistoryItemBuilder builder = new UrlHistoryItemBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildBlob();
                }
                switch (tag) {
                    case 1:
                        // A repeated tag 1 or 2 overwrites the earlier value, so the last one read
                        // wins.
                        builder.setUrlTimestamp(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept as raw values and written back out by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public UrlHistoryItem redact(UrlHistoryItem value) {
            // Neither field is a nested message, so redaction only clears unknown fields and keeps
            // timestamp and URL as they are.
            UrlHistoryItemBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildBlob();
        }
    }

    public static final class UrlHistoryItemBuilder extends Message.Builder<UrlHistoryItem, UrlHistoryItemBuilder> {
        public String url;
        public Long urlTimestamp;

        @Override
        public UrlHistoryItem build() {
            return buildBlob();
        }

        public UrlHistoryItemBuilder setUrlTimestamp(Long url_timestamp) {
            this.urlTimestamp = url_timestamp;
            return this;
        }

        public UrlHistoryItemBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public UrlHistoryItem buildBlob() {
            // Fields left null become absent in the message and are skipped by encode.
            return new UrlHistoryItem(urlTimestamp, url, buildUnknownFields());
        }
    }
}
