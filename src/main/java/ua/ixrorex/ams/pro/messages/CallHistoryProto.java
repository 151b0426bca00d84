/*
 * Defines protocol-buffer-lite messages for call records and spam feedback, with the enums they
 * use. PhoneNumber and CallDetails are leaf messages, CallEvent nests two PhoneNumbers and one
 * CallDetails, and SpamFeedback nests one PhoneNumber with a SpamVote and three flags. Each
 * message class follows the same pattern. A private constructor parses wire tags from a
 * CodedInputStream and is reached through the static PARSER. A bit mask records which optional
 * fields are present, and writeTo and getSerializedSize emit only those fields. Each Builder keeps
 * a parallel mask and values, buildUnchecked copies them into a new message, and merge methods
 * copy only present fields, recursing into nested messages.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder with no instance state; every message and enum lives here as a static nested type, so
 * callers reach them as CallHistoryProto.X.
 */
public final class CallHistoryProto {

	/**
	 * Declares no accessors of its own, so the getters shared by PhoneNumber and its Builder exist
	 * only on the concrete classes.
	 */
	public interface PhoneNumberOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	/**
	 * Immutable message with three optional fields: an int64 at field 1, an int32 at field 2 and a
	 * bytes value at field 3, tracked by presence bits 0x1, 0x2 and 0x4 in bitField0_.
	 */
	public static final class PhoneNumber extends com.google.protobuf.GeneratedMessageLite implements PhoneNumberOrBuilder {
		/**
		 * Assigned in the static block below rather than here; its parsePartialFrom builds each
		 * instance through the private parsing constructor.
		 */
		public static com.google.protobuf.Parser<PhoneNumber> PARSER;
		/**
		 * Built with the no-init constructor, so its fields stay null or zero until the static
		 * block runs initFields; its presence mask is never set, and merge methods compare against
		 * it by identity.
		 */
		private static final PhoneNumber DEFAULT_INSTANCE = new PhoneNumber(true);
		/**
		 * Presence mask: 0x1 for number_, 0x2 for countryCode_, 0x4 for rawNumber_. Getters return
		 * the stored value whether or not the bit is set.
		 */
		private int bitField0_;
		private long number_;
		private int countryCode_;
		/**
		 * Holds a String when the value came from the builder or initFields, and a ByteString when
		 * it came from parsing; getRawNumber turns a String into a ByteString in place.
		 */
		private Object rawNumber_;
		/**
		 * -1 means not yet computed and 1 means initialized; isInitialized here only ever stores
		 * 1.
		 */
		private byte memoizedIsInitialized;
		/**
		 * -1 until getSerializedSize first runs; after that it holds the byte count of all present
		 * fields.
		 */
		private int memoizedSerializedSize;
		private static final long serialVersionUID = 0L;

		static {
			PhoneNumber.PARSER = new com.google.protobuf.AbstractParser() {
				@Override
				public PhoneNumber parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new PhoneNumber(input, extensionRegistry);
				}
			};
			// Runs after DEFAULT_INSTANCE exists, giving it zero numbers and an empty rawNumber_;
			// before this line its rawNumber_ is null.
			DEFAULT_INSTANCE.initFields();
		}

		@Override
		public com.google.protobuf.MessageLite.Builder newBuilderForType() {
			return this.createBuilder();
		}

		@Override
		public com.google.protobuf.MessageLite.Builder toBuilder() {
			return this.toBuilderCopy();
		}

		/**
		 * Used only by Builder.buildUnchecked, which assigns every field right after this returns;
		 * both memo fields start as not-computed.
		 */
		private PhoneNumber(final com.google.protobuf.GeneratedMessageLite.Builder builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		/**
		 * Used only for DEFAULT_INSTANCE; the flag is ignored and fields are left for initFields
		 * in the static block.
		 */
		private PhoneNumber(final boolean noInit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		public static PhoneNumber getDefaultInstance() {
			return PhoneNumber.DEFAULT_INSTANCE;
		}

		public PhoneNumber getDefaultInstanceForType() {
			return getDefaultInstance();
		}

		/**
		 * Starts from initFields defaults, then reads tags until readTag returns 0 at the end of
		 * input or parseUnknownField refuses a tag. A tag is the field number shifted left three
		 * bits, or'd with the wire type: 8 is field 1 as a varint, 16 is field 2 as a varint, and
		 * 26 is field 3 length-delimited (3 << 3 | 2).
		 */
		private PhoneNumber(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();
			boolean done = false;
			try {
				while (!done) {
					// A zero tag means no more data within the current limit, so control skips the
					// labelled block and sets done.
					final int tag = input.readTag();
					if (tag != 0) {
						readField: {
							switch (tag) {
								default: {
									// parsing stops at a field that cannot be skipped
									if (!this.parseUnknownField(input, extensionRegistry, tag)) {
										break readField;
									}
									// Ends only the switch, so control reaches the continue below
									// and reads the next tag.
									break;
								}
								case 8: {
									// The presence bit is set before the read, so if readInt64
									// throws, the unfinished message reports the field present
									// while the value keeps its default.
									this.bitField0_ |= 0x1;
									this.number_ = input.readInt64();
									break;
								}
								case 16: {
									this.bitField0_ |= 0x2;
									this.countryCode_ = input.readInt32();
									break;
								}
								case 26: {
									this.bitField0_ |= 0x4;
									// Stores the raw ByteString from the wire; nothing here
									// decodes it as text.
									this.rawNumber_ = input.readBytes();
									break;
								}
							}
							// Every handled or skipped field returns to the loop here; only a zero
							// tag or a refused unknown tag falls through to done = true.
							continue;
						}
					}
					done = true;
				}
			} catch (InvalidProtocolBufferException e2) {
				// Attaches the partly filled message so Builder.mergeFrom can keep the fields read
				// before the failure.
				throw e2.setUnfinishedMessage(this);
			} catch (IOException e3) {
				// Any other I/O failure is rewrapped as InvalidProtocolBufferException carrying
				// the same unfinished message.
				throw new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on both success and failure, so the unfinished message passed on is in the
				// same final state as a fully parsed one.
				this.makeExtensionsImmutable();
			}
		}

		public com.google.protobuf.Parser<PhoneNumber> getParserForType() {
			return PhoneNumber.PARSER;
		}

		/**
		 * Example: with bitField0_ equal to 0x5, 0x5 & 0x1 is 1, so this returns true;
		 * hasCountryCode returns false because 0x5 & 0x2 is 0.
		 */
		public boolean hasNumber() {
			return (this.bitField0_ & 0x1) == 0x1;
		}

		/**
		 * Returns 0 when the field is absent, because initFields stores 0 and nothing else writes
		 * number_ on a message.
		 */
		public long getNumber() {
			return this.number_;
		}

		public boolean hasCountryCode() {
			return (this.bitField0_ & 0x2) == 0x2;
		}

		public int getCountryCode() {
			return this.countryCode_;
		}

		public boolean hasRawNumber() {
			return (this.bitField0_ & 0x4) == 0x4;
		}

		/**
		 * A String held in rawNumber_ is passed to com.google.protobuf.ByteString.a once, and the result
		 * replaces it. Later calls, writeTo and getSerializedSize then reuse that same object.
		 */
		public com.google.protobuf.ByteString getRawNumber() {
			final Object ref = this.rawNumber_;
			if (ref instanceof String) {
				final com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				this.rawNumber_ = bytes;
				return bytes;
			}
			return (com.google.protobuf.ByteString) ref;
		}

		/**
		 * Default values for absent fields; the parsing constructor calls this before reading so
		 * missing tags leave these in place.
		 */
		private void initFields() {
			this.number_ = 0L;
			this.countryCode_ = 0;
			this.rawNumber_ = "";
		}

		@Override
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(final CodedOutputStream output) throws IOException {
			// Fills memoizedSerializedSize before any bytes go out, so later size queries on this
			// message reuse the cached count.
			this.getSerializedSize();
			// Fields go out in field-number order, each only when its presence bit is set; a field
			// set to 0 through the builder is written, while an unset one is not.
			if ((this.bitField0_ & 0x1) == 0x1) {
				output.writeInt64(1, this.number_);
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				output.writeInt32(2, this.countryCode_);
			}
			if ((this.bitField0_ & 0x4) == 0x4) {
				// getRawNumber also caches the ByteString in rawNumber_, so the conversion from a
				// String happens at most once per message.
				output.writeBytes(3, this.getRawNumber());
			}
		}

		@Override
		public int getSerializedSize() {
			// The cache stays valid because a built message's fields are not reassigned; the only
			// later change, the String-to-ByteString swap, keeps the same bytes.
			final int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			// Example: number_ 5 and countryCode_ 380 both present gives 2 bytes for field 1 (tag
			// plus one varint byte) and 3 bytes for field 2 (tag plus two varint bytes, since 380
			// exceeds 127), so the sum is 5 before any rawNumber_ bytes.
			int size2 = 0;
			if ((this.bitField0_ & 0x1) == 0x1) {
				// Counts the tag plus the varint of the value; a negative number_ takes 10 varint
				// bytes.
				size2 += CodedOutputStream.computeInt64Size(1, this.number_);
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				size2 += CodedOutputStream.computeInt32Size(2, this.countryCode_);
			}
			if ((this.bitField0_ & 0x4) == 0x4) {
				size2 += CodedOutputStream.computeBytesSize(3, this.getRawNumber());
			}
			// The assignment both stores the memo and returns the new total.
			return this.memoizedSerializedSize = size2;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			// Java serialization is handed to the superclass's replacement object.
			return super.writeReplace();
		}

		/**
		 * Parses a whole message from the stream through PARSER; malformed input surfaces as an
		 * IOException subtype.
		 */
		public static PhoneNumber parseFrom(final InputStream input) throws IOException {
			return PhoneNumber.PARSER.parseFrom(input);
		}

		/**
		 * Returns a fresh builder holding default values and an empty presence mask.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder createBuilder() {
			return newBuilder();
		}

		/**
		 * Copies only the prototype's present fields; for the shared default instance the builder
		 * stays empty.
		 */
		public static Builder newBuilderFrom(final PhoneNumber prototype) {
			return newBuilder().mergePhoneNumber(prototype);
		}

		/**
		 * Used by CallEvent and SpamFeedback parsing to merge a repeated occurrence of a nested
		 * field over the earlier one.
		 */
		public Builder toBuilderCopy() {
			return newBuilderFrom(this);
		}

		/**
		 * Mutable counterpart of PhoneNumber; bitField uses the same bit layout as the message's
		 * bitField0_.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements PhoneNumberOrBuilder {
			private int bitField;
			private long number;
			private int countryCode;
			/**
			 * Holds a String after setRawNumber, or whatever object, String or ByteString,
			 * mergePhoneNumber copied from a message.
			 */
			private Object rawNumber;

			@Override
			public com.google.protobuf.MessageLite build() {
				// Goes through buildChecked, which cannot throw here because isInitialized on
				// PhoneNumber returns true.
				return this.buildChecked();
			}

			@Override
			public com.google.protobuf.MessageLite buildPartial() {
				return this.buildUnchecked();
			}

			@Override
			public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(final com.google.protobuf.GeneratedMessageLite other) {
				return this.mergePhoneNumber((PhoneNumber) other);
			}

			public PhoneNumber getDefaultInstanceForType() {
				return PhoneNumber.getDefaultInstance();
			}

			private Builder() {
				// number and countryCode keep Java's zero defaults; only rawNumber needs an
				// explicit empty String to match initFields.
				this.rawNumber = "";
				this.init();
			}

			private static Builder create() {
				return new Builder();
			}

			@Override
			public Builder clear() {
				// Each value returns to its default and its bit is cleared: 0xFFFFFFFE masks out
				// 0x1, 0xFFFFFFFD masks out 0x2 and 0xFFFFFFFB masks out 0x4.
				super.clear();
				this.number = 0L;
				this.bitField &= 0xFFFFFFFE;
				this.countryCode = 0;
				this.bitField &= 0xFFFFFFFD;
				this.rawNumber = "";
				this.bitField &= 0xFFFFFFFB;
				return this;
			}

			@Override
			public Builder clone() {
				// Snapshots the current state as a message, then merges it into a fresh builder;
				// only present fields are copied, and absent ones keep the new builder's defaults.
				return create().mergePhoneNumber(this.buildUnchecked());
			}

			public PhoneNumber buildChecked() {
				final PhoneNumber result = this.buildUnchecked();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public PhoneNumber buildUnchecked() {
				// Values are copied whether or not their bits are set; only the presence bits are
				// filtered. Later setter calls on this builder do not reach the returned message.
				final PhoneNumber result = new PhoneNumber(this);
				int toBits = 0;
				final int bf = this.bitField;
				if ((bf & 0x1) == 0x1) {
					// A plain assignment is enough here because toBits is still 0; the later bits
					// are or'd in.
					toBits = (0x0 | 0x1);
				}
				result.number_ = this.number;
				if ((bf & 0x2) == 0x2) {
					toBits |= 0x2;
				}
				result.countryCode_ = this.countryCode;
				if ((bf & 0x4) == 0x4) {
					toBits |= 0x4;
				}
				// The message receives the same String or ByteString reference the builder holds.
				result.rawNumber_ = this.rawNumber;
				result.bitField0_ = toBits;
				return result;
			}

			public Builder mergePhoneNumber(final PhoneNumber other) {
				// Identity check against the shared default; another empty message also changes
				// nothing, because it reaches the per-field checks with no bits set.
				if (other == PhoneNumber.getDefaultInstance()) {
					return this;
				}
				if (other.hasNumber()) {
					this.setNumber(other.getNumber());
				}
				if (other.hasCountryCode()) {
					this.setCountryCode(other.getCountryCode());
				}
				if (other.hasRawNumber()) {
					// Copies the stored object directly instead of calling setRawNumber, so a
					// ByteString from a parsed message is kept without decoding.
					this.bitField |= 0x4;
					this.rawNumber = other.rawNumber_;
				}
				return this;
			}

			@Override
			public Builder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				PhoneNumber parsedMessage = null;
				try {
					parsedMessage = PhoneNumber.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// The partial message attached by the parsing constructor is merged in the
					// finally block before the exception propagates, so the builder keeps every
					// field read before the failure.
					parsedMessage = (PhoneNumber) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						this.mergePhoneNumber(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Sets the presence bit even for 0, so the field is then written by writeTo.
			 */
			public Builder setNumber(final long value) {
				this.bitField |= 0x1;
				this.number = value;
				return this;
			}

			public Builder setCountryCode(final int value) {
				this.bitField |= 0x2;
				this.countryCode = value;
				return this;
			}

			public Builder setRawNumber(final String value) {
				// Rejects null before touching the bit, so a failed call leaves the builder
				// unchanged.
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField |= 0x4;
				this.rawNumber = value;
				return this;
			}

			/**
			 * Empty hook called from the constructor.
			 */
			private void init() {
			}

			@Override
			public final boolean isInitialized() {
				// No field is required, so a builder in any state reports itself initialized.
				return true;
			}
		}
	}

	public interface CallDetailsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	/**
	 * Immutable message with eight optional fields in field-number order: result enum 1, duration
	 * int32 2, time int64 3, timeZone int32 4, country bytes 5, presentation enum 6, direction
	 * enum 7, contact-list enum 8. Presence bits run 0x1 through 0x80 in the same order.
	 */
	public static final class CallDetails extends com.google.protobuf.GeneratedMessageLite implements CallDetailsOrBuilder {
		public static com.google.protobuf.Parser<CallDetails> PARSER;
		/**
		 * Same default-instance pattern as PhoneNumber: fields stay unset until initFields in the
		 * static block.
		 */
		private static final CallDetails DEFAULT_INSTANCE = new CallDetails(true);
		private int bitField0_;
		private CallResult callResult_;
		private int callDuration_;
		private long time_;
		private int timeZone_;
		/**
		 * String when set through the builder or initFields, ByteString when parsed; getCountry
		 * converts and caches.
		 */
		private Object country_;
		private NumberPresentation presentation_;
		private CallDirection direction_;
		private ContactListMembership otherSideInContactList_;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		private static final long serialVersionUID = 0L;

		static {
			CallDetails.PARSER = new com.google.protobuf.AbstractParser() {
				@Override
				public CallDetails parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new CallDetails(input, extensionRegistry);
				}
			};
			// Gives the default instance its enum defaults; before this line its enum fields are
			// null.
			DEFAULT_INSTANCE.initFields();
		}

		@Override
		public com.google.protobuf.MessageLite.Builder newBuilderForType() {
			return this.createBuilder();
		}

		@Override
		public com.google.protobuf.MessageLite.Builder toBuilder() {
			return this.toBuilderCopy();
		}

		private CallDetails(final com.google.protobuf.GeneratedMessageLite.Builder builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		private CallDetails(final boolean noInit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		public static CallDetails getDefaultInstance() {
			return CallDetails.DEFAULT_INSTANCE;
		}

		public CallDetails getDefaultInstanceForType() {
			return getDefaultInstance();
		}

		/**
		 * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints, 42 is field 5 length-delimited (5 <<
		 * 3 | 2), and 48, 56 and 64 are fields 6 to 8 as varints.
		 */
		private CallDetails(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();
			boolean done = false;
			try {
				while (!done) {
					final int tag = input.readTag();
					if (tag != 0) {
						readField: {
							switch (tag) {
								default: {
									// parsing stops at a field that cannot be skipped
									if (!this.parseUnknownField(input, extensionRegistry, tag)) {
										break readField;
									}
									break;
								}
								case 8: {
									// An enum number outside CallResult makes valueOf return null;
									// the value is consumed and dropped, the bit stays clear and
									// the field keeps SUCCESS. Example: number 9 leaves
									// hasCallResult false.
									final CallResult value = CallResult.valueOf(input.readEnum());
									if (value != null) {
										this.bitField0_ |= 0x1;
										this.callResult_ = value;
										break;
									}
									break;
								}
								case 16: {
									this.bitField0_ |= 0x2;
									// A negative duration is read as is; int32 accepts the full
									// signed range.
									this.callDuration_ = input.readInt32();
									break;
								}
								case 24: {
									this.bitField0_ |= 0x4;
									this.time_ = input.readInt64();
									break;
								}
								case 32: {
									this.bitField0_ |= 0x8;
									this.timeZone_ = input.readInt32();
									break;
								}
								case 42: {
									// Decimal 16 is 0x10, the same bit hasCountry tests; 32, 64
									// and 128 below are 0x20, 0x40 and 0x80.
									this.bitField0_ |= 16;
									this.country_ = input.readBytes();
									break;
								}
								case 48: {
									// Unknown numbers are dropped as for the call result; the
									// field keeps ALLOWED with its bit clear.
									final NumberPresentation value2 = NumberPresentation.valueOf(input.readEnum());
									if (value2 != null) {
										this.bitField0_ |= 32;
										this.presentation_ = value2;
										break;
									}
									break;
								}
								case 56: {
									// Only numbers 1 and 2 decode; 0 or 3 is dropped and the
									// direction stays INCOMING with no presence bit.
									final CallDirection value3 = CallDirection.valueOf(input.readEnum());
									if (value3 != null) {
										this.bitField0_ |= 64;
										this.direction_ = value3;
										break;
									}
									break;
								}
								case 64: {
									// ContactListMembership numbers start at 0, so a 0 on the wire
									// decodes to UNKNOWN and sets the bit rather than being
									// dropped.
									final ContactListMembership value4 = ContactListMembership.valueOf(input.readEnum());
									if (value4 != null) {
										this.bitField0_ |= 128;
										this.otherSideInContactList_ = value4;
										break;
									}
									break;
								}
							}
							continue;
						}
					}
					done = true;
				}
			} catch (InvalidProtocolBufferException e2) {
				throw e2.setUnfinishedMessage(this);
			} catch (IOException e3) {
				throw new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.makeExtensionsImmutable();
			}
		}

		public com.google.protobuf.Parser<CallDetails> getParserForType() {
			return CallDetails.PARSER;
		}

		public boolean hasCallResult() {
			return (this.bitField0_ & 0x1) == 0x1;
		}

		/**
		 * Returns SUCCESS when absent, since initFields stores it and a dropped enum number never
		 * overwrites it.
		 */
		public CallResult getCallResult() {
			return this.callResult_;
		}

		public boolean hasCallDuration() {
			return (this.bitField0_ & 0x2) == 0x2;
		}

		public int getCallDuration() {
			return this.callDuration_;
		}

		public boolean hasTime() {
			return (this.bitField0_ & 0x4) == 0x4;
		}

		public long getTime() {
			return this.time_;
		}

		public boolean hasTimeZone() {
			return (this.bitField0_ & 0x8) == 0x8;
		}

		public int getTimeZone() {
			return this.timeZone_;
		}

		public boolean hasCountry() {
			return (this.bitField0_ & 0x10) == 0x10;
		}

		/**
		 * Same lazy String-to-ByteString conversion as getRawNumber: the first call replaces a
		 * String in country_ with its UTF-8 bytes.
		 */
		public com.google.protobuf.ByteString getCountry() {
			final Object ref = this.country_;
			if (ref instanceof String) {
				final com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				this.country_ = bytes;
				return bytes;
			}
			return (com.google.protobuf.ByteString) ref;
		}

		public boolean hasPresentation() {
			return (this.bitField0_ & 0x20) == 0x20;
		}

		public NumberPresentation getPresentation() {
			return this.presentation_;
		}

		public boolean hasDirection() {
			return (this.bitField0_ & 0x40) == 0x40;
		}

		public CallDirection getDirection() {
			return this.direction_;
		}

		public boolean hasOtherSideInContactList() {
			return (this.bitField0_ & 0x80) == 0x80;
		}

		public ContactListMembership getOtherSideInContactList() {
			return this.otherSideInContactList_;
		}

		/**
		 * Enum defaults are SUCCESS, ALLOWED, INCOMING and UNKNOWN; numbers are zero and country
		 * is the empty String.
		 */
		private void initFields() {
			this.callResult_ = CallResult.SUCCESS;
			this.callDuration_ = 0;
			this.time_ = 0L;
			this.timeZone_ = 0;
			this.country_ = "";
			this.presentation_ = NumberPresentation.ALLOWED;
			this.direction_ = CallDirection.INCOMING;
			this.otherSideInContactList_ = ContactListMembership.UNKNOWN;
		}

		@Override
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			// No field is required, so this returns true on every call.
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(final CodedOutputStream output) throws IOException {
			this.getSerializedSize();
			if ((this.bitField0_ & 0x1) == 0x1) {
				// Enums are written as the int32 of their number. Example: DENIED has number 3, so
				// this emits tag byte 8 and value byte 3, two bytes.
				output.writeInt32(1, this.callResult_.getNumber());
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				output.writeInt32(2, this.callDuration_);
			}
			if ((this.bitField0_ & 0x4) == 0x4) {
				// Time goes out as a signed int64 varint; a negative time takes 10 value bytes.
				output.writeInt64(3, this.time_);
			}
			if ((this.bitField0_ & 0x8) == 0x8) {
				output.writeInt32(4, this.timeZone_);
			}
			if ((this.bitField0_ & 0x10) == 0x10) {
				output.writeBytes(5, this.getCountry());
			}
			if ((this.bitField0_ & 0x20) == 0x20) {
				output.writeInt32(6, this.presentation_.getNumber());
			}
			if ((this.bitField0_ & 0x40) == 0x40) {
				output.writeInt32(7, this.direction_.getNumber());
			}
			if ((this.bitField0_ & 0x80) == 0x80) {
				// UNKNOWN has number 0 and is still written when its bit is set.
				output.writeInt32(8, this.otherSideInContactList_.getNumber());
			}
		}

		@Override
		public int getSerializedSize() {
			// Cached after the first call; writeTo calls this first so the cache is filled before
			// writing.
			final int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			int size2 = 0;
			if ((this.bitField0_ & 0x1) == 0x1) {
				// Example: CallResult MISSED (2) with duration 65 present gives 2 bytes for field
				// 1 and 2 bytes for field 2, 4 in total before the other fields.
				size2 += CodedOutputStream.computeInt32Size(1, this.callResult_.getNumber());
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				size2 += CodedOutputStream.computeInt32Size(2, this.callDuration_);
			}
			if ((this.bitField0_ & 0x4) == 0x4) {
				size2 += CodedOutputStream.computeInt64Size(3, this.time_);
			}
			if ((this.bitField0_ & 0x8) == 0x8) {
				size2 += CodedOutputStream.computeInt32Size(4, this.timeZone_);
			}
			if ((this.bitField0_ & 0x10) == 0x10) {
				size2 += CodedOutputStream.computeBytesSize(5, this.getCountry());
			}
			if ((this.bitField0_ & 0x20) == 0x20) {
				size2 += CodedOutputStream.computeInt32Size(6, this.presentation_.getNumber());
			}
			if ((this.bitField0_ & 0x40) == 0x40) {
				size2 += CodedOutputStream.computeInt32Size(7, this.direction_.getNumber());
			}
			if ((this.bitField0_ & 0x80) == 0x80) {
				size2 += CodedOutputStream.computeInt32Size(8, this.otherSideInContactList_.getNumber());
			}
			return this.memoizedSerializedSize = size2;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static CallDetails parseFrom(final InputStream input) throws IOException {
			return CallDetails.PARSER.parseFrom(input);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder createBuilder() {
			return newBuilder();
		}

		public static Builder newBuilderFrom(final CallDetails prototype) {
			return newBuilder().mergeCallDetails(prototype);
		}

		public Builder toBuilderCopy() {
			return newBuilderFrom(this);
		}

		/**
		 * Mutable counterpart of CallDetails, with the same bit layout as bitField0_.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements CallDetailsOrBuilder {
			private int bitField;
			private CallResult callResult;
			private int callDuration;
			private long time;
			private int timeZone;
			private Object country;
			private NumberPresentation presentation;
			private CallDirection direction;
			private ContactListMembership otherSideInContactList;

			@Override
			public com.google.protobuf.MessageLite build() {
				return this.buildChecked();
			}

			@Override
			public com.google.protobuf.MessageLite buildPartial() {
				return this.buildUnchecked();
			}

			@Override
			public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(final com.google.protobuf.GeneratedMessageLite other) {
				return this.mergeCallDetails((CallDetails) other);
			}

			public CallDetails getDefaultInstanceForType() {
				return CallDetails.getDefaultInstance();
			}

			/**
			 * Enum defaults match initFields, so a field never set on the builder builds to the
			 * same value a parsed message has when that field is absent.
			 */
			private Builder() {
				this.callResult = CallResult.SUCCESS;
				this.country = "";
				this.presentation = NumberPresentation.ALLOWED;
				this.direction = CallDirection.INCOMING;
				this.otherSideInContactList = ContactListMembership.UNKNOWN;
				this.init();
			}

			private static Builder create() {
				return new Builder();
			}

			@Override
			public Builder clear() {
				super.clear();
				this.callResult = CallResult.SUCCESS;
				// The masks each clear one bit: 0xFFFFFFFE for 0x1, 0xFFFFFFFD for 0x2, 0xFFFFFFFB
				// for 0x4, 0xFFFFFFF7 for 0x8, 0xFFFFFFEF for 0x10, 0xFFFFFFDF for 0x20,
				// 0xFFFFFFBF for 0x40 and 0xFFFFFF7F for 0x80.
				this.bitField &= 0xFFFFFFFE;
				this.callDuration = 0;
				this.bitField &= 0xFFFFFFFD;
				this.time = 0L;
				this.bitField &= 0xFFFFFFFB;
				this.timeZone = 0;
				this.bitField &= 0xFFFFFFF7;
				this.country = "";
				this.bitField &= 0xFFFFFFEF;
				this.presentation = NumberPresentation.ALLOWED;
				this.bitField &= 0xFFFFFFDF;
				this.direction = CallDirection.INCOMING;
				this.bitField &= 0xFFFFFFBF;
				this.otherSideInContactList = ContactListMembership.UNKNOWN;
				this.bitField &= 0xFFFFFF7F;
				return this;
			}

			@Override
			public Builder clone() {
				// Builds a snapshot and merges it into a fresh builder, carrying over only present
				// fields.
				return create().mergeCallDetails(this.buildUnchecked());
			}

			public CallDetails buildChecked() {
				final CallDetails result = this.buildUnchecked();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public CallDetails buildUnchecked() {
				// All eight values are copied unconditionally; only presence bits are filtered
				// through toBits.
				final CallDetails result = new CallDetails(this);
				int toBits = 0;
				final int bf = this.bitField;
				if ((bf & 0x1) == 0x1) {
					toBits = (0x0 | 0x1);
				}
				result.callResult_ = this.callResult;
				if ((bf & 0x2) == 0x2) {
					toBits |= 0x2;
				}
				result.callDuration_ = this.callDuration;
				if ((bf & 0x4) == 0x4) {
					toBits |= 0x4;
				}
				result.time_ = this.time;
				if ((bf & 0x8) == 0x8) {
					toBits |= 0x8;
				}
				result.timeZone_ = this.timeZone;
				if ((bf & 0x10) == 0x10) {
					toBits |= 0x10;
				}
				result.country_ = this.country;
				if ((bf & 0x20) == 0x20) {
					toBits |= 0x20;
				}
				result.presentation_ = this.presentation;
				if ((bf & 0x40) == 0x40) {
					toBits |= 0x40;
				}
				result.direction_ = this.direction;
				if ((bf & 0x80) == 0x80) {
					toBits |= 0x80;
				}
				result.otherSideInContactList_ = this.otherSideInContactList;
				result.bitField0_ = toBits;
				return result;
			}

			public Builder mergeCallDetails(final CallDetails other) {
				// Merging the shared default is a no-op; otherwise each present field of other
				// overwrites the builder's value and sets its bit.
				if (other == CallDetails.getDefaultInstance()) {
					return this;
				}
				if (other.hasCallResult()) {
					this.setCallResult(other.getCallResult());
				}
				if (other.hasCallDuration()) {
					this.setCallDuration(other.getCallDuration());
				}
				if (other.hasTime()) {
					this.setTime(other.getTime());
				}
				if (other.hasTimeZone()) {
					this.setTimeZone(other.getTimeZone());
				}
				if (other.hasCountry()) {
					// Copies country_ directly, keeping a parsed ByteString as bytes instead of
					// passing it through setCountry.
					this.bitField |= 0x10;
					this.country = other.country_;
				}
				if (other.hasPresentation()) {
					this.setPresentation(other.getPresentation());
				}
				if (other.hasDirection()) {
					this.setDirection(other.getDirection());
				}
				if (other.hasOtherSideInContactList()) {
					this.setOtherSideInContactList(other.getOtherSideInContactList());
				}
				return this;
			}

			@Override
			public Builder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				CallDetails parsedMessage = null;
				try {
					parsedMessage = CallDetails.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// The partial message from a failed parse is merged before the exception is
					// rethrown, so fields read before the error survive in the builder.
					parsedMessage = (CallDetails) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						this.mergeCallDetails(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Null is rejected before the bit is set, leaving the builder unchanged on failure.
			 */
			public Builder setCallResult(final CallResult value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField |= 0x1;
				this.callResult = value;
				return this;
			}

			/**
			 * Accepts any int; a negative value costs 10 varint bytes when written.
			 */
			public Builder setCallDuration(final int value) {
				this.bitField |= 0x2;
				this.callDuration = value;
				return this;
			}

			/**
			 * Any long is accepted and marks time present even when 0.
			 */
			public Builder setTime(final long value) {
				this.bitField |= 0x4;
				this.time = value;
				return this;
			}

			/**
			 * Marks the field present even for 0, so it is then serialized.
			 */
			public Builder setTimeZone(final int value) {
				this.bitField |= 0x8;
				this.timeZone = value;
				return this;
			}

			/**
			 * Stores the String; conversion to bytes happens later in getCountry on the built
			 * message.
			 */
			public Builder setCountry(final String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField |= 0x10;
				this.country = value;
				return this;
			}

			/**
			 * Null is rejected; any constant is stored and marked present.
			 */
			public Builder setPresentation(final NumberPresentation value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField |= 0x20;
				this.presentation = value;
				return this;
			}

			/**
			 * Null is rejected; both directions set bit 0x40.
			 */
			public Builder setDirection(final CallDirection value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField |= 0x40;
				this.direction = value;
				return this;
			}

			/**
			 * Null is rejected; UNKNOWN set here is present and is written, unlike an absent
			 * field.
			 */
			public Builder setOtherSideInContactList(final ContactListMembership value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField |= 0x80;
				this.otherSideInContactList = value;
				return this;
			}

			/**
			 * Empty hook called from the constructor.
			 */
			private void init() {
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}
		}

		/**
		 * Enum for the contact-list field of CallDetails. The first constructor argument is not
		 * stored; getNumber returns the second, here 0, 1 and 2.
		 */
		public enum ContactListMembership implements com.google.protobuf.Internal.EnumLite {
			UNKNOWN(0, 0),
			YES(1, 1),
			NO(2, 2);

			public static final int UNKNOWN_VALUE = 0;
			public static final int YES_VALUE = 1;
			public static final int NO_VALUE = 2;
			/**
			 * Assigned in the static block below; its lookups delegate to valueOf.
			 */
			private static com.google.protobuf.Internal.EnumLiteMap<ContactListMembership> VALUE_MAP;
			private final int value;

			@Override
			public final int getNumber() {
				return this.value;
			}

			/**
			 * Maps wire numbers 0 to 2 to constants and returns null for any other, which the
			 * parsing constructor uses to drop unknown numbers.
			 */
			public static ContactListMembership valueOf(final int value) {
				switch (value) {
					case 0: {
						return ContactListMembership.UNKNOWN;
					}
					case 1: {
						return ContactListMembership.YES;
					}
					case 2: {
						return ContactListMembership.NO;
					}
					default: {
						return null;
					}
				}
			}

			public static com.google.protobuf.Internal.EnumLiteMap<ContactListMembership> internalGetValueMap() {
				return ContactListMembership.VALUE_MAP;
			}

			/**
			 * index is ignored; only value is kept, as the wire number.
			 */
			private ContactListMembership(final int index, final int value) {
				this.value = value;
			}

			static {
				// Builds the lookup map once, when the enum class is initialized.
				ContactListMembership.VALUE_MAP = new com.google.protobuf.Internal.EnumLiteMap<ContactListMembership>() {
					@Override
					public ContactListMembership findValueByNumber(final int number) {
						return ContactListMembership.valueOf(number);
					}
				};
			}
		}
	}

	public interface CallEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	/**
	 * Immutable message with four optional fields: a PhoneNumber at field 1, another at field 2,
	 * device-country bytes at field 3 and a CallDetails at field 4, tracked by bits 0x1 to 0x8.
	 */
	public static final class CallEvent extends com.google.protobuf.GeneratedMessageLite implements CallEventOrBuilder {
		public static com.google.protobuf.Parser<CallEvent> PARSER;
		private static final CallEvent DEFAULT_INSTANCE = new CallEvent(true);
		private int bitField0_;
		private PhoneNumber myself_;
		private PhoneNumber otherSide_;
		/**
		 * String when set through the builder or initFields, ByteString when parsed;
		 * getDeviceCountry converts and caches.
		 */
		private Object deviceCountry_;
		private CallDetails call_;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		private static final long serialVersionUID = 0L;

		static {
			CallEvent.PARSER = new com.google.protobuf.AbstractParser() {
				@Override
				public CallEvent parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new CallEvent(input, extensionRegistry);
				}
			};
			// Points the nested fields of the default instance at the nested types' default
			// instances and sets deviceCountry_ to the empty String.
			DEFAULT_INSTANCE.initFields();
		}

		@Override
		public com.google.protobuf.MessageLite.Builder newBuilderForType() {
			return this.createBuilder();
		}

		@Override
		public com.google.protobuf.MessageLite.Builder toBuilder() {
			return this.toBuilderCopy();
		}

		private CallEvent(final com.google.protobuf.GeneratedMessageLite.Builder builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		private CallEvent(final boolean noInit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		public static CallEvent getDefaultInstance() {
			return CallEvent.DEFAULT_INSTANCE;
		}

		public CallEvent getDefaultInstanceForType() {
			return getDefaultInstance();
		}

		/**
		 * Every tag here is length-delimited: 10, 18, 26 and 34 are fields 1 to 4 with wire type
		 * 2.
		 */
		private CallEvent(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();
			boolean done = false;
			try {
				while (!done) {
					final int tag = input.readTag();
					if (tag != 0) {
						readField: {
							switch (tag) {
								default: {
									// parsing stops at a field that cannot be skipped
									if (!this.parseUnknownField(input, extensionRegistry, tag)) {
										break readField;
									}
									break;
								}
								case 10: {
									// When field 1 appears again, the earlier value is copied into
									// a builder and the new one merged over it. Example: a first
									// record with number 5 and a second with country code 380 give
									// myself_ both values; a second number would replace the
									// first.
									PhoneNumber.Builder subBuilder = null;
									if ((this.bitField0_ & 0x1) == 0x1) {
										subBuilder = this.myself_.toBuilderCopy();
									}
									// readMessage parses the nested bytes with PhoneNumber.PARSER
									// within the length prefix the wire gives for this field.
									this.myself_ = input.readMessage(PhoneNumber.PARSER, extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergePhoneNumber(this.myself_);
										this.myself_ = subBuilder.buildUnchecked();
									}
									// Set after the merge, so on the first occurrence subBuilder
									// stays null and the parsed value is stored as is.
									this.bitField0_ |= 0x1;
									break;
								}
								case 18: {
									PhoneNumber.Builder subBuilder = null;
									if ((this.bitField0_ & 0x2) == 0x2) {
										// A repeated field 2 merges the same way as field 1.
										subBuilder = this.otherSide_.toBuilderCopy();
									}
									this.otherSide_ = input.readMessage(PhoneNumber.PARSER, extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergePhoneNumber(this.otherSide_);
										this.otherSide_ = subBuilder.buildUnchecked();
									}
									this.bitField0_ |= 0x2;
									break;
								}
								case 26: {
									this.bitField0_ |= 0x4;
									// Kept as a ByteString; getDeviceCountry returns it directly.
									this.deviceCountry_ = input.readBytes();
									break;
								}
								case 34: {
									CallDetails.Builder subBuilder2 = null;
									if ((this.bitField0_ & 0x8) == 0x8) {
										// A repeated field 4 merges into the earlier CallDetails,
										// so later present fields overwrite earlier ones field by
										// field.
										subBuilder2 = this.call_.toBuilderCopy();
									}
									this.call_ = input.readMessage(CallDetails.PARSER, extensionRegistry);
									if (subBuilder2 != null) {
										subBuilder2.mergeCallDetails(this.call_);
										this.call_ = subBuilder2.buildUnchecked();
									}
									this.bitField0_ |= 0x8;
									break;
								}
							}
							continue;
						}
					}
					done = true;
				}
			} catch (InvalidProtocolBufferException e2) {
				throw e2.setUnfinishedMessage(this);
			} catch (IOException e3) {
				throw new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.makeExtensionsImmutable();
			}
		}

		public com.google.protobuf.Parser<CallEvent> getParserForType() {
			return CallEvent.PARSER;
		}

		public boolean hasMyself() {
			return (this.bitField0_ & 0x1) == 0x1;
		}

		/**
		 * Returns the shared PhoneNumber default instance when absent, never null for a parsed or
		 * default message.
		 */
		public PhoneNumber getMyself() {
			return this.myself_;
		}

		public boolean hasOtherSide() {
			return (this.bitField0_ & 0x2) == 0x2;
		}

		public PhoneNumber getOtherSide() {
			return this.otherSide_;
		}

		public boolean hasDeviceCountry() {
			return (this.bitField0_ & 0x4) == 0x4;
		}

		public com.google.protobuf.ByteString getDeviceCountry() {
			final Object ref = this.deviceCountry_;
			if (ref instanceof String) {
				final com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				this.deviceCountry_ = bytes;
				return bytes;
			}
			return (com.google.protobuf.ByteString) ref;
		}

		public boolean hasCall() {
			return (this.bitField0_ & 0x8) == 0x8;
		}

		public CallDetails getCall() {
			return this.call_;
		}

		/**
		 * Nested defaults are the shared default instances, so an absent nested field reads as an
		 * empty message.
		 */
		private void initFields() {
			this.myself_ = PhoneNumber.getDefaultInstance();
			this.otherSide_ = PhoneNumber.getDefaultInstance();
			this.deviceCountry_ = "";
			this.call_ = CallDetails.getDefaultInstance();
		}

		@Override
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			// No required fields at any level, so nested messages are not checked and this returns
			// true.
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(final CodedOutputStream output) throws IOException {
			this.getSerializedSize();
			if ((this.bitField0_ & 0x1) == 0x1) {
				// writeMessage emits the tag, the nested message's size as a length prefix, then
				// its fields; the nested size comes from its own memo.
				output.writeMessage(1, this.myself_);
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				output.writeMessage(2, this.otherSide_);
			}
			if ((this.bitField0_ & 0x4) == 0x4) {
				// Converts and caches deviceCountry_ as a ByteString if it still holds a String.
				output.writeBytes(3, this.getDeviceCountry());
			}
			if ((this.bitField0_ & 0x8) == 0x8) {
				output.writeMessage(4, this.call_);
			}
		}

		@Override
		public int getSerializedSize() {
			final int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			int size2 = 0;
			if ((this.bitField0_ & 0x1) == 0x1) {
				// Counts the tag, the length prefix and the nested size. Example: a PhoneNumber of
				// 5 bytes gives 1 + 1 + 5 = 7.
				size2 += CodedOutputStream.computeMessageSize(1, this.myself_);
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				size2 += CodedOutputStream.computeMessageSize(2, this.otherSide_);
			}
			if ((this.bitField0_ & 0x4) == 0x4) {
				size2 += CodedOutputStream.computeBytesSize(3, this.getDeviceCountry());
			}
			if ((this.bitField0_ & 0x8) == 0x8) {
				size2 += CodedOutputStream.computeMessageSize(4, this.call_);
			}
			return this.memoizedSerializedSize = size2;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static CallEvent parseFrom(final InputStream input) throws IOException {
			return CallEvent.PARSER.parseFrom(input);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder createBuilder() {
			return newBuilder();
		}

		public static Builder newBuilderFrom(final CallEvent prototype) {
			return newBuilder().mergeCallEvent(prototype);
		}

		public Builder toBuilderCopy() {
			return newBuilderFrom(this);
		}

		/**
		 * Mutable counterpart of CallEvent, with bits 0x1 to 0x8 as in bitField0_.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements CallEventOrBuilder {
			private int bitField;
			private PhoneNumber myself;
			private PhoneNumber otherSide;
			private Object deviceCountry;
			private CallDetails call;

			@Override
			public com.google.protobuf.MessageLite build() {
				return this.buildChecked();
			}

			@Override
			public com.google.protobuf.MessageLite buildPartial() {
				return this.buildUnchecked();
			}

			@Override
			public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(final com.google.protobuf.GeneratedMessageLite other) {
				return this.mergeCallEvent((CallEvent) other);
			}

			public CallEvent getDefaultInstanceForType() {
				return CallEvent.getDefaultInstance();
			}

			private Builder() {
				// Nested fields start at the shared default instances, matching initFields.
				this.myself = PhoneNumber.getDefaultInstance();
				this.otherSide = PhoneNumber.getDefaultInstance();
				this.deviceCountry = "";
				this.call = CallDetails.getDefaultInstance();
				this.init();
			}

			private static Builder create() {
				return new Builder();
			}

			@Override
			public Builder clear() {
				super.clear();
				// Resets each nested field to its default instance and clears its bit; 0xFFFFFFF7
				// clears 0x8 for call.
				this.myself = PhoneNumber.getDefaultInstance();
				this.bitField &= 0xFFFFFFFE;
				this.otherSide = PhoneNumber.getDefaultInstance();
				this.bitField &= 0xFFFFFFFD;
				this.deviceCountry = "";
				this.bitField &= 0xFFFFFFFB;
				this.call = CallDetails.getDefaultInstance();
				this.bitField &= 0xFFFFFFF7;
				return this;
			}

			@Override
			public Builder clone() {
				// Snapshot then merge: nested messages present in the snapshot are carried into
				// the fresh builder by reference.
				return create().mergeCallEvent(this.buildUnchecked());
			}

			public CallEvent buildChecked() {
				final CallEvent result = this.buildUnchecked();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Nested PhoneNumber and CallDetails references are shared with the builder, not
			 * copied; these messages are immutable once built.
			 */
			public CallEvent buildUnchecked() {
				final CallEvent result = new CallEvent(this);
				int toBits = 0;
				final int bf = this.bitField;
				if ((bf & 0x1) == 0x1) {
					toBits = (0x0 | 0x1);
				}
				result.myself_ = this.myself;
				if ((bf & 0x2) == 0x2) {
					toBits |= 0x2;
				}
				result.otherSide_ = this.otherSide;
				if ((bf & 0x4) == 0x4) {
					toBits |= 0x4;
				}
				result.deviceCountry_ = this.deviceCountry;
				if ((bf & 0x8) == 0x8) {
					toBits |= 0x8;
				}
				result.call_ = this.call;
				result.bitField0_ = toBits;
				return result;
			}

			public Builder mergeCallEvent(final CallEvent other) {
				// The shared default is a no-op. myself goes through setMyself, otherSide through
				// mergeOtherSide and call through mergeCall, and all three combine with present
				// values field by field; deviceCountry is overwritten.
				if (other == CallEvent.getDefaultInstance()) {
					return this;
				}
				if (other.hasMyself()) {
					this.setMyself(other.getMyself());
				}
				if (other.hasOtherSide()) {
					this.mergeOtherSide(other.getOtherSide());
				}
				if (other.hasDeviceCountry()) {
					this.bitField |= 0x4;
					// Copies the stored object directly, so a parsed ByteString stays as bytes.
					this.deviceCountry = other.deviceCountry_;
				}
				if (other.hasCall()) {
					this.mergeCall(other.getCall());
				}
				return this;
			}

			@Override
			public Builder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				CallEvent parsedMessage = null;
				try {
					parsedMessage = CallEvent.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (CallEvent) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						this.mergeCallEvent(parsedMessage);
					}
				}
				return this;
			}

			public Builder setMyself(final PhoneNumber value) {
				// Merges rather than replaces when myself is already present and not the shared
				// default: the current value is copied into a builder and value merged over it.
				// Example: current number 5 and value with only country code 380 give both.
				if ((this.bitField & 0x1) == 0x1 && this.myself != PhoneNumber.getDefaultInstance()) {
					this.myself = PhoneNumber.newBuilderFrom(this.myself).mergePhoneNumber(value).buildUnchecked();
				} else {
					this.myself = value;
				}
				this.bitField |= 0x1;
				return this;
			}

			/**
			 * Replaces otherSide outright, unlike mergeOtherSide, and rejects null.
			 */
			public Builder setOtherSide(final PhoneNumber value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.otherSide = value;
				this.bitField |= 0x2;
				return this;
			}

			public Builder mergeOtherSide(final PhoneNumber value) {
				// The same merge rule as setMyself, applied to bit 0x2; the first value, or one
				// merged over the shared default, is stored as given.
				if ((this.bitField & 0x2) == 0x2 && this.otherSide != PhoneNumber.getDefaultInstance()) {
					this.otherSide = PhoneNumber.newBuilderFrom(this.otherSide).mergePhoneNumber(value).buildUnchecked();
				} else {
					this.otherSide = value;
				}
				this.bitField |= 0x2;
				return this;
			}

			/**
			 * Stores the String; the built message converts it to bytes lazily.
			 */
			public Builder setDeviceCountry(final String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField |= 0x4;
				this.deviceCountry = value;
				return this;
			}

			/**
			 * Replaces call outright and rejects null; no field-level merging happens here.
			 */
			public Builder setCall(final CallDetails value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.call = value;
				this.bitField |= 0x8;
				return this;
			}

			public Builder mergeCall(final CallDetails value) {
				// Combines field by field when a non-default call is already present. Example:
				// current duration 30 and value with only MISSED give duration 30 and MISSED.
				if ((this.bitField & 0x8) == 0x8 && this.call != CallDetails.getDefaultInstance()) {
					this.call = CallDetails.newBuilderFrom(this.call).mergeCallDetails(value).buildUnchecked();
				} else {
					this.call = value;
				}
				this.bitField |= 0x8;
				return this;
			}

			/**
			 * Empty hook called from the constructor.
			 */
			private void init() {
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}
		}
	}

	/**
	 * Top-level vote enum with wire numbers 1 to 4; 0 is not a valid number here, so valueOf(0)
	 * returns null.
	 */
	public enum SpamVote implements com.google.protobuf.Internal.EnumLite {
		NOT_SPAM(0, 1),
		SPAM(1, 2),
		NOT_SPAM_REVOKE(2, 3),
		SPAM_REVOKE(3, 4);

		public static final int NOT_SPAM_VALUE = 1;
		public static final int SPAM_VALUE = 2;
		public static final int NOT_SPAM_REVOKE_VALUE = 3;
		public static final int SPAM_REVOKE_VALUE = 4;
		/**
		 * Assigned in the static block below; lookups delegate to valueOf.
		 */
		private static com.google.protobuf.Internal.EnumLiteMap<SpamVote> VALUE_MAP;
		private final int value;

		@Override
		public final int getNumber() {
			return this.value;
		}

		/**
		 * Maps 1 to 4 to constants and returns null otherwise; SpamFeedback parsing drops a vote
		 * whose number maps to null.
		 */
		public static SpamVote valueOf(final int value) {
			switch (value) {
				case 1: {
					return SpamVote.NOT_SPAM;
				}
				case 2: {
					return SpamVote.SPAM;
				}
				case 3: {
					return SpamVote.NOT_SPAM_REVOKE;
				}
				case 4: {
					return SpamVote.SPAM_REVOKE;
				}
				default: {
					return null;
				}
			}
		}

		public static com.google.protobuf.Internal.EnumLiteMap<SpamVote> internalGetValueMap() {
			return SpamVote.VALUE_MAP;
		}

		/**
		 * index is ignored; value is the wire number returned by getNumber.
		 */
		private SpamVote(final int index, final int value) {
			this.value = value;
		}

		static {
			SpamVote.VALUE_MAP = new com.google.protobuf.Internal.EnumLiteMap<SpamVote>() {
				@Override
				public SpamVote findValueByNumber(final int number) {
					return SpamVote.valueOf(number);
				}
			};
		}
	}

	public interface SpamFeedbackOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	/**
	 * Immutable message with five optional fields: a PhoneNumber at field 1, a SpamVote at field 2
	 * and three booleans at fields 3 to 5, tracked by bits 0x1 to 0x10.
	 */
	public static final class SpamFeedback extends com.google.protobuf.GeneratedMessageLite implements SpamFeedbackOrBuilder {
		public static com.google.protobuf.Parser<SpamFeedback> PARSER;
		private static final SpamFeedback DEFAULT_INSTANCE = new SpamFeedback(true);
		private int bitField0_;
		private PhoneNumber otherSide_;
		private SpamVote vote_;
		private boolean skippedVote_;
		private boolean doNotShowAgain_;
		private boolean latchActivated_;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		private static final long serialVersionUID = 0L;

		static {
			SpamFeedback.PARSER = new com.google.protobuf.AbstractParser() {
				@Override
				public SpamFeedback parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new SpamFeedback(input, extensionRegistry);
				}
			};
			// Gives the default instance a default PhoneNumber, NOT_SPAM and three false flags.
			DEFAULT_INSTANCE.initFields();
		}

		@Override
		public com.google.protobuf.MessageLite.Builder newBuilderForType() {
			return this.createBuilder();
		}

		@Override
		public com.google.protobuf.MessageLite.Builder toBuilder() {
			return this.toBuilderCopy();
		}

		private SpamFeedback(final com.google.protobuf.GeneratedMessageLite.Builder builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		private SpamFeedback(final boolean noInit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		public static SpamFeedback getDefaultInstance() {
			return SpamFeedback.DEFAULT_INSTANCE;
		}

		public SpamFeedback getDefaultInstanceForType() {
			return getDefaultInstance();
		}

		/**
		 * Tag 10 is field 1 length-delimited; 16, 24, 32 and 40 are fields 2 to 5 as varints.
		 */
		private SpamFeedback(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();
			boolean done = false;
			try {
				while (!done) {
					final int tag = input.readTag();
					if (tag != 0) {
						readField: {
							switch (tag) {
								default: {
									// parsing stops at a field that cannot be skipped
									if (!this.parseUnknownField(input, extensionRegistry, tag)) {
										break readField;
									}
									break;
								}
								case 10: {
									// A repeated field 1 merges over the earlier PhoneNumber,
									// exactly as in CallEvent parsing.
									PhoneNumber.Builder subBuilder = null;
									if ((this.bitField0_ & 0x1) == 0x1) {
										subBuilder = this.otherSide_.toBuilderCopy();
									}
									this.otherSide_ = input.readMessage(PhoneNumber.PARSER, extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergePhoneNumber(this.otherSide_);
										this.otherSide_ = subBuilder.buildUnchecked();
									}
									this.bitField0_ |= 0x1;
									break;
								}
								case 16: {
									// An unknown vote number is consumed and dropped; the bit
									// stays clear and the vote reads NOT_SPAM.
									final SpamVote value = SpamVote.valueOf(input.readEnum());
									if (value != null) {
										this.bitField0_ |= 0x2;
										this.vote_ = value;
										break;
									}
									break;
								}
								case 24: {
									this.bitField0_ |= 0x4;
									// readBool treats any nonzero varint as true and marks the
									// field present even when false.
									this.skippedVote_ = input.readBool();
									break;
								}
								case 32: {
									this.bitField0_ |= 0x8;
									this.doNotShowAgain_ = input.readBool();
									break;
								}
								case 40: {
									this.bitField0_ |= 0x10;
									this.latchActivated_ = input.readBool();
									break;
								}
							}
							continue;
						}
					}
					done = true;
				}
			} catch (InvalidProtocolBufferException e2) {
				throw e2.setUnfinishedMessage(this);
			} catch (IOException e3) {
				throw new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.makeExtensionsImmutable();
			}
		}

		public com.google.protobuf.Parser<SpamFeedback> getParserForType() {
			return SpamFeedback.PARSER;
		}

		public boolean hasOtherSide() {
			return (this.bitField0_ & 0x1) == 0x1;
		}

		public PhoneNumber getOtherSide() {
			// Returns the shared default PhoneNumber when absent.
			return this.otherSide_;
		}

		public boolean hasVote() {
			return (this.bitField0_ & 0x2) == 0x2;
		}

		public SpamVote getVote() {
			return this.vote_;
		}

		public boolean hasSkippedVote() {
			return (this.bitField0_ & 0x4) == 0x4;
		}

		public boolean getSkippedVote() {
			return this.skippedVote_;
		}

		public boolean hasDoNotShowAgain() {
			return (this.bitField0_ & 0x8) == 0x8;
		}

		public boolean getDoNotShowAgain() {
			return this.doNotShowAgain_;
		}

		public boolean hasLatchActivated() {
			return (this.bitField0_ & 0x10) == 0x10;
		}

		public boolean getLatchActivated() {
			return this.latchActivated_;
		}

		/**
		 * Defaults for absent fields: an empty PhoneNumber, NOT_SPAM and false for each flag.
		 */
		private void initFields() {
			this.otherSide_ = PhoneNumber.getDefaultInstance();
			this.vote_ = SpamVote.NOT_SPAM;
			this.skippedVote_ = false;
			this.doNotShowAgain_ = false;
			this.latchActivated_ = false;
		}

		@Override
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			// No required fields, so this always returns true.
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(final CodedOutputStream output) throws IOException {
			this.getSerializedSize();
			if ((this.bitField0_ & 0x1) == 0x1) {
				output.writeMessage(1, this.otherSide_);
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				// The vote goes out as the int32 of its number, 1 to 4, one value byte after the
				// tag.
				output.writeInt32(2, this.vote_.getNumber());
			}
			if ((this.bitField0_ & 0x4) == 0x4) {
				// A false flag is still written when its bit is set, as tag 24 then value 0.
				output.writeBool(3, this.skippedVote_);
			}
			if ((this.bitField0_ & 0x8) == 0x8) {
				output.writeBool(4, this.doNotShowAgain_);
			}
			if ((this.bitField0_ & 0x10) == 0x10) {
				output.writeBool(5, this.latchActivated_);
			}
		}

		@Override
		public int getSerializedSize() {
			// Cached after the first call; writeTo fills it before writing.
			final int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			int size2 = 0;
			if ((this.bitField0_ & 0x1) == 0x1) {
				size2 += CodedOutputStream.computeMessageSize(1, this.otherSide_);
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				size2 += CodedOutputStream.computeInt32Size(2, this.vote_.getNumber());
			}
			if ((this.bitField0_ & 0x4) == 0x4) {
				// Each boolean costs two bytes, a tag and a value, so all three flags present add
				// 6 bytes.
				size2 += CodedOutputStream.computeBoolSize(3, this.skippedVote_);
			}
			if ((this.bitField0_ & 0x8) == 0x8) {
				size2 += CodedOutputStream.computeBoolSize(4, this.doNotShowAgain_);
			}
			if ((this.bitField0_ & 0x10) == 0x10) {
				size2 += CodedOutputStream.computeBoolSize(5, this.latchActivated_);
			}
			return this.memoizedSerializedSize = size2;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static SpamFeedback parseFrom(final InputStream input) throws IOException {
			return SpamFeedback.PARSER.parseFrom(input);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder createBuilder() {
			return newBuilder();
		}

		public static Builder newBuilderFrom(final SpamFeedback prototype) {
			return newBuilder().mergeSpamFeedback(prototype);
		}

		public Builder toBuilderCopy() {
			return newBuilderFrom(this);
		}

		/**
		 * Mutable counterpart of SpamFeedback, with bits 0x1 to 0x10 as in bitField0_.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements SpamFeedbackOrBuilder {
			private int bitField;
			private PhoneNumber otherSide;
			private SpamVote vote;
			private boolean skippedVote;
			private boolean doNotShowAgain;
			private boolean latchActivated;

			@Override
			public com.google.protobuf.MessageLite build() {
				return this.buildChecked();
			}

			@Override
			public com.google.protobuf.MessageLite buildPartial() {
				return this.buildUnchecked();
			}

			@Override
			public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(final com.google.protobuf.GeneratedMessageLite other) {
				return this.mergeSpamFeedback((SpamFeedback) other);
			}

			public SpamFeedback getDefaultInstanceForType() {
				return SpamFeedback.getDefaultInstance();
			}

			/**
			 * The three flags keep Java's false default; only otherSide and vote need explicit
			 * values to match initFields.
			 */
			private Builder() {
				this.otherSide = PhoneNumber.getDefaultInstance();
				this.vote = SpamVote.NOT_SPAM;
				this.init();
			}

			private static Builder create() {
				return new Builder();
			}

			@Override
			public Builder clear() {
				// Clears each bit with its mask, ending with 0xFFFFFFEF for 0x10, and restores
				// defaults.
				super.clear();
				this.otherSide = PhoneNumber.getDefaultInstance();
				this.bitField &= 0xFFFFFFFE;
				this.vote = SpamVote.NOT_SPAM;
				this.bitField &= 0xFFFFFFFD;
				this.skippedVote = false;
				this.bitField &= 0xFFFFFFFB;
				this.doNotShowAgain = false;
				this.bitField &= 0xFFFFFFF7;
				this.latchActivated = false;
				this.bitField &= 0xFFFFFFEF;
				return this;
			}

			@Override
			public Builder clone() {
				// Snapshot then merge, so only present fields reach the fresh builder.
				return create().mergeSpamFeedback(this.buildUnchecked());
			}

			public SpamFeedback buildChecked() {
				final SpamFeedback result = this.buildUnchecked();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public SpamFeedback buildUnchecked() {
				// All values are copied and only presence bits filtered; otherSide is shared by
				// reference.
				final SpamFeedback result = new SpamFeedback(this);
				int toBits = 0;
				final int bf = this.bitField;
				if ((bf & 0x1) == 0x1) {
					toBits = (0x0 | 0x1);
				}
				result.otherSide_ = this.otherSide;
				if ((bf & 0x2) == 0x2) {
					toBits |= 0x2;
				}
				result.vote_ = this.vote;
				if ((bf & 0x4) == 0x4) {
					toBits |= 0x4;
				}
				result.skippedVote_ = this.skippedVote;
				if ((bf & 0x8) == 0x8) {
					toBits |= 0x8;
				}
				result.doNotShowAgain_ = this.doNotShowAgain;
				if ((bf & 0x10) == 0x10) {
					toBits |= 0x10;
				}
				result.latchActivated_ = this.latchActivated;
				result.bitField0_ = toBits;
				return result;
			}

			public Builder mergeSpamFeedback(final SpamFeedback other) {
				// The shared default is a no-op; otherSide is merged field by field, and the vote
				// and flags are overwritten when present.
				if (other == SpamFeedback.getDefaultInstance()) {
					return this;
				}
				if (other.hasOtherSide()) {
					this.mergeOtherSide(other.getOtherSide());
				}
				if (other.hasVote()) {
					this.setVote(other.getVote());
				}
				if (other.hasSkippedVote()) {
					this.setSkippedVote(other.getSkippedVote());
				}
				if (other.hasDoNotShowAgain()) {
					this.setDoNotShowAgain(other.getDoNotShowAgain());
				}
				if (other.hasLatchActivated()) {
					this.setLatchActivated(other.getLatchActivated());
				}
				return this;
			}

			@Override
			public Builder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				SpamFeedback parsedMessage = null;
				try {
					parsedMessage = SpamFeedback.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// The partly parsed message is merged before the exception propagates, keeping
					// what was read.
					parsedMessage = (SpamFeedback) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						this.mergeSpamFeedback(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Replaces otherSide outright and rejects null.
			 */
			public Builder setOtherSide(final PhoneNumber value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.otherSide = value;
				this.bitField |= 0x1;
				return this;
			}

			public Builder mergeOtherSide(final PhoneNumber value) {
				// Combines with a present non-default otherSide field by field; otherwise stores
				// value as given.
				if ((this.bitField & 0x1) == 0x1 && this.otherSide != PhoneNumber.getDefaultInstance()) {
					this.otherSide = PhoneNumber.newBuilderFrom(this.otherSide).mergePhoneNumber(value).buildUnchecked();
				} else {
					this.otherSide = value;
				}
				this.bitField |= 0x1;
				return this;
			}

			/**
			 * Rejects null; every SpamVote constant has a nonzero number, so the written value is
			 * never 0.
			 */
			public Builder setVote(final SpamVote value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField |= 0x2;
				this.vote = value;
				return this;
			}

			/**
			 * Sets the bit for false as well, so the flag is then written.
			 */
			public Builder setSkippedVote(final boolean value) {
				this.bitField |= 0x4;
				this.skippedVote = value;
				return this;
			}

			public Builder setDoNotShowAgain(final boolean value) {
				this.bitField |= 0x8;
				this.doNotShowAgain = value;
				return this;
			}

			/**
			 * Same as the other flags: presence is recorded regardless of value.
			 */
			public Builder setLatchActivated(final boolean value) {
				this.bitField |= 0x10;
				this.latchActivated = value;
				return this;
			}

			private void init() {
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}
		}
	}

	/**
	 * Direction enum with wire numbers 1 and 2; the first constructor argument is ignored.
	 */
	public enum CallDirection implements com.google.protobuf.Internal.EnumLite {
		INCOMING(0, 1),
		OUTGOING(1, 2);

		public static final int INCOMING_VALUE = 1;
		public static final int OUTGOING_VALUE = 2;
		private static com.google.protobuf.Internal.EnumLiteMap<CallDirection> VALUE_MAP;
		private final int value;

		@Override
		public final int getNumber() {
			return this.value;
		}

		/**
		 * Returns null for any number but 1 or 2, which CallDetails parsing treats as an unknown
		 * value to drop.
		 */
		public static CallDirection valueOf(final int value) {
			switch (value) {
				case 1: {
					return CallDirection.INCOMING;
				}
				case 2: {
					return CallDirection.OUTGOING;
				}
				default: {
					return null;
				}
			}
		}

		public static com.google.protobuf.Internal.EnumLiteMap<CallDirection> internalGetValueMap() {
			return CallDirection.VALUE_MAP;
		}

		private CallDirection(final int index, final int value) {
			this.value = value;
		}

		static {
			// Lookup map built once at class initialization, delegating to valueOf.
			CallDirection.VALUE_MAP = new com.google.protobuf.Internal.EnumLiteMap<CallDirection>() {
				@Override
				public CallDirection findValueByNumber(final int number) {
					return CallDirection.valueOf(number);
				}
			};
		}
	}

	/**
	 * Presentation enum with wire numbers 1 to 4; its UNKNOWN has number 3, unlike
	 * ContactListMembership.UNKNOWN with number 0.
	 */
	public enum NumberPresentation implements com.google.protobuf.Internal.EnumLite {
		ALLOWED(0, 1),
		RESTRICTED(1, 2),
		UNKNOWN(2, 3),
		PAYPHONE(3, 4);

		public static final int ALLOWED_VALUE = 1;
		public static final int RESTRICTED_VALUE = 2;
		public static final int UNKNOWN_VALUE = 3;
		public static final int PAYPHONE_VALUE = 4;
		private static com.google.protobuf.Internal.EnumLiteMap<NumberPresentation> VALUE_MAP;
		private final int value;

		@Override
		public final int getNumber() {
			return this.value;
		}

		/**
		 * Maps 1 to 4 and returns null otherwise, so a 0 on the wire leaves presentation at
		 * ALLOWED with its bit clear.
		 */
		public static NumberPresentation valueOf(final int value) {
			switch (value) {
				case 1: {
					return NumberPresentation.ALLOWED;
				}
				case 2: {
					return NumberPresentation.RESTRICTED;
				}
				case 3: {
					return NumberPresentation.UNKNOWN;
				}
				case 4: {
					return NumberPresentation.PAYPHONE;
				}
				default: {
					return null;
				}
			}
		}

		public static com.google.protobuf.Internal.EnumLiteMap<NumberPresentation> internalGetValueMap() {
			return NumberPresentation.VALUE_MAP;
		}

		private NumberPresentation(final int index, final int value) {
			this.value = value;
		}

		static {
			// Lookup map built once at class initialization, delegating to valueOf.
			NumberPresentation.VALUE_MAP = new com.google.protobuf.Internal.EnumLiteMap<NumberPresentation>() {
				@Override
				public NumberPresentation findValueByNumber(final int number) {
					return NumberPresentation.valueOf(number);
				}
			};
		}
	}

	/**
	 * Result enum with wire numbers 1 to 3; SUCCESS is the default CallDetails uses when the field
	 * is absent.
	 */
	public enum CallResult implements com.google.protobuf.Internal.EnumLite {
		SUCCESS(0, 1),
		MISSED(1, 2),
		DENIED(2, 3);

		public static final int SUCCESS_VALUE = 1;
		public static final int MISSED_VALUE = 2;
		public static final int DENIED_VALUE = 3;
		private static com.google.protobuf.Internal.EnumLiteMap<CallResult> VALUE_MAP;
		private final int value;

		@Override
		public final int getNumber() {
			return this.value;
		}

		/**
		 * Maps 1 to 3 and returns null otherwise; parsing drops any other number.
		 */
		public static CallResult valueOf(final int value) {
			switch (value) {
				case 1: {
					return CallResult.SUCCESS;
				}
				case 2: {
					return CallResult.MISSED;
				}
				case 3: {
					return CallResult.DENIED;
				}
				default: {
					return null;
				}
			}
		}

		public static com.google.protobuf.Internal.EnumLiteMap<CallResult> internalGetValueMap() {
			return CallResult.VALUE_MAP;
		}

		private CallResult(final int index, final int value) {
			this.value = value;
		}

		static {
			// Lookup map built once at class initialization, delegating to valueOf.
			CallResult.VALUE_MAP = new com.google.protobuf.Internal.EnumLiteMap<CallResult>() {
				@Override
				public CallResult findValueByNumber(final int number) {
					return CallResult.valueOf(number);
				}
			};
		}
	}
}
