/*
 * Defines an immutable protobuf message that holds three repeated fields (device messages, app
 * envelopes, command states), an optional message type and an optional integer collection type,
 * together with the adapter that sizes, writes, reads and redacts it. Values are gathered in the
 * mutable Builder, and buildEnvelope turns them into a message. decode fills a Builder straight
 * from the wire, and toBuilder goes the other way. Fields are written in tag order 2, 3, 5, 6, 8
 * and then the preserved unknown bytes, and encodedSize adds up the same parts, so the size it
 * reports matches what encode writes.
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

public final class DeviceEnvelope extends Message<DeviceEnvelope, DeviceEnvelope.Builder> {

	private static final long serialVersionUID = 0L;

	/**
	 * Handed to the superclass by the constructor, so serializing any instance goes through
	 * DeviceEnvelopeAdapter below.
	 */
	public static final ProtoAdapter<DeviceEnvelope> ADAPTER = new DeviceEnvelopeAdapter();

	/**
	 * Neither the Builder nor decode substitutes this constant: a message without tag 5 keeps
	 * message_type as null.
	 */
	public static final MessageType DEFAULT_MESSAGE_TYPE = MessageType.REGULAR;

	/**
	 * Also not applied automatically; an absent tag 6 leaves data_collection_type null.
	 */
	public static final Integer DEFAULT_DATA_COLLECTION_TYPE = 1;

	/**
	 * Repeated field: each tag-2 record on the wire adds one element, in arrival order.
	 */
	@WireField(tag = 2, adapter = "com.avast.control.proto.DeviceMessage#ADAPTER",
			label = WireField.Label.REPEATED)
	public final List<DeviceMessage> device_messages;

	@WireField(tag = 3, adapter = "com.avast.control.proto.AppEnvelope#ADAPTER",
			label = WireField.Label.REPEATED)
	public final List<AppEnvelope> apps;

	/**
	 * Null when the field was absent or when its number has no constant; in the second case the
	 * raw number survives among the unknown fields.
	 */
	@WireField(tag = 5, adapter = "com.avast.control.proto.DeviceEnvelope$MessageType#ADAPTER")
	public final MessageType message_type;

	@WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
	public final Integer data_collection_type;

	@WireField(tag = 8, adapter = "com.avast.control.proto.DeviceControlCommandState#ADAPTER",
			label = WireField.Label.REPEATED)
	public final List<DeviceControlCommandState> commandsStates;

	public DeviceEnvelope(List<DeviceMessage> device_messages,
			List<AppEnvelope> apps, MessageType message_type, Integer
			data_collection_type, List<DeviceControlCommandState> commandsStates,
			ByteString unknownFields) {
		// Unknown fields go to the superclass so they are written back unchanged after the known
		// fields.
		super(ADAPTER, unknownFields);
		this.device_messages = Internal.immutableCopyOf("device_messages",
				device_messages);
		this.apps = Internal.immutableCopyOf("apps", apps);
		this.message_type = message_type;
		this.data_collection_type = data_collection_type;
		this.commandsStates = Internal.immutableCopyOf("commandsStates",
				commandsStates);
	}

	@Override
	public Builder newBuilder() {
		// Delegates to toBuilder, so both routes give a Builder seeded with this message's values
		// and unknown fields.
		return toBuilder();
	}

	public Builder toBuilder() {
		Builder builder = new Builder();
		builder.deviceMessages = Internal.copyOf("device_messages",
				this.device_messages);
		builder.apps = Internal.copyOf("apps", this.apps);
		builder.messageType = this.message_type;
		builder.dataCollectionType = this.data_collection_type;
		builder.commandsStates = Internal.copyOf("commandsStates",
				this.commandsStates);
		// Carrying the unknown fields over means that toBuilder followed by build keeps bytes this
		// class could not interpret.
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof DeviceEnvelope)) return false;
		DeviceEnvelope o = (DeviceEnvelope) other;
		// Unknown fields take part in equality, so two envelopes with the same known fields but
		// different unknown bytes are not equal.
		return Internal.equals(unknownFields(), o.unknownFields())
				&& Internal.equals(this.device_messages, o.device_messages)
				&& Internal.equals(this.apps, o.apps)
				&& Internal.equals(this.message_type, o.message_type)
				&& Internal.equals(this.data_collection_type,
						o.data_collection_type)
				&& Internal.equals(this.commandsStates, o.commandsStates);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field; a result that happens to be 0 is
		// recomputed on every call. A null list adds 1 and a null scalar adds 0 before the next
		// multiply by 37.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (device_messages != null
					? device_messages.hashCode() : 1);
			result = result * 37 + (apps != null ? apps.hashCode() : 1);
			result = result * 37 + (message_type != null
					? message_type.hashCode() : 0);
			result = result * 37 + (data_collection_type != null
					? data_collection_type.hashCode() : 0);
			result = result * 37 + (commandsStates != null
					? commandsStates.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (this.device_messages != null) builder.append(", device_messages=")
				.append(this.device_messages);
		if (this.apps != null) builder.append(", apps=").append(this.apps);
		if (this.message_type != null) builder.append(", message_type=")
				.append(this.message_type);
		if (this.data_collection_type != null) builder.append(", " +
				"data_collection_type=").append(this.data_collection_type);
		if (this.commandsStates != null) builder.append(", commandsStates=")
				.append(this.commandsStates);
		// Each present field adds a leading ", " and replace swaps the first two characters for
		// the class name, e.g. ", apps=[]" becomes "DeviceEnvelope{apps=[]}". With nothing
		// appended, replace clamps to the empty buffer and gives "DeviceEnvelope{}".
		return builder.replace(0, 2, "DeviceEnvelope{").append('}').toString();
	}

	private static final class DeviceEnvelopeAdapter extends
			ProtoAdapter<DeviceEnvelope> {

		DeviceEnvelopeAdapter() {
			super(FieldEncoding.LENGTH_DELIMITED, DeviceEnvelope.class);
		}

		@Override
		public int encodedSize(DeviceEnvelope value) {
			// Repeated fields are sized through asRepeated with their tag. Null scalars count 0
			// because encode skips them.
			return DeviceMessage.ADAPTER.asRepeated()
					.encodedSizeWithTag(2, value.device_messages) +
					AppEnvelope.ADAPTER.asRepeated()
							.encodedSizeWithTag(3, value.apps) +
					(value.message_type != null ? MessageType.ADAPTER
							.encodedSizeWithTag(5, value.message_type) : 0) +
					(value.data_collection_type != null ? ProtoAdapter.INT32
							.encodedSizeWithTag(6, value.data_collection_type) : 0) +
					DeviceControlCommandState.ADAPTER.asRepeated()
							.encodedSizeWithTag(8, value.commandsStates) +
					value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, DeviceEnvelope value)
				throws IOException {
			if (value.device_messages != null) DeviceMessage.ADAPTER
					.asRepeated().encodeWithTag(writer, 2,
							value.device_messages);
			if (value.apps != null) AppEnvelope.ADAPTER.asRepeated()
					.encodeWithTag(writer, 3, value.apps);
			if (value.message_type != null) MessageType.ADAPTER
					.encodeWithTag(writer, 5, value.message_type);
			if (value.data_collection_type != null) ProtoAdapter.INT32
					.encodeWithTag(writer, 6, value.data_collection_type);
			if (value.commandsStates != null)
				DeviceControlCommandState.ADAPTER.asRepeated()
						.encodeWithTag(writer, 8, value.commandsStates);
			// Unknown fields come last, after the known tags.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public DeviceEnvelope decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag returns -1 at the end of this message's bytes, which ends the loop.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 2:
						builder.deviceMessages.add(DeviceMessage.ADAPTER
								.decode(reader));
						break;
					case 3:
						builder.apps.add(AppEnvelope.ADAPTER.decode(reader));
						break;
					case 5: {
						try {
							// If tag 5 appears more than once, the last decoded value replaces the
							// earlier ones.
							builder.setMessageType(MessageType.ADAPTER
									.decode(reader));
						} catch (ProtoAdapter.EnumConstantNotFoundException e) {
							// A number with no MessageType constant, such as 3, is kept as an
							// unknown varint under tag 5, so re-encoding still carries it.
							builder.addUnknownField(tag, FieldEncoding
									.VARINT, (long) e.value);
						}
						break;
					}
					case 6:
						builder.setDataCollectionType(ProtoAdapter.INT32
								.decode(reader));
						break;
					case 8:
						builder.commandsStates.add(DeviceControlCommandState
								.ADAPTER.decode(reader));
						break;
					// Any other tag is read with the raw adapter for its wire encoding and stored,
					// so it is written back by encode.
					default: {
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
			// The token from beginMessage must be passed back here to close this nested read.
			reader.endMessage(token);
			return builder.buildEnvelope();
		}

		@Override
		public DeviceEnvelope redact(DeviceEnvelope value) {
			// Redaction covers only the nested elements, through their own adapters. message_type
			// and data_collection_type are kept as they are, and unknown fields are dropped.
			Builder builder = value.toBuilder();
			Internal.redactElements(builder.deviceMessages, DeviceMessage.ADAPTER);
			Internal.redactElements(builder.apps, AppEnvelope.ADAPTER);
			Internal.redactElements(builder.commandsStates,
					DeviceControlCommandState.ADAPTER);
			builder.clearUnknownFields();
			return builder.buildEnvelope();
		}
	}

	/**
	 * The wire numbers are 1 and 2. The enum adapter maps numbers to constants and rejects any
	 * number that has no constant.
	 */
	public static enum MessageType implements WireEnum {
		REGULAR(1),

		PUSH(2);

		public static final ProtoAdapter<MessageType> ADAPTER =
				ProtoAdapter.newEnumAdapter(MessageType.class);

		private final int value;

		MessageType(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return value;
		}

		/**
		 * Returns null for any number other than 1 or 2, for example 0.
		 */
		public static MessageType fromValue(int value) {
			switch(value) {
				case 1:
					return REGULAR;
				case 2:
					return PUSH;
				default:
					return null;
			}
		}
	}

	public static final class Builder extends Message.Builder<DeviceEnvelope, Builder> {
		public List<DeviceMessage> deviceMessages;

		public List<AppEnvelope> apps;

		public MessageType messageType;

		public Integer dataCollectionType;

		public List<DeviceControlCommandState> commandsStates;

		/**
		 * The lists start out empty and mutable, so decode can append to them directly without
		 * null checks.
		 */
		public Builder() {
			deviceMessages = Internal.newMutableList();
			apps = Internal.newMutableList();
			commandsStates = Internal.newMutableList();
		}

		public Builder setMessageType(MessageType message_type) {
			this.messageType = message_type;
			return this;
		}

		public Builder setDataCollectionType(Integer data_collection_type) {
			this.dataCollectionType = data_collection_type;
			return this;
		}

		@Override
		public DeviceEnvelope build() {
			return buildEnvelope();
		}

		/**
		 * Passes the current lists, scalars and accumulated unknown fields to the constructor.
		 * build delegates here.
		 */
		public DeviceEnvelope buildEnvelope() {
			return new DeviceEnvelope(deviceMessages, apps, messageType,
					dataCollectionType, commandsStates, buildUnknownFields());
		}
	}
}
