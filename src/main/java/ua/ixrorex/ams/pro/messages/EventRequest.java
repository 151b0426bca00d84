/*
 * Defines Wire protobuf messages for an event report: a top-level message with an event-type enum
 * (tag 1) and an opaque byte payload (tag 2), plus nested messages under Data for particular
 * payloads, such as a failed SMS command or a list of SIMs. Every message has final fields and a
 * mutable builder that collects values and unknown fields. Each message also has a private
 * ProtoAdapter that sizes, encodes, decodes and redacts it. Decoding reads tags until the message
 * ends, sends known tags to builder setters and keeps every other tag as an unknown field, so
 * re-encoding writes it back. Hash codes are computed lazily and cached in the inherited hashCode
 * field.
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

public final class EventRequest extends Message<EventRequest, EventRequest.EventRequestBuilder> {
	public static final ProtoAdapter<EventRequest> ADAPTER;
	/**
	 * Neither DEFAULT_EVENT_TYPE nor DEFAULT_DATA is applied by the constructors or the builder;
	 * an unset field stays null and encode skips it.
	 */
	public static final EventType2 DEFAULT_EVENT_TYPE;
	public static final ByteString DEFAULT_DATA;
	private static final long serialVersionUID = 0L;

	static {
		// Constructors pass ADAPTER to super, so it is assigned in the static initializer, which
		// runs before any instance can be created.
		ADAPTER = new EventRequest.EventRequestAdapter();
		DEFAULT_EVENT_TYPE = EventType2.UNKNOWN;
		DEFAULT_DATA = ByteString.EMPTY;
	}

	/**
	 * Null means the field is absent on the wire; a non-null value is written as a varint under
	 * tag 1.
	 */
	@WireField(
			adapter = "com.avast.mobilecloud.api.at.EventRequest$EventType#ADAPTER",
			tag = 1
	)
	public final EventType2 event_type;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#BYTES",
			tag = 2
	)
	public final ByteString data;

	public EventRequest(EventType2 event_type, ByteString data) {
		// Builds a message that carries no unknown fields.
		this(event_type, data, ByteString.EMPTY);
	}

	public EventRequest(EventType2 event_type, ByteString data, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.event_type = event_type;
		this.data = data;
	}

	/**
	 * Copies both the known fields and the unknown fields, so calling build() on the result
	 * without changes yields a message equal to this one.
	 */
	public EventRequestBuilder newBuilder() {
		final EventRequestBuilder builder = new EventRequestBuilder();
		builder.event_type = this.event_type;
		builder.data = this.data;
		builder.addUnknownFields(this.unknownFields());
		return builder;
	}

	public boolean equals(Object other) {
		if (other == this)
			return true;
		else if (!(other instanceof EventRequest))
			return false;
		else {
			EventRequest o = (EventRequest) other;
			// Unknown fields take part in equality, so two messages with the same event_type and
			// data but different preserved unknown tags are not equal.
			return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.event_type, o.event_type) && Internal.equals(this.data, o.data);
		}
	}

	public int hashCode() {
		// A cached value of 0 means the hash has not been computed yet; a message whose hash
		// really is 0 recomputes it on every call, with the same result.
		int result = this.hashCode;
		if (result == 0) {
			result = this.unknownFields().hashCode();
			// Fields are folded in declaration order with multiplier 37; a null field contributes
			// 0.
			result = result * 37 + (this.event_type != null ? this.event_type.hashCode() : 0);
			result = result * 37 + (this.data != null ? this.data.hashCode() : 0);
			this.hashCode = result;
		}

		return result;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (this.event_type != null) {
			builder.append(", event_type=");
			builder.append(this.event_type);
		}

		if (this.data != null) {
			builder.append(", data=");
			builder.append(this.data);
		}

		// Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the
		// first ", " for the prefix. For example, ", event_type=SIM_CHANGED" becomes
		// "EventRequest{event_type=SIM_CHANGED}"; with no fields set, the empty builder becomes
		// "EventRequest{}".
		return builder.replace(0, 2, "EventRequest{").append('}').toString();
	}

	/**
	 * Each constant carries the number written on the wire, which getValue returns.
	 */
	public enum EventType2 implements WireEnum {
		UNKNOWN(0),
		GEOFENCE_LEFT_AREA(1),
		PASSWORD_CHECK_FAILURE(2),
		SIM_CHANGED(3),
		BLUETOOTH_DEVICE_DISCONNECTED(4),
		BATTERY_LOW(5),
		FAILED_SMS_COMMAND(6),
		CLOUD_CONNECTION_FAILED(7),
		TAKE_PICTURE(8),
		RECORD_AUDIO(9),
		LOCATION(10),
		GET(11);

		public static final ProtoAdapter<EventType2> ADAPTER = ProtoAdapter.newEnumAdapter(EventType2.class);
		private final int value;

		private EventType2(int value) {
			this.value = value;
		}

		/**
		 * Maps a wire number to its constant and returns null for any number outside 0 to 11.
		 */
		public static EventType2 fromValue(int value) {
			switch (value) {
				case 0:
					return UNKNOWN;
				case 1:
					return GEOFENCE_LEFT_AREA;
				case 2:
					return PASSWORD_CHECK_FAILURE;
				case 3:
					return SIM_CHANGED;
				case 4:
					return BLUETOOTH_DEVICE_DISCONNECTED;
				case 5:
					return BATTERY_LOW;
				case 6:
					return FAILED_SMS_COMMAND;
				case 7:
					return CLOUD_CONNECTION_FAILED;
				case 8:
					return TAKE_PICTURE;
				case 9:
					return RECORD_AUDIO;
				case 10:
					return LOCATION;
				case 11:
					return GET;
				default:
					return null;
			}
		}

		public int getValue() {
			return this.value;
		}
	}

	/**
	 * Fields start as null and build() does not check them, so any combination of set and unset
	 * fields is accepted.
	 */
	public static final class EventRequestBuilder extends Message.Builder<EventRequest, EventRequestBuilder> {
		public EventType2 event_type;
		public ByteString data;

		public EventRequestBuilder() {
		}

		public EventRequestBuilder event_type(EventType2 event_type) {
			this.event_type = event_type;
			return this;
		}

		public EventRequestBuilder data(ByteString data) {
			this.data = data;
			return this;
		}

		public EventRequest build() {
			// buildUnknownFields supplies the unknown fields that were added during decode or
			// copied in by newBuilder.
			return new EventRequest(this.event_type, this.data, this.buildUnknownFields());
		}
	}

	private static final class EventRequestAdapter extends ProtoAdapter<EventRequest> {
		EventRequestAdapter() {
			// LENGTH_DELIMITED means that, when this message is nested in another, it is written
			// as a length-prefixed field.
			super(FieldEncoding.LENGTH_DELIMITED, EventRequest.class);
		}

		public int encodedSize(EventRequest value) {
			// The result must agree byte for byte with encode, including its null-skipping,
			// because it supplies the length prefix when this message is nested.
			return (value.event_type != null ? EventType2.ADAPTER.encodedSizeWithTag(1, value.event_type) : 0) + (value.data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data) : 0) + value.unknownFields().size();
		}

		public void encode(ProtoWriter writer, EventRequest value) throws IOException {
			if (value.event_type != null) {
				EventType2.ADAPTER.encodeWithTag(writer, 1, value.event_type);
			}

			if (value.data != null) {
				ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data);
			}

			// Unknown fields are appended raw after the known ones, so fields this code does not
			// recognise survive a decode and re-encode round trip.
			writer.writeBytes(value.unknownFields());
		}

		public EventRequest decode(ProtoReader reader) throws IOException {
			EventRequestBuilder builder = new EventRequestBuilder();
			// The token from beginMessage must be passed to the matching endMessage once the tags
			// are exhausted.
			long token = reader.beginMessage();

			while (true) {
				int tag;
				// nextTag returns -1 when this message's bytes are exhausted; if a tag repeats,
				// its later value overwrites the earlier one through the setter.
				while ((tag = reader.nextTag()) != -1) {
					switch (tag) {
						case 1:
							try {
								builder.event_type(EventType2.ADAPTER.decode(reader));
								break;
							} catch (EnumConstantNotFoundException e) {
								// An enum number with no constant raises
								// EnumConstantNotFoundException. Its raw number is then kept as a
								// varint unknown field under tag 1, so, for example, event_type 12
								// is re-encoded unchanged instead of making the decode fail, and
								// event_type stays null.
								builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
							}
							break;
						case 2:
							builder.data(ProtoAdapter.BYTES.decode(reader));
							break;
						default:
							// For a tag this message does not declare, the reader peeks at its
							// wire type, reads the raw value with the matching adapter and stores
							// it as an unknown field.
							FieldEncoding fieldEncoding = reader.peekFieldEncoding();
							Object value = fieldEncoding.rawProtoAdapter().decode(reader);
							builder.addUnknownField(tag, fieldEncoding, value);
					}
				}

				reader.endMessage(token);
				return builder.build();
			}
		}

		/**
		 * Redaction keeps event_type and data and drops only the unknown fields.
		 */
		public EventRequest redact(EventRequest value) {
			EventRequestBuilder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	/**
	 * Declares no fields of its own: it holds only unknown fields and groups the payload messages
	 * nested inside it.
	 */
	public static final class Data extends Message<Data, Data.DataBuilder> {
		public static final ProtoAdapter<Data> ADAPTER;
		private static final long serialVersionUID = 0L;

		static {
			ADAPTER = new Data.DataAdapter();
		}

		public Data() {
			this(ByteString.EMPTY);
		}

		public Data(ByteString unknownFields) {
			super(ADAPTER, unknownFields);
		}

		public DataBuilder newBuilder() {
			final DataBuilder builder = new DataBuilder();
			builder.addUnknownFields(this.unknownFields());
			return builder;
		}

		public boolean equals(Object other) {
			if (other == this) {
				return true;
			} else {
				// With no declared fields, equality rests solely on the unknown-field bytes.
				return other instanceof Data && Internal.equals(this.unknownFields(), ((Data) other).unknownFields());
			}
		}

		public int hashCode() {
			return this.unknownFields().hashCode();
		}

		public String toString() {
			StringBuilder builder = new StringBuilder();
			// Nothing is ever appended, so this always returns "Data{}".
			return builder.replace(0, 2, "Data{").append('}').toString();
		}

		/**
		 * Payload describing an SMS command that failed: tag 1 number, tag 2 text and tag 3
		 * reason, each absent when null.
		 */
		public static final class FailedSmsCommand extends Message<FailedSmsCommand, FailedSmsCommand.FailedSmsCommandBuilder> {
			public static final ProtoAdapter<FailedSmsCommand> ADAPTER;
			/**
			 * DEFAULT_NUMBER, DEFAULT_TEXT and DEFAULT_REASON are not applied on construction or
			 * decode; an absent field stays null.
			 */
			public static final String DEFAULT_NUMBER = "";
			public static final String DEFAULT_TEXT = "";
			public static final FailedSmsCommand_Reason DEFAULT_REASON;
			private static final long serialVersionUID = 0L;

			static {
				ADAPTER = new FailedSmsCommand.FailedSmsCommandAdapter();
				DEFAULT_REASON = FailedSmsCommand_Reason.UNKNOWN;
			}

			@WireField(
					adapter = "com.squareup.wire.ProtoAdapter#STRING",
					tag = 1
			)
			public final String number;
			@WireField(
					adapter = "com.squareup.wire.ProtoAdapter#STRING",
					tag = 2
			)
			public final String text;
			@WireField(
					adapter = "com.avast.mobilecloud.api.at.EventRequest$Data$FailedSmsCommand$Reason#ADAPTER",
					tag = 3
			)
			public final FailedSmsCommand_Reason reason;

			public FailedSmsCommand(String number, String text, FailedSmsCommand_Reason reason) {
				this(number, text, reason, ByteString.EMPTY);
			}

			public FailedSmsCommand(String number, String text, FailedSmsCommand_Reason reason, ByteString unknownFields) {
				super(ADAPTER, unknownFields);
				this.number = number;
				this.text = text;
				this.reason = reason;
			}

			public FailedSmsCommandBuilder newBuilder() {
				final FailedSmsCommandBuilder builder = new FailedSmsCommandBuilder();
				builder.number = this.number;
				builder.text = this.text;
				builder.reason = this.reason;
				builder.addUnknownFields(this.unknownFields());
				return builder;
			}

			public boolean equals(Object other) {
				if (other == this)
					return true;
				else if (!(other instanceof FailedSmsCommand))
					return false;
				else {
					FailedSmsCommand o = (FailedSmsCommand) other;
					// Unknown fields are compared together with number, text and reason.
					return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.number, o.number) && Internal.equals(this.text, o.text) && Internal.equals(this.reason, o.reason);
				}
			}

			public int hashCode() {
				int result = this.hashCode;
				if (result == 0) {
					result = this.unknownFields().hashCode();
					// Follows the same fold as EventRequest: start from the unknown fields, then
					// combine number, text and reason in order with multiplier 37, with 0 for
					// null.
					result = result * 37 + (this.number != null ? this.number.hashCode() : 0);
					result = result * 37 + (this.text != null ? this.text.hashCode() : 0);
					result = result * 37 + (this.reason != null ? this.reason.hashCode() : 0);
					this.hashCode = result;
				}

				return result;
			}

			public String toString() {
				StringBuilder builder = new StringBuilder();
				if (this.number != null) {
					builder.append(", number=");
					builder.append(this.number);
				}

				if (this.text != null) {
					builder.append(", text=");
					builder.append(this.text);
				}

				if (this.reason != null) {
					builder.append(", reason=");
					builder.append(this.reason);
				}

				// The leading ", " of the first present field is replaced by the prefix, as in
				// EventRequest.toString.
				return builder.replace(0, 2, "FailedSmsCommand{").append('}').toString();
			}

			public enum FailedSmsCommand_Reason implements WireEnum {
				UNKNOWN(0),
				INVALID_PIN(1),
				INVALID_FORMAT(2);

				public static final ProtoAdapter<FailedSmsCommand_Reason> ADAPTER = ProtoAdapter.newEnumAdapter(FailedSmsCommand_Reason.class);
				private final int value;

				private FailedSmsCommand_Reason(int value) {
					this.value = value;
				}

				/**
				 * Returns null for any number outside 0 to 2.
				 */
				public static FailedSmsCommand_Reason fromValue(int value) {
					switch (value) {
						case 0:
							return UNKNOWN;
						case 1:
							return INVALID_PIN;
						case 2:
							return INVALID_FORMAT;
						default:
							return null;
					}
				}

				public int getValue() {
					return this.value;
				}
			}

			public static final class FailedSmsCommandBuilder extends Message.Builder<FailedSmsCommand, FailedSmsCommandBuilder> {
				public String number;
				public String text;
				public FailedSmsCommand_Reason reason;

				public FailedSmsCommandBuilder() {
				}

				public FailedSmsCommandBuilder number(String number) {
					this.number = number;
					return this;
				}

				public FailedSmsCommandBuilder text(String text) {
					this.text = text;
					return this;
				}

				public FailedSmsCommandBuilder reason(FailedSmsCommand_Reason reason) {
					this.reason = reason;
					return this;
				}

				public FailedSmsCommand build() {
					return new FailedSmsCommand(this.number, this.text, this.reason, this.buildUnknownFields());
				}
			}

			private static final class FailedSmsCommandAdapter extends ProtoAdapter<FailedSmsCommand> {
				FailedSmsCommandAdapter() {
					super(FieldEncoding.LENGTH_DELIMITED, FailedSmsCommand.class);
				}

				public int encodedSize(FailedSmsCommand value) {
					// Sums only the non-null fields, matching what encode writes, plus the raw
					// size of the unknown fields.
					return (value.number != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.number) : 0) + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) : 0) + (value.reason != null ? FailedSmsCommand_Reason.ADAPTER.encodedSizeWithTag(3, value.reason) : 0) + value.unknownFields().size();
				}

				public void encode(ProtoWriter writer, FailedSmsCommand value) throws IOException {
					if (value.number != null) {
						ProtoAdapter.STRING.encodeWithTag(writer, 1, value.number);
					}

					if (value.text != null) {
						ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
					}

					if (value.reason != null) {
						FailedSmsCommand_Reason.ADAPTER.encodeWithTag(writer, 3, value.reason);
					}

					writer.writeBytes(value.unknownFields());
				}

				public FailedSmsCommand decode(ProtoReader reader) throws IOException {
					FailedSmsCommandBuilder builder = new FailedSmsCommandBuilder();
					long token = reader.beginMessage();

					while (true) {
						int tag;
						while ((tag = reader.nextTag()) != -1) {
							switch (tag) {
								case 1:
									builder.number(ProtoAdapter.STRING.decode(reader));
									break;
								case 2:
									builder.text(ProtoAdapter.STRING.decode(reader));
									break;
								case 3:
									try {
										builder.reason(FailedSmsCommand_Reason.ADAPTER.decode(reader));
										break;
									} catch (EnumConstantNotFoundException e) {
										// A reason number with no constant is kept as a varint
										// unknown field under tag 3 and leaves reason null.
										builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
									}
									break;
								default:
									FieldEncoding fieldEncoding = reader.peekFieldEncoding();
									Object value = fieldEncoding.rawProtoAdapter().decode(reader);
									builder.addUnknownField(tag, fieldEncoding, value);
							}
						}

						reader.endMessage(token);
						return builder.build();
					}
				}

				/**
				 * Keeps number, text and reason and drops only the unknown fields.
				 */
				public FailedSmsCommand redact(FailedSmsCommand value) {
					FailedSmsCommandBuilder builder = value.newBuilder();
					builder.clearUnknownFields();
					return builder.build();
				}
			}
		}

		/**
		 * Payload carrying a repeated list of SimInfo messages under tag 1, one wire field per
		 * element.
		 */
		public static final class SimChanged extends Message<SimChanged, SimChanged.SimChangedBuilder> {
			public static final ProtoAdapter<SimChanged> ADAPTER;
			private static final long serialVersionUID = 0L;

			static {
				ADAPTER = new SimChanged.SimChangedAdapter();
			}

			@WireField(
					adapter = "com.avast.mobilecloud.api.at.Sim#ADAPTER",
					label = WireField.Label.REPEATED,
					tag = 1
			)
			public final List<SimInfo> sims;

			public SimChanged(List<SimInfo> sims) {
				this(sims, ByteString.EMPTY);
			}

			public SimChanged(List<SimInfo> sims, ByteString unknownFields) {
				super(ADAPTER, unknownFields);
				// Stored as an immutable copy, so later changes to the caller's or builder's list
				// do not reach the message.
				this.sims = Internal.immutableCopyOf("sims", sims);
			}

			public SimChangedBuilder newBuilder() {
				final SimChangedBuilder builder = new SimChangedBuilder();
				// The builder gets a mutable copy, which redact then modifies in place.
				builder.sims = Internal.copyOf("sims", this.sims);
				builder.addUnknownFields(this.unknownFields());
				return builder;
			}

			public boolean equals(Object other) {
				if (other == this)
					return true;
				else if (!(other instanceof SimChanged))
					return false;
				else {
					SimChanged o = (SimChanged) other;
					return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.sims, o.sims);
				}
			}

			public int hashCode() {
				int result = this.hashCode;
				if (result == 0) {
					result = this.unknownFields().hashCode();
					// A null list contributes 1 rather than 0 to the fold.
					result = result * 37 + (this.sims != null ? this.sims.hashCode() : 1);
					this.hashCode = result;
				}

				return result;
			}

			public String toString() {
				StringBuilder builder = new StringBuilder();
				if (this.sims != null) {
					builder.append(", sims=");
					builder.append(this.sims);
				}

				return builder.replace(0, 2, "SimChanged{").append('}').toString();
			}

			public static final class SimChangedBuilder extends Message.Builder<SimChanged, SimChangedBuilder> {
				public List<SimInfo> sims;

				public SimChangedBuilder() {
					// Starts as an empty mutable list because decode appends to it directly
					// instead of going through the setter.
					this.sims = Internal.newMutableList();
				}

				public SimChangedBuilder sims(List<SimInfo> sims) {
					// Rejects a list that contains null elements, then keeps the caller's list by
					// reference until build copies it.
					Internal.checkElementsNotNull(sims);
					this.sims = sims;
					return this;
				}

				public SimChanged build() {
					return new SimChanged(this.sims, this.buildUnknownFields());
				}
			}

			private static final class SimChangedAdapter extends ProtoAdapter<SimChanged> {
				SimChangedAdapter() {
					super(FieldEncoding.LENGTH_DELIMITED, SimChanged.class);
				}

				public int encodedSize(SimChanged value) {
					// The repeated adapter sizes each element as its own tag-1 field, so an empty
					// list adds 0 bytes.
					return SimInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sims) + value.unknownFields().size();
				}

				public void encode(ProtoWriter writer, SimChanged value) throws IOException {
					if (value.sims != null) {
						SimInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sims);
					}

					writer.writeBytes(value.unknownFields());
				}

				public SimChanged decode(ProtoReader reader) throws IOException {
					SimChangedBuilder builder = new SimChangedBuilder();
					long token = reader.beginMessage();

					while (true) {
						int tag;
						while ((tag = reader.nextTag()) != -1) {
							if (tag != 1) {
								FieldEncoding fieldEncoding = reader.peekFieldEncoding();
								Object value = fieldEncoding.rawProtoAdapter().decode(reader);
								builder.addUnknownField(tag, fieldEncoding, value);
							} else {
								// Each tag-1 occurrence decodes one SimInfo and appends it, so
								// three such fields give a list of three in wire order.
								builder.sims.add(SimInfo.ADAPTER.decode(reader));
							}
						}

						reader.endMessage(token);
						return builder.build();
					}
				}

				public SimChanged redact(SimChanged value) {
					SimChangedBuilder builder = value.newBuilder();
					// Each SimInfo is replaced by its redacted form before the unknown fields are
					// cleared.
					Internal.redactElements(builder.sims, SimInfo.ADAPTER);
					builder.clearUnknownFields();
					return builder.build();
				}
			}
		}

		public static final class DataBuilder extends Message.Builder<Data, DataBuilder> {
			public DataBuilder() {
			}

			public Data build() {
				return new Data(this.buildUnknownFields());
			}
		}

		private static final class DataAdapter extends ProtoAdapter<Data> {
			DataAdapter() {
				super(FieldEncoding.LENGTH_DELIMITED, Data.class);
			}

			public int encodedSize(Data value) {
				// Only unknown-field bytes are written, so a Data with none encodes to zero bytes.
				return value.unknownFields().size();
			}

			public void encode(ProtoWriter writer, Data value) throws IOException {
				writer.writeBytes(value.unknownFields());
			}

			public Data decode(ProtoReader reader) throws IOException {
				DataBuilder builder = new DataBuilder();
				long token = reader.beginMessage();

				while (true) {
					int tag;
					while ((tag = reader.nextTag()) != -1) {
						// Data declares no tags, so every tag read is kept as an unknown field.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}

					reader.endMessage(token);
					return builder.build();
				}
			}

			public Data redact(Data value) {
				DataBuilder builder = value.newBuilder();
				builder.clearUnknownFields();
				return builder.build();
			}
		}
	}
}
