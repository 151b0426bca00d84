/*
 * Defines an immutable Wire protobuf message that reports on one command: its numeric id under tag
 * 2, a CommandState under tag 4 and free text under tag 5. A builder gathers the values, and a
 * nested adapter sizes, writes, reads and redacts the message; decode and redact both finish in
 * buildCommandState. Tags 1 and 3 are not modelled here, so if they appear in the input they
 * travel along as unknown fields and are written back unchanged.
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

public final class DeviceControlCommandState extends Message<DeviceControlCommandState, DeviceControlCommandState.DeviceControlCommandStateBuilder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<DeviceControlCommandState> ADAPTER = new DeviceControlCommandState.DeviceControlCommandStateAdapter();
    /**
     * Neither the builder nor decode fills in these defaults, so an absent field stays null.
     */
    public static final Long DEFAULT_ID = 0L;
    /**
     * This is assigned in the static block below. Static initialisers run top to bottom, so
     * ADAPTER already exists by then, and its constructor does not read this value.
     */
    public static final CommandState DEFAULT_STATE;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 2
    )
    public final Long id;
    @WireField(
            adapter = "com.avast.control.proto.CommandState#ADAPTER",
            tag = 4
    )
    public final CommandState state;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String additionalInfo;

    public DeviceControlCommandState(Long id, CommandState state, String additionalInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.state = state;
        this.additionalInfo = additionalInfo;
    }

    public Builder newBuilder() {
        return this.toBuilder();
    }

    public DeviceControlCommandState.DeviceControlCommandStateBuilder toBuilder() {
        DeviceControlCommandState.DeviceControlCommandStateBuilder builder = new DeviceControlCommandState.DeviceControlCommandStateBuilder();
        builder.id = this.id;
        builder.state = this.state;
        builder.additionalInfo = this.additionalInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Equality requires matching unknown fields as well as matching id, state and additionalInfo,
     * so two messages that differ only in unrecognised tags are unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof DeviceControlCommandState) {
                DeviceControlCommandState o = (DeviceControlCommandState)other;
                if (Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.state, o.state) && Internal.equals(this.additionalInfo, o.additionalInfo)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed. Fields
     * combine as result times 37 plus each field's hash, with null counting as 0.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
            result = result * 37 + (this.additionalInfo != null ? this.additionalInfo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * With only state set, the buffer holds ", state=X" and the replace turns it into
     * "DeviceControlCommandState{state=X}". With all fields null, the replace on the empty buffer
     * yields "DeviceControlCommandState{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=").append(this.id);
        }

        if (this.state != null) {
            builder.append(", state=").append(this.state);
        }

        if (this.additionalInfo != null) {
            builder.append(", additionalInfo=").append(this.additionalInfo);
        }

        return builder.replace(0, 2, "DeviceControlCommandState{").append('}').toString();
    }

    static {
        DEFAULT_STATE = CommandState.UNKNOWN;
    }

    private static final class DeviceControlCommandStateAdapter extends ProtoAdapter<DeviceControlCommandState> {
        DeviceControlCommandStateAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeviceControlCommandState.class);
        }

        /**
         * This must equal the number of bytes encode writes, because it becomes the length prefix
         * when the message is nested; each null field contributes nothing.
         */
        public int encodedSize(DeviceControlCommandState value) {
            return (value.id != null ? INT64.encodedSizeWithTag(2, value.id) : 0) + (value.state != null ? CommandState.ADAPTER.encodedSizeWithTag(4, value.state) : 0) + (value.additionalInfo != null ? STRING.encodedSizeWithTag(5, value.additionalInfo) : 0) + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order 2, 4, 5, followed by the raw unknown-field bytes kept
         * from decode.
         */
        public void encode(ProtoWriter writer, DeviceControlCommandState value) throws IOException {
            if (value.id != null) {
                INT64.encodeWithTag(writer, 2, value.id);
            }

            if (value.state != null) {
                CommandState.ADAPTER.encodeWithTag(writer, 4, value.state);
            }

            if (value.additionalInfo != null) {
                STRING.encodeWithTag(writer, 5, value.additionalInfo);
            }

            writer.writeBytes(value.unknownFields());
        }

        public DeviceControlCommandState decode(ProtoReader reader) throws IOException {
            DeviceControlCommandState.DeviceControlCommandStateBuilder builder = new DeviceControlCommandState.DeviceControlCommandStateBuilder();
            // Opens a message scope whose token must be handed to endMessage. The loop exits only
            // when nextTag returns -1 at the end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                if ((tag = reader.nextTag()) == -1) {
                    reader.endMessage(token);
                    return builder.buildCommandState();
                }

                switch (tag) {
                    case 2:
                        builder.setId(INT64.decode(reader));
                        break;
                    case 4:
                        // If the number read has no CommandState constant, state stays unset and
                        // the number is kept as a varint unknown field under tag 4, so it is
                        // encoded again rather than lost.
                        try {
                            builder.setState(CommandState.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 5:
                        builder.setAdditionalInfo(STRING.decode(reader));
                        break;
                    default:
                        // Every other tag, including 1 and 3, is decoded with the raw adapter for
                        // its wire type and stored as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * With no repeated or nested fields to process, redaction only strips the unknown fields
         * and keeps id, state and additionalInfo.
         */
        public DeviceControlCommandState redact(DeviceControlCommandState value) {
            DeviceControlCommandState.DeviceControlCommandStateBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildCommandState();
        }
    }

    /**
     * This is a mutable holder for the three fields; each starts null, and each setter returns the
     * builder for chaining.
     */
    public static final class DeviceControlCommandStateBuilder extends Message.Builder<DeviceControlCommandState, DeviceControlCommandState.DeviceControlCommandStateBuilder> {
        public Long id;
        public CommandState state;
        public String additionalInfo;

        public DeviceControlCommandStateBuilder() {
        }

        public DeviceControlCommandState.DeviceControlCommandStateBuilder setId(Long id) {
            this.id = id;
            return this;
        }

        public DeviceControlCommandState.DeviceControlCommandStateBuilder setState(CommandState state) {
            this.state = state;
            return this;
        }

        public DeviceControlCommandState.DeviceControlCommandStateBuilder setAdditionalInfo(String additionalInfo) {
            this.additionalInfo = additionalInfo;
            return this;
        }

        public DeviceControlCommandState buildCommandState() {
            return new DeviceControlCommandState(this.id, this.state, this.additionalInfo, this.buildUnknownFields());
        }

        /**
         * This is the library's build hook; it delegates to buildCommandState, so both names give
         * the same result.
         */
        public DeviceControlCommandState build() {
            return this.buildCommandState();
        }
    }
}
