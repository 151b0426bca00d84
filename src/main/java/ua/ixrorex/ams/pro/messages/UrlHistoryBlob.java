/*
 * Holds a URL history record as an immutable Wire protobuf message: an optional trigger, an
 * ordered list of UrlHistoryItem entries under repeated tag 2, and optional client data, plus
 * unknown tags as raw bytes. The adapter's decode appends each tag 2 element straight into the
 * builder's list, and the constructor then freezes the list. encode writes the fields in tag order
 * followed by the unknown bytes, and redact redacts every nested message, including each list
 * element.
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
import java.util.List;

import okio.ByteString;

public final class UrlHistoryBlob extends Message<UrlHistoryBlob, UrlHistoryBlob.UrlHistoryBlobBuilder> {
    public static final ProtoAdapter<UrlHistoryBlob> ADAPTER = new UrlHistoryBlobAdapter();
    private static final long serialVersionUID = 0;
    @WireField(tag = 3, adapter = "com.avast.analytics.proto.blob.ams.ClientInfo#ADAPTER")
    public final ClientInfo client_info;
    @WireField(tag = 2, adapter = "com.avast.analytics.proto.blob.ams.UrlHistoryItem#ADAPTER", label = WireField.Label.REPEATED)
    public final List<UrlHistoryItem> url_history;
    @WireField(tag = 1, adapter = "com.avast.analytics.proto.blob.ams.TriggerInfo#ADAPTER")
    public final TriggerInfo trigger_info;

    public UrlHistoryBlob(TriggerInfo trigger_info, List<UrlHistoryItem> url_history, ClientInfo client_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.trigger_info = trigger_info;
        // Passing the list through Internal.immutableCopyOf means the message's list cannot be
        // changed through the message, even if the builder's list changes later.
        this.url_history = Internal.immutableCopyOf("url_history", url_history);
        this.client_info = client_info;
    }

    @Override
    public UrlHistoryBlobBuilder newBuilder() {
        return toBuilder();
    }

    public UrlHistoryBlobBuilder toBuilder() {
        UrlHistoryBlobBuilder builder = new UrlHistoryBlobBuilder();
        builder.triggerInfo = this.trigger_info;
        // The builder gets its list through Internal.copyOf, so adding to or redacting the
        // builder's elements leaves this message's list as it is.
        builder.urlHistory = Internal.copyOf("url_history", this.url_history);
        builder.clientInfo = this.client_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UrlHistoryBlob)) {
            return false;
        }
        UrlHistoryBlob o = (UrlHistoryBlob) other;
        // List equality is element by element in order, so the same items in a different order
        // make two messages unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(trigger_info, o.trigger_info)
                && Internal.equals(url_history, o.url_history)
                && Internal.equals(client_info, o.client_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = (result * 37) + (trigger_info != null ? trigger_info.hashCode() : 0);
            // The list's own hash already mixes every element in order, so it enters the 37-step
            // chain as one value.
            result = (result * 37) + (url_history != null ? url_history.hashCode() : 1);
            result = (result * 37) + (client_info != null ? client_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (trigger_info != null) builder.append(", trigger_info=").append(trigger_info);
        if (url_history != null) builder.append(", url_history=").append(url_history);
        if (client_info != null) builder.append(", client_info=").append(client_info);
        return builder.replace(0, 2, "UrlHistoryBlob{").append('}').toString();
    }

    private static final class UrlHistoryBlobAdapter extends ProtoAdapter<UrlHistoryBlob> {
        UrlHistoryBlobAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UrlHistoryBlob.class);
        }

        @Override
        public int encodedSize(UrlHistoryBlob value) {
            // The repeated adapter adds a key and length prefix for each element; an empty list
            // adds 0, and 3 items add three such entries.
            return (value.trigger_info != null ? TriggerInfo.ADAPTER.encodedSizeWithTag(1, value.trigger_info) : 0)
                    + UrlHistoryItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.url_history)
                    + (value.client_info != null ? ClientInfo.ADAPTER.encodedSizeWithTag(3, value.client_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UrlHistoryBlob value) throws IOException {
            if (value.trigger_info != null) {
                TriggerInfo.ADAPTER.encodeWithTag(writer, 1, value.trigger_info);
            }
            if (value.url_history != null) {
                // Each element goes out as its own tag 2 field in list order, not as one packed
                // block.
                UrlHistoryItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.url_history);
            }
            if (value.client_info != null) {
                ClientInfo.ADAPTER.encodeWithTag(writer, 3, value.client_info);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UrlHistoryBlob decode(ProtoReader reader) throws IOException {
            UrlHistoryBlobBuilder builder = new UrlHistoryBlobBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildBlob();
                }
                switch (tag) {
                    case 1:
                        builder.setTriggerInfo(TriggerInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 occurrence appends one decoded item, so the list keeps the
                        // order the items had on the wire; the list can be added to here without a
                        // null check because the builder starts with an empty one.
                        builder.urlHistory.add(UrlHistoryItem.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setClientInfo(ClientInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public UrlHistoryBlob redact(UrlHistoryBlob value) {
            UrlHistoryBlobBuilder builder = value.toBuilder();
            if (builder.triggerInfo != null) {
                builder.triggerInfo = TriggerInfo.ADAPTER.redact(builder.triggerInfo);
            }
            // Replaces each element of the builder's list with its redacted form, in place.
            Internal.redactElements(builder.urlHistory, UrlHistoryItem.ADAPTER);
            if (builder.clientInfo != null) {
                builder.clientInfo = ClientInfo.ADAPTER.redact(builder.clientInfo);
            }
            builder.clearUnknownFields();
            return builder.buildBlob();
        }
    }

    public static final class UrlHistoryBlobBuilder extends Message.Builder<UrlHistoryBlob, UrlHistoryBlobBuilder> {
        public ClientInfo clientInfo;
        public TriggerInfo triggerInfo;
        public List<UrlHistoryItem> urlHistory = Internal.newMutableList();

        @Override
        public UrlHistoryBlob build() {
            return buildBlob();
        }

        public UrlHistoryBlobBuilder setTriggerInfo(TriggerInfo trigger_info) {
            this.triggerInfo = trigger_info;
            return this;
        }

        public UrlHistoryBlobBuilder setUrlHistory(List<UrlHistoryItem> url_history) {
            // Rejects a list with any null element before storing it; the caller's list itself is
            // kept, so changes made to it before build still show up in the message.
            Internal.checkElementsNotNull(url_history);
            this.urlHistory = url_history;
            return this;
        }

        public UrlHistoryBlobBuilder setClientInfo(ClientInfo client_info) {
            this.clientInfo = client_info;
            return this;
        }

        public UrlHistoryBlob buildBlob() {
            return new UrlHistoryBlob(triggerInfo, urlHistory, clientInfo, buildUnknownFields());
        }
    }
}
