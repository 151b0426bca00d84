/*
 * Defines an immutable Wire protobuf message whose only known field is a repeated list of
 * DeviceControlCommand under tag 1, so one response can carry any number of commands. Decoding
 * reads each tag-1 record through DeviceControlCommand.ADAPTER and appends it, so order on the
 * wire becomes order in the list. Any other tag is kept as an unknown field. Sizing, encoding and
 * redaction likewise hand each element to that adapter.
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

public final class DeviceControlReceiverResponse extends Message<DeviceControlReceiverResponse, DeviceControlReceiverResponse.DeviceControlReceiverResponseBuilder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<DeviceControlReceiverResponse> ADAPTER = new DeviceControlReceiverResponse.DeviceControlReceiverResponseAdapter();

    @WireField(
            adapter = "com.avast.control.proto.DeviceControlCommand#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<DeviceControlCommand> commands;

    public DeviceControlReceiverResponse(List<DeviceControlCommand> commands, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is stored as an immutable copy, and an empty builder list yields an empty list
        // here.
        this.commands = Internal.immutableCopyOf("commands", commands);
    }

    public Builder newBuilder() {
        return this.toBuilder();
    }

    public DeviceControlReceiverResponse.DeviceControlReceiverResponseBuilder toBuilder() {
        DeviceControlReceiverResponse.DeviceControlReceiverResponseBuilder builder = new DeviceControlReceiverResponse.DeviceControlReceiverResponseBuilder();
        builder.commands = Internal.copyOf("commands", this.commands);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then the command lists element by element in order, using
     * DeviceControlCommand.equals for each pair.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof DeviceControlReceiverResponse) {
                DeviceControlReceiverResponse o = (DeviceControlReceiverResponse)other;
                if (Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.commands, o.commands)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * The hash is cached in the inherited hashCode field. The unknown-field hash is multiplied by
     * 37 and the list's hash is added, or 1 if the list is null.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.commands != null ? this.commands.hashCode() : 1);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * With two commands A and B, this prints "DeviceControlReceiverResponse{commands=[A, B]}",
     * where each command is formatted by its own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.commands != null) {
            builder.append(", commands=").append(this.commands);
        }

        return builder.replace(0, 2, "DeviceControlReceiverResponse{").append('}').toString();
    }

    private static final class DeviceControlReceiverResponseAdapter extends ProtoAdapter<DeviceControlReceiverResponse> {
        DeviceControlReceiverResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeviceControlReceiverResponse.class);
        }

        /**
         * The repeated adapter sizes each command with its tag and its own length prefix, plus the
         * raw unknown bytes; the total must match what encode writes.
         */
        public int encodedSize(DeviceControlReceiverResponse value) {
            return DeviceControlCommand.ADAPTER.asRepeated().encodedSizeWithTag(1, value.commands) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DeviceControlReceiverResponse value) throws IOException {
            if (value.commands != null) {
                DeviceControlCommand.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.commands);
            }

            writer.writeBytes(value.unknownFields());
        }

        public DeviceControlReceiverResponse decode(ProtoReader reader) throws IOException {
            DeviceControlReceiverResponse.DeviceControlReceiverResponseBuilder builder = new DeviceControlReceiverResponse.DeviceControlReceiverResponseBuilder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // nextTag returns -1 at the end of this message, and that is the only path to
                // endMessage and the return.
                if ((tag = reader.nextTag()) != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        continue;
                    }

                    // Each tag-1 occurrence holds one whole nested command, which its own adapter
                    // decodes recursively.
                    builder.commands.add(DeviceControlCommand.ADAPTER.decode(reader));
                    continue;
                }

                reader.endMessage(token);
                return builder.buildResponse();
            }
        }

        /**
         * Redacts every nested command through DeviceControlCommand's redaction, which in turn
         * redacts params and drops that command's unknown fields. It then drops this message's
         * unknown fields too.
         */
        public DeviceControlReceiverResponse redact(DeviceControlReceiverResponse value) {
            DeviceControlReceiverResponse.DeviceControlReceiverResponseBuilder builder = value.toBuilder();
            Internal.redactElements(builder.commands, DeviceControlCommand.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    public static final class DeviceControlReceiverResponseBuilder extends Message.Builder<DeviceControlReceiverResponse, DeviceControlReceiverResponse.DeviceControlReceiverResponseBuilder> {
        /**
         * This starts as an empty mutable list; add commands to it directly, because it has no
         * setter.
         */
        public List<DeviceControlCommand> commands = Internal.newMutableList();

        public DeviceControlReceiverResponseBuilder() {
        }

        public DeviceControlReceiverResponse buildResponse() {
            return new DeviceControlReceiverResponse(this.commands, this.buildUnknownFields());
        }

        public DeviceControlReceiverResponse build() {
            return this.buildResponse();
        }
    }
}
