/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries one command for a
 * device: a text identity, a numeric id, an integer command type, a CommandState and a repeated
 * list of Param. The nested builder collects field values, and the nested adapter sizes, writes,
 * reads and redacts the message. Decode, redact and build all finish in buildCommand. Because
 * decoding always goes through the builder, tags the adapter does not model, and enum numbers
 * CommandState cannot map, are kept as unknown fields and written back out unchanged on encode.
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

public final class DeviceControlCommand extends Message<DeviceControlCommand, DeviceControlCommand.DeviceControlCommandBuilder> {
    /**
     * One shared adapter is handed to every instance through the Message constructor, and
     * encoding, decoding, sizing and redaction of this type all route through it.
     */
    public static final ProtoAdapter<DeviceControlCommand> ADAPTER = new DeviceControlCommandAdapter();
    /**
     * Neither the builder nor decode applies these defaults, so a field missing from the input
     * stays null on the built message; callers that need 0 or UNKNOWN must substitute these
     * constants themselves.
     */
    public static final Long DEFAULT_ID = 0L;
    public static final Integer DEFAULT_COMMAND_TYPE = 0;
    public static final CommandState DEFAULT_STATE = CommandState.UNKNOWN;
    private static final long serialVersionUID = 0L;
    /**
     * Tags 1 to 5 are each field's identity on the wire, so renumbering a tag breaks compatibility
     * with bytes that were already encoded.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String device_identity;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 2
    )
    public final Long id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public final Integer commandType;
    @WireField(
            adapter = "com.avast.control.proto.CommandState#ADAPTER",
            tag = 4
    )
    public final CommandState state;
    /**
     * This is a repeated field: each tag-5 record on the wire becomes one list element, in the
     * order it arrives.
     */
    @WireField(
            adapter = "com.avast.control.proto.Param#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 5
    )
    public final List<Param> params;

    public DeviceControlCommand(String device_identity, Long id, Integer commandType, CommandState state, List<Param> params, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.device_identity = device_identity;
        this.id = id;
        this.commandType = commandType;
        this.state = state;
        // The list is stored through Internal.immutableCopyOf, so later edits to the builder's
        // list do not reach this message.
        this.params = Internal.immutableCopyOf("params", params);
    }

    public Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * Returns a fresh builder preloaded with this message's values and unknown fields, so a caller
     * can change one field and rebuild. The builder gets its own params list, which lets redaction
     * edit it without touching this message.
     */
    public DeviceControlCommandBuilder toBuilder() {
        DeviceControlCommandBuilder builder = new DeviceControlCommandBuilder();
        builder.deviceIdentity = this.device_identity;
        builder.id = this.id;
        builder.commandType = this.commandType;
        builder.state = this.state;
        builder.params = Internal.copyOf("params", this.params);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown fields and all five known fields match. Params
     * are compared as lists, so the same Param values in a different order are not equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof DeviceControlCommand) {
                DeviceControlCommand o = (DeviceControlCommand)other;
                if (Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.device_identity, o.device_identity) && Internal.equals(this.id, o.id) && Internal.equals(this.commandType, o.commandType) && Internal.equals(this.state, o.state) && Internal.equals(this.params, o.params)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
     * step multiplies by 37 and adds the next field's hash; a null scalar counts as 0 and a null
     * params counts as 1.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.device_identity != null ? this.device_identity.hashCode() : 0);
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.commandType != null ? this.commandType.hashCode() : 0);
            result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
            result = result * 37 + (this.params != null ? this.params.hashCode() : 1);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field appends a leading ", name=value", and the final replace swaps the first
     * two characters for the type name. For example, id 7 with an empty params list gives
     * "DeviceControlCommand{id=7, params=[]}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.device_identity != null) {
            builder.append(", device_identity=").append(this.device_identity);
        }

        if (this.id != null) {
            builder.append(", id=").append(this.id);
        }

        if (this.commandType != null) {
            builder.append(", commandType=").append(this.commandType);
        }

        if (this.state != null) {
            builder.append(", state=").append(this.state);
        }

        if (this.params != null) {
            builder.append(", params=").append(this.params);
        }

        return builder.replace(0, 2, "DeviceControlCommand{").append('}').toString();
    }

    private static final class DeviceControlCommandAdapter extends ProtoAdapter<DeviceControlCommand> {
        DeviceControlCommandAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeviceControlCommand.class);
        }

        /**
         * The result must match encode byte for byte, because it becomes the length prefix when
         * this message is nested. Null scalars add nothing, the repeated adapter sizes each Param
         * with its tag, and unknown fields count at their raw byte length.
         */
        public int encodedSize(DeviceControlCommand value) {
            return (value.device_identity != null ? STRING.encodedSizeWithTag(1, value.device_identity) : 0) + (value.id != null ? INT64.encodedSizeWithTag(2, value.id) : 0) + (value.commandType != null ? INT32.encodedSizeWithTag(3, value.commandType) : 0) + (value.state != null ? CommandState.ADAPTER.encodedSizeWithTag(4, value.state) : 0) + Param.ADAPTER.asRepeated().encodedSizeWithTag(5, value.params) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DeviceControlCommand value) throws IOException {
            if (value.device_identity != null) {
                STRING.encodeWithTag(writer, 1, value.device_identity);
            }

            if (value.id != null) {
                INT64.encodeWithTag(writer, 2, value.id);
            }

            if (value.commandType != null) {
                INT32.encodeWithTag(writer, 3, value.commandType);
            }

            if (value.state != null) {
                CommandState.ADAPTER.encodeWithTag(writer, 4, value.state);
            }

            if (value.params != null) {
                Param.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.params);
            }

            // Unknown fields are written last as the raw bytes kept from decode, so fields this
            // class does not model survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public DeviceControlCommand decode(ProtoReader reader) throws IOException {
            DeviceControlCommandBuilder builder = new DeviceControlCommandBuilder();
            // The token from beginMessage must be passed back to endMessage after the loop;
            // nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();

            int tag;
            while((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // If a scalar tag appears twice, the setter simply overwrites, so the last
                        // occurrence wins.
                        builder.setDeviceIdentity(STRING.decode(reader));
                        break;
                    case 2:
                        builder.setId(INT64.decode(reader));
                        break;
                    case 3:
                        builder.setCommandType(INT32.decode(reader));
                        break;
                    case 4:
                        try {
                            builder.setState(CommandState.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 5:
                        // Each element is appended to the builder's list directly, because params
                        // has no setter.
                        builder.params.add(Param.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept
                        // verbatim as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            return builder.buildCommand();
        }

        /**
         * Redaction keeps the scalar fields as they are, replaces each Param with its own redacted
         * form and discards all unknown fields.
         */
        public DeviceControlCommand redact(DeviceControlCommand value) {
            DeviceControlCommandBuilder builder = value.toBuilder();
            Internal.redactElements(builder.params, Param.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildCommand();
        }
    }

    /**
     * This is the mutable counterpart of the message. Its public fields can be assigned directly
     * or through the chaining setters, and params starts as an empty mutable list so decode can
     * append to it.
     */
    public static final class DeviceControlCommandBuilder extends Message.Builder<DeviceControlCommand, DeviceControlCommandBuilder> {
        public String deviceIdentity;
        public Long id;
        public Integer commandType;
        public CommandState state;
        public List<Param> params = Internal.newMutableList();

        public DeviceControlCommandBuilder() {
        }

        public DeviceControlCommandBuilder setDeviceIdentity(String deviceIdentity) {
            this.deviceIdentity = deviceIdentity;
            return this;
        }

        public DeviceControlCommandBuilder setId(Long id) {
            this.id = id;
            return this;
        }

        public DeviceControlCommandBuilder setCommandType(Integer commandType) {
            this.commandType = commandType;
            return this;
        }

        public DeviceControlCommandBuilder setState(CommandState state) {
            this.state = state;
            return this;
        }

        /**
         * The constructor takes its own immutable copy of the list, so the same builder can keep
         * being edited and built again.
         */
        public DeviceControlCommand buildCommand() {
            return new DeviceControlCommand(this.deviceIdentity, this.id, this.commandType, this.state, this.params, this.buildUnknownFields());
        }

        /**
         * This is the library's build hook, and it routes generic Wire code into buildCommand.
         */
        public DeviceControlCommand build() {
            return this.buildCommand();
        }
    }
}
