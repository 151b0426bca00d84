/*
 * Holds one battery reading, a millisecond timestamp and a level, as a Wire protobuf message that
 * can be written to storage and read back. The nested adapter encodes each non-null field under
 * its tag (1 for the timestamp as int64, 2 for the level as int32) and then copies any unknown
 * fields. Decoding reverses this and keeps fields with other tags as unknown fields, so they
 * survive a round trip. The builder's buildChange is what both build and decode end in.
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

public final class BatteryChange extends Message<BatteryChange, BatteryChange.BatteryChangeBuilder> {
	public static final ProtoAdapter<BatteryChange> ADAPTER = new BatteryChangeAdapter();
	private static final long serialVersionUID = 0L;
	/**
	 * Fields left unset stay null rather than taking these values, since neither the builder nor
	 * the decoder reads them.
	 */
	public static final Long DEFAULT_TIMESTAMP = 0L;
	public static final Integer DEFAULT_BATTERY_LEVEL = 0;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#INT64",
			tag = 1
	)
	public final Long timestamp;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#INT32",
			tag = 2
	)
	public final Integer batteryLevel;

	public BatteryChange(Long timestamp, Integer batteryLevel, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.timestamp = timestamp;
		this.batteryLevel = batteryLevel;
	}

	@Override
	public BatteryChangeBuilder newBuilder() {
		return toBuilder();
	}

	public BatteryChangeBuilder toBuilder() {
		BatteryChangeBuilder builder = new BatteryChangeBuilder();
		builder.timestamp = this.timestamp;
		builder.batteryLevel = this.batteryLevel;
		builder.addUnknownFields(this.unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof BatteryChange)) {
			return false;
		} else {
			BatteryChange o = (BatteryChange) other;
			// Unknown fields count toward equality, so two readings with the same timestamp and
			// level but different unknown bytes are not equal.
			return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.timestamp, o.timestamp) && Internal.equals(this.batteryLevel, o.batteryLevel);
		}
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
		// message whose hash really is 0 is recomputed on each call and gets the same result.
		int result = this.hashCode;
		if (result == 0) {
			result = this.unknownFields().hashCode();
			result = result * 37 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
			result = result * 37 + (this.batteryLevel != null ? this.batteryLevel.hashCode() : 0);
			this.hashCode = result;
		}

		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (this.timestamp != null) {
			builder.append(", timestamp=").append(this.timestamp);
		}

		if (this.batteryLevel != null) {
			builder.append(", batteryLevel=").append(this.batteryLevel);
		}

		// Each present field starts with ", ", so replacing the first two characters with the
		// header gives e.g. BatteryChange{timestamp=5, batteryLevel=80}; with both fields null the
		// builder is empty and the replace just inserts the header, giving BatteryChange{}.
		return builder.replace(0, 2, "BatteryChange{").append('}').toString();
	}

	private static final class BatteryChangeAdapter extends ProtoAdapter<BatteryChange> {
		BatteryChangeAdapter() {
			super(FieldEncoding.LENGTH_DELIMITED, BatteryChange.class);
		}

		@Override
		public int encodedSize(BatteryChange value) {
			// The size must match exactly what encode writes: each present field's tag plus value
			// size, plus the raw unknown bytes.
			int size = value.timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp) : 0;
			size += value.batteryLevel != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.batteryLevel) : 0;
			size += value.unknownFields().size();
			return size;
		}

		@Override
		public void encode(ProtoWriter writer, BatteryChange value) throws IOException {
			if (value.timestamp != null) {
				ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp);
			}

			if (value.batteryLevel != null) {
				ProtoAdapter.INT32.encodeWithTag(writer, 2, value.batteryLevel);
			}

			// Unknown fields are written last, after the known tags.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public BatteryChange decode(ProtoReader reader) throws IOException {
			BatteryChangeBuilder builder = new BatteryChangeBuilder();
			long token = reader.beginMessage();

			while (true) {
				int tag = reader.nextTag();
				// A -1 from nextTag marks the end of this message; endMessage must get the token
				// from beginMessage before the result is built.
				if (tag == -1) {
					reader.endMessage(token);
					return builder.buildChange();
				}

				switch (tag) {
					case 1: {
						builder.setTimestamp(ProtoAdapter.INT64.decode(reader));
						break;
					}
					case 2: {
						builder.setBatteryLevel(ProtoAdapter.INT32.decode(reader));
						break;
					}
					default: {
						// An unrecognised tag is read with the raw adapter for its wire encoding
						// and kept, so re-encoding reproduces it.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
		}

		@Override
		public BatteryChange redact(BatteryChange value) {
			// Redaction only drops unknown fields; the timestamp and level are kept as they are.
			BatteryChangeBuilder builder = value.toBuilder();
			builder.clearUnknownFields();
			return builder.buildChange();
		}
	}

	public static final class BatteryChangeBuilder extends Builder<BatteryChange, BatteryChangeBuilder> {
		public Long timestamp;
		public Integer batteryLevel;

		@Override
		public BatteryChange build() {
			return this.buildChange();
		}

		public BatteryChangeBuilder setTimestamp(Long timestamp) {
			this.timestamp = timestamp;
			return this;
		}

		public BatteryChangeBuilder setBatteryLevel(Integer batteryLevel) {
			this.batteryLevel = batteryLevel;
			return this;
		}

		/**
		 * Unset fields are passed on as null, with no defaults filled in.
		 */
		public BatteryChange buildChange() {
			return new BatteryChange(this.timestamp, this.batteryLevel, this.buildUnknownFields());
		}
	}
}
