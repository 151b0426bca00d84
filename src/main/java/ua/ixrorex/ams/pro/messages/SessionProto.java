/*
 * Defines three protocol-buffer lite messages with their builders: SessionInfo, with five
 * byte-string fields and three 64-bit integer fields; SessionWrapper, which holds one nested
 * SessionInfo in field 1; and TokenInfo, with two byte-string fields. Each message is parsed
 * through its PARSER, which calls a private stream constructor that reads tags until end of input
 * and sets a presence bit in bitField0_ for each field it sees. writeTo and getSerializedSize emit
 * only the fields whose bit is set. Each builder collects values and presence bits, buildUnchecked
 * copies them into a new message, and the merge methods copy only the fields the other message
 * marks as present. String-like fields are held as Object, either String or ByteString, and are
 * converted on access with the converted form cached back into the field.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder class whose only members are the nested message types, their builders and the marker
 * interfaces.
 */
public final class SessionProto {

	/**
	 * Marker interface shared by SessionInfo and its builder; it declares no accessors, so values
	 * are read through the SessionInfo getters.
	 */
	public interface SessionInfoOrBuilder extends MessageLiteOrBuilder {
	}

	/**
	 * Session message whose field numbers on the wire are 1, 2, 3, 4, 6, 7 and 8. Instances are
	 * built either from a stream through PARSER or from SessionInfoBuilder.buildUnchecked, and are
	 * not changed afterwards except for cached string conversions and memoized sizes.
	 */
	public static final class SessionInfo extends GeneratedMessageLite implements SessionInfoOrBuilder {
		private SessionInfo(GeneratedMessageLite.Builder builder) {
			super(builder);
		}

		/**
		 * Leaves every field at its Java default (null or 0); only DEFAULT_INSTANCE uses it, and
		 * initFields runs right after in the static block.
		 */
		private SessionInfo(boolean noInit) {
		}

		/**
		 * Shared empty instance whose presence bits are all clear, so every has method returns
		 * false. The merge methods compare against it by identity to skip work.
		 */
		private static final SessionInfo DEFAULT_INSTANCE = new SessionInfo(true);

		static {
			// Without this call the default instance's string fields would stay null, and
			// getXxxBytes would return null instead of an empty value.
			DEFAULT_INSTANCE.initFields();
		}

		public static SessionInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public SessionInfo getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public MessageLite.Builder newBuilderForType() {
			return newBuilderInstance();
		}

		@Override
		public MessageLite.Builder toBuilder() {
			return toBuilderInstance();
		}

		/**
		 * Parses one message from the stream. It starts from defaults so that absent fields read
		 * as empty or 0. It then loops over tags, storing each known field and setting its
		 * presence bit. A field that appears twice keeps its last value.
		 */
		private SessionInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					// readTag returns 0 at end of input or at the end of a length-limited nested
					// message, which is case 0 below.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// Unknown tags go to the library's parseUnknownField. A false result means
						// the tag closed a group, so parsing stops there.
						if (!parseUnknownField(input, extensionRegistry,
								tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Presence bits follow a
					// different order from field numbers: field 1 uses bit 0x10, while bit 0x01
					// belongs to field 2.
					case 10: {
						this.bitField0_ |= 0x00000010;
						this.clientIp_ = input.readBytes();
						break;
					}
					case 18: {
						this.bitField0_ |= 0x00000001;
						this.vpnName_ = input.readBytes();
						break;
					}
					// Tag 24 is field 3 with wire type 0 (3 << 3 | 0), read as a signed 64-bit
					// varint.
					case 24: {
						this.bitField0_ |= 0x00000004;
						this.sessionStartMs_ = input.readInt64();
						break;
					}
					case 34: {
						this.bitField0_ |= 0x00000008;
						this.virtualIp_ = input.readBytes();
						break;
					}
					// Tag 48 is field 6 with varint encoding (6 << 3 = 48). This message uses no
					// field 5, so tag 40 goes to the default branch.
					case 48: {
						this.bitField0_ |= 0x00000020;
						this.clientDownloadBytes_ = input.readInt64();
						break;
					}
					case 56: {
						this.bitField0_ |= 0x00000040;
						this.clientUploadBytes_ = input.readInt64();
						break;
					}
					// Tag 66 is field 8 with wire type 2 (8 << 3 | 2); its presence bit is 0x02.
					case 66: {
						this.bitField0_ |= 0x00000002;
						this.sessionId_ = input.readBytes();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message to the exception, so a builder's mergeFrom
				// can still merge the fields read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other stream errors are rewrapped as InvalidProtocolBufferException, so callers
				// only need to handle that one type. The partial message is attached here too.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
						this);
			} finally {
				// Runs on success and on failure, so the object passed out with an exception is in
				// the same finished state as a fully parsed one.
				makeExtensionsImmutable();
			}
		}

		/**
		 * Every static parseFrom and each builder's mergeFrom parse through this parser.
		 * parsePartialFrom builds the message through the stream constructor above.
		 */
		public static Parser<SessionInfo> PARSER = new AbstractParser<SessionInfo>() {
			@Override
			public SessionInfo parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new SessionInfo(input, extensionRegistry);
			}
		};

		@Override
		public Parser<SessionInfo> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits: 0x01 vpnName, 0x02 sessionId, 0x04 sessionStartMs, 0x08 virtualIp, 0x10
		 * clientIp, 0x20 clientDownloadBytes, 0x40 clientUploadBytes. The builder's bitField0 uses
		 * the same layout, and buildUnchecked copies bits one for one.
		 */
		private int bitField0_;

		/**
		 * Holds either a String (from defaults or a builder) or a ByteString (from parsing). The
		 * accessors convert between the two on demand.
		 */
		private Object vpnName_;

		public boolean hasVpnName() {
			return ((this.bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * Converts a String value to UTF-8 bytes on the first call and stores the ByteString back,
		 * so later calls and serialization reuse it without re-encoding.
		 */
		public ByteString getVpnNameBytes() {
			Object ref = this.vpnName_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.vpnName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private Object sessionId_;

		public boolean hasSessionId() {
			return ((this.bitField0_ & 0x00000002) == 0x00000002);
		}

		public ByteString getSessionIdBytes() {
			Object ref = this.sessionId_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.sessionId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private long sessionStartMs_;

		public boolean hasSessionStartMs() {
			return ((this.bitField0_ & 0x00000004) == 0x00000004);
		}

		public long getSessionStartMs() {
			return this.sessionStartMs_;
		}

		private Object virtualIp_;

		public boolean hasVirtualIp() {
			return ((this.bitField0_ & 0x00000008) == 0x00000008);
		}

		public ByteString getVirtualIpBytes() {
			Object ref = this.virtualIp_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.virtualIp_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private Object clientIp_;

		public boolean hasClientIp() {
			return ((this.bitField0_ & 0x00000010) == 0x00000010);
		}

		public String getClientIp() {
			Object ref = this.clientIp_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				// Caches the String only when the bytes are valid UTF-8. Otherwise the original
				// ByteString stays in place, so getClientIpBytes and writeTo still emit the exact
				// bytes that were received.
				if (bs.isValidUtf8()) {
					this.clientIp_ = s;
				}
				return s;
			}
		}

		public ByteString getClientIpBytes() {
			Object ref = this.clientIp_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.clientIp_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private long clientDownloadBytes_;

		public boolean hasClientDownloadBytes() {
			return ((this.bitField0_ & 0x00000020) == 0x00000020);
		}

		public long getClientDownloadBytes() {
			return this.clientDownloadBytes_;
		}

		private long clientUploadBytes_;

		public boolean hasClientUploadBytes() {
			return ((this.bitField0_ & 0x00000040) == 0x00000040);
		}

		public long getClientUploadBytes() {
			return this.clientUploadBytes_;
		}

		/**
		 * Defaults match the protobuf empty values: "" for byte-string fields and 0 for the
		 * integers. Presence bits are left untouched, so the fields still count as absent.
		 */
		private void initFields() {
			this.vpnName_ = "";
			this.sessionId_ = "";
			this.sessionStartMs_ = 0L;
			this.virtualIp_ = "";
			this.clientIp_ = "";
			this.clientDownloadBytes_ = 0L;
			this.clientUploadBytes_ = 0L;
		}

		/**
		 * Cache for isInitialized: -1 means not yet computed, 1 means initialized. It is set to 1
		 * on the first call because the message has no checks that could fail.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Computes and memoizes the size before writing, which also converts any String fields
			// to cached ByteStrings ahead of the write calls.
			getSerializedSize();
			// Fields are written in field-number order, not bit order. For example, with clientIp
			// and sessionId set, field 1 (bit 0x10) is written before field 8 (bit 0x02).
			if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(1, getClientIpBytes());
			}
			if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(2, getVpnNameBytes());
			}
			if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt64(3, this.sessionStartMs_);
			}
			if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getVirtualIpBytes());
			}
			if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeInt64(6, this.clientDownloadBytes_);
			}
			if (((this.bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeInt64(7, this.clientUploadBytes_);
			}
			if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(8, getSessionIdBytes());
			}
		}

		/**
		 * Serialized byte count, with -1 meaning not yet computed. The cache is never reset, so it
		 * relies on the fields not changing after the first call.
		 */
		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			// Each term includes the tag and the value, plus a length prefix for byte fields. For
			// example, field 3 holding 1000 costs 1 tag byte + 2 varint bytes = 3. A negative
			// int64 always costs 10 varint bytes.
			size = 0;
			if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeBytesSize(1, getClientIpBytes());
			}
			if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(2, getVpnNameBytes());
			}
			if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeInt64Size(3, this.sessionStartMs_);
			}
			if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeBytesSize(4, getVirtualIpBytes());
			}
			if (((this.bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeInt64Size(6, this.clientDownloadBytes_);
			}
			if (((this.bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeInt64Size(7, this.clientUploadBytes_);
			}
			if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(8, getSessionIdBytes());
			}
			this.memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Reads exactly one message from the stream through PARSER. The stream is read until it
		 * ends, because the message is not length-prefixed.
		 */
		public static SessionInfo parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static SessionInfoBuilder newBuilder() {
			return SessionInfoBuilder.create();
		}

		public SessionInfoBuilder newBuilderInstance() {
			return newBuilder();
		}

		/**
		 * Returns a fresh builder pre-filled with the prototype's present fields, and only those;
		 * absent fields keep builder defaults.
		 */
		public static SessionInfoBuilder newBuilderFrom(
				SessionInfo prototype) {
			return newBuilder().mergeSessionInfo(prototype);
		}

		public SessionInfoBuilder toBuilderInstance() {
			return newBuilderFrom(this);
		}

		/**
		 * Mutable counterpart of SessionInfo. Setters and merges mark presence in bitField0, and
		 * buildUnchecked turns the current state into a message without validation.
		 */
		public static final class SessionInfoBuilder extends GeneratedMessageLite.Builder implements SessionInfoOrBuilder {
			private int bitField0;

			private static SessionInfoBuilder create() {
				return new SessionInfoBuilder();
			}

			@Override
			public SessionInfoBuilder clear() {
				super.clear();
				this.vpnName = "";
				// Each mask clears one presence bit. 0xfffffffe clears bit 0x01 (vpnName), and
				// 0xffffffbf clears 0x40 (clientUploadBytes), so after clear() every has method on
				// a built message returns false.
				this.bitField0 = (this.bitField0 & 0xfffffffe);
				this.sessionId = "";
				this.bitField0 = (this.bitField0 & 0xfffffffd);
				this.sessionStartMs = 0L;
				this.bitField0 = (this.bitField0 & 0xfffffffb);
				this.virtualIp = "";
				this.bitField0 = (this.bitField0 & 0xfffffff7);
				this.clientIp = "";
				this.bitField0 = (this.bitField0 & 0xffffffef);
				this.clientDownloadBytes = 0L;
				this.bitField0 = (this.bitField0 & 0xffffffdf);
				this.clientUploadBytes = 0L;
				this.bitField0 = (this.bitField0 & 0xffffffbf);
				return this;
			}

			@Override
			public SessionInfoBuilder clone() {
				// Snapshots the current state into a message and merges it into a new builder.
				// Because the merge copies only present fields, absent fields in the clone fall
				// back to builder defaults.
				return create().mergeSessionInfo(
						buildUnchecked());
			}

			@Override
			public SessionInfo getDefaultInstanceForType() {
				return SessionInfo.getDefaultInstance();
			}

			@Override
			public SessionInfo build() {
				// The initialization check always passes for this message, so build behaves like
				// buildUnchecked.
				SessionInfo result = buildUnchecked();
				if (!(result.isInitialized())) {
					throw newUninitializedMessageException((MessageLite) result);
				}
				return result;
			}

			@Override
			public MessageLite buildPartial() {
				return buildUnchecked();
			}

			@Override
			public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
				return mergeSessionInfo((SessionInfo) message);
			}

			/**
			 * Copies every value, even those whose presence bit is clear, but only the set bits
			 * carry over. So an absent field still holds its default in the result, and
			 * serialization skips it. String-like values are shared by reference, not re-encoded.
			 */
			public SessionInfo buildUnchecked() {
				SessionInfo result = new SessionInfo(this);
				int from_bitField0 = this.bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0 & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.vpnName_ = this.vpnName;
				if (((from_bitField0 & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.sessionId_ = this.sessionId;
				if (((from_bitField0 & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.sessionStartMs_ = this.sessionStartMs;
				if (((from_bitField0 & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.virtualIp_ = this.virtualIp;
				if (((from_bitField0 & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.clientIp_ = this.clientIp;
				if (((from_bitField0 & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.clientDownloadBytes_ = this.clientDownloadBytes;
				if (((from_bitField0 & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.clientUploadBytes_ = this.clientUploadBytes;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			/**
			 * Overwrites this builder's fields with each field present in other; fields absent in
			 * other are left as they are. Merging a message with only sessionId set into a builder
			 * holding vpnName yields both.
			 */
			public SessionInfoBuilder mergeSessionInfo(
					SessionInfo other) {
				// Identity check against the shared empty instance. A different message with no
				// fields set is not caught here, but it changes nothing anyway because none of its
				// has methods are true.
				if (other == SessionInfo.getDefaultInstance()) {
					return this;
				}
				if (other.hasVpnName()) {
					this.bitField0 |= 0x00000001;
					// Copies the stored object as is, whether String or ByteString, so no UTF-8
					// conversion happens during the merge.
					this.vpnName = other.vpnName_;
				}
				if (other.hasSessionId()) {
					this.bitField0 |= 0x00000002;
					this.sessionId = other.sessionId_;
				}
				if (other.hasSessionStartMs()) {
					// Numeric fields go through their setters, which set the matching presence bit
					// as they assign.
					setSessionStartMs(other.getSessionStartMs());
				}
				if (other.hasVirtualIp()) {
					this.bitField0 |= 0x00000008;
					this.virtualIp = other.virtualIp_;
				}
				if (other.hasClientIp()) {
					this.bitField0 |= 0x00000010;
					this.clientIp = other.clientIp_;
				}
				if (other.hasClientDownloadBytes()) {
					setClientDownloadBytes(other.getClientDownloadBytes());
				}
				if (other.hasClientUploadBytes()) {
					setClientUploadBytes(other.getClientUploadBytes());
				}
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public SessionInfoBuilder mergeFrom(
					CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				SessionInfo parsedMessage = null;
				// Parses a whole message first and then merges it into this builder. If parsing
				// fails, the fields read so far are still merged before the exception propagates.
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// The stream constructor attaches the partly parsed message to every parse
					// exception, so this cast recovers the fields read before the error.
					parsedMessage = (SessionInfo) e.getUnfinishedMessage();
					throw e;
				} finally {
					// Runs on both paths. It is skipped only when parsing failed without a partial
					// message being attached.
					if (parsedMessage != null) {
						mergeSessionInfo(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder fields start at the empty values, matching initFields in the message.
			 */
			private Object vpnName = "";

			private Object sessionId = "";

			private long sessionStartMs;

			/**
			 * Sets bit 0x04, so the value is written even when it is 0. This differs from a
			 * builder that was never given the field.
			 */
			public SessionInfoBuilder setSessionStartMs(long value) {
				this.bitField0 |= 0x00000004;
				this.sessionStartMs = value;

				return this;
			}

			private Object virtualIp = "";

			private Object clientIp = "";

			private long clientDownloadBytes;

			public SessionInfoBuilder setClientDownloadBytes(
					long value) {
				this.bitField0 |= 0x00000020;
				this.clientDownloadBytes = value;

				return this;
			}

			private long clientUploadBytes;

			public SessionInfoBuilder setClientUploadBytes(
					long value) {
				this.bitField0 |= 0x00000040;
				this.clientUploadBytes = value;

				return this;
			}

			/**
			 * Starts with all presence bits clear and all fields at their declared defaults.
			 */
			private SessionInfoBuilder() {
				initBuilder();
			}

			private void initBuilder() {
			}
		}
	}

	public interface SessionWrapperOrBuilder
			extends MessageLiteOrBuilder {
	}

	/**
	 * Message with a single optional nested SessionInfo in field 1. Repeated occurrences of that
	 * field in the input are merged into one SessionInfo rather than replacing each other.
	 */
	public static final class SessionWrapper extends GeneratedMessageLite implements SessionWrapperOrBuilder {
		private SessionWrapper(GeneratedMessageLite.Builder builder) {
			super(builder);
		}

		private SessionWrapper(boolean noInit) {
		}

		private static final SessionWrapper DEFAULT_INSTANCE = new SessionWrapper(true);

		static {
			DEFAULT_INSTANCE.initFields();
		}

		public static SessionWrapper getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public SessionWrapper getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public MessageLite.Builder newBuilderForType() {
			return newBuilderInstance();
		}

		@Override
		public MessageLite.Builder toBuilder() {
			return toBuilderInstance();
		}

		/**
		 * Parses tags as in SessionInfo. The only known tag is 10, whose payload is a
		 * length-delimited SessionInfo parsed through SessionInfo.PARSER.
		 */
		private SessionWrapper(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, extensionRegistry,
								tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the nested message.
					case 10:
						SessionProto.SessionInfo.SessionInfoBuilder subBuilder = null;
						// Bit 0x01 equals 1, so this is true only if field 1 has already been read
						// in this parse. The earlier value is then kept in a builder so the new
						// one can be merged into it.
						if ((this.bitField0_ & 0x00000001) == 1) {
							subBuilder = this.sessionDetails_
									.toBuilderInstance();
						}
						// readMessage limits the nested parser to the length prefix, so the inner
						// loop ends at that boundary with tag 0 instead of consuming the rest of
						// the outer message.
						this.sessionDetails_ = (SessionProto.SessionInfo) input
								.readMessage(
										SessionProto.SessionInfo.PARSER,
										extensionRegistry);
						// Merges the newer occurrence over the older one. Fields present in the
						// newer occurrence win, and fields present only in the older occurrence
						// are kept. For example, a first occurrence with vpnName and a second with
						// sessionId give a result with both.
						if (subBuilder != null) {
							subBuilder
									.mergeSessionInfo(this.sessionDetails_);
							this.sessionDetails_ = subBuilder.buildUnchecked();
						}
						// Marks the field present only after a full read. If readMessage throws,
						// the bit stays as before.
						this.bitField0_ |= 0x00000001;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
						this);
			} finally {
				makeExtensionsImmutable();
			}
		}

		public static Parser<SessionWrapper> PARSER = new AbstractParser<SessionWrapper>() {
			@Override
			public SessionProto.SessionWrapper parsePartialFrom(
					CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new SessionWrapper(input, extensionRegistry);
			}
		};

		@Override
		public Parser<SessionWrapper> getParserForType() {
			return PARSER;
		}

		private int bitField0_;

		/**
		 * Never null: initFields sets it to SessionInfo's default instance, and the parser only
		 * replaces it with a parsed or merged message.
		 */
		private SessionProto.SessionInfo sessionDetails_;

		public boolean hasSessionDetails() {
			return ((this.bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * Returns SessionInfo's empty default instance when the field is absent, so callers should
		 * check hasSessionDetails to tell absent from empty.
		 */
		public SessionProto.SessionInfo getSessionDetails() {
			return this.sessionDetails_;
		}

		private void initFields() {
			this.sessionDetails_ = SessionProto.SessionInfo
					.getDefaultInstance();
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			getSerializedSize();
			// writeMessage writes the tag, the nested size as a length prefix, then the nested
			// fields. The nested size comes from the SessionInfo's own memoized getSerializedSize.
			if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, this.sessionDetails_);
			}
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
				// Counts the tag byte, the varint length prefix and the nested size. For example,
				// a nested size of 20 bytes gives 1 + 1 + 20 = 22.
				size += CodedOutputStream.computeMessageSize(1,
						this.sessionDetails_);
			}
			this.memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static SessionWrapper parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static SessionWrapperBuilder newBuilder() {
			return SessionWrapperBuilder.create();
		}

		public SessionWrapperBuilder newBuilderInstance() {
			return newBuilder();
		}

		public static SessionWrapperBuilder newBuilderFrom(
				SessionWrapper prototype) {
			return newBuilder().mergeSessionWrapper(prototype);
		}

		public SessionWrapperBuilder toBuilderInstance() {
			return newBuilderFrom(this);
		}

		public static final class SessionWrapperBuilder extends GeneratedMessageLite.Builder implements SessionWrapperOrBuilder {
			private int bitField0;

			private static SessionWrapperBuilder create() {
				return new SessionWrapperBuilder();
			}

			@Override
			public SessionWrapperBuilder clear() {
				super.clear();
				this.sessionDetails = SessionProto.SessionInfo
						.getDefaultInstance();
				this.bitField0 = (this.bitField0 & 0xfffffffe);
				return this;
			}

			@Override
			public SessionWrapperBuilder clone() {
				return create().mergeSessionWrapper(
						buildUnchecked());
			}

			@Override
			public SessionProto.SessionWrapper getDefaultInstanceForType() {
				return SessionProto.SessionWrapper
						.getDefaultInstance();
			}

			@Override
			public SessionProto.SessionWrapper build() {
				SessionProto.SessionWrapper result = buildUnchecked();
				if (!(result.isInitialized())) {
					throw newUninitializedMessageException((MessageLite) result);
				}
				return result;
			}

			@Override
			public MessageLite buildPartial() {
				return buildUnchecked();
			}

			@Override
			public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
				return mergeSessionWrapper((SessionProto.SessionWrapper) message);
			}

			/**
			 * Shares the builder's current SessionInfo reference with the result. The builder
			 * never mutates that object; mergeSessionDetails builds a new one instead.
			 */
			public SessionProto.SessionWrapper buildUnchecked() {
				SessionProto.SessionWrapper result = new SessionProto.SessionWrapper(
						this);
				int from_bitField0 = this.bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0 & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.sessionDetails_ = this.sessionDetails;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			/**
			 * Merges other's nested SessionInfo field by field into this builder's, rather than
			 * replacing it, when both have one.
			 */
			public SessionWrapperBuilder mergeSessionWrapper(
					SessionProto.SessionWrapper other) {
				if (other == SessionProto.SessionWrapper
						.getDefaultInstance()) {
					return this;
				}
				if (other.hasSessionDetails()) {
					mergeSessionDetails(other.getSessionDetails());
				}
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public SessionWrapperBuilder mergeFrom(
					CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				SessionProto.SessionWrapper parsedMessage = null;
				try {
					parsedMessage = SessionProto.SessionWrapper.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (SessionProto.SessionWrapper) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeSessionWrapper(parsedMessage);
					}
				}
				return this;
			}

			private SessionProto.SessionInfo sessionDetails = SessionProto.SessionInfo
					.getDefaultInstance();

			/**
			 * If this builder already holds a non-empty SessionInfo, the two are merged through a
			 * temporary SessionInfo builder, with value's present fields winning. Otherwise value
			 * is stored directly. In both cases the presence bit is set.
			 */
			public SessionWrapperBuilder mergeSessionDetails(
					SessionProto.SessionInfo value) {
				// Merging into the shared default instance would only copy value's fields, so
				// assigning value directly gives the same content.
				if (((this.bitField0 & 0x00000001) == 0x00000001)
						&& (this.sessionDetails != SessionProto.SessionInfo
								.getDefaultInstance())) {
					this.sessionDetails = SessionProto.SessionInfo.newBuilderFrom(
							this.sessionDetails).mergeSessionInfo(value)
							.buildUnchecked();
				} else {
					this.sessionDetails = value;
				}
				this.bitField0 |= 0x00000001;

				return this;
			}

			private SessionWrapperBuilder() {
				initBuilder();
			}

			private void initBuilder() {
			}
		}
	}

	public interface TokenInfoOrBuilder
			extends MessageLiteOrBuilder {
	}

	/**
	 * Message with two optional byte-string fields, numbers 1 and 2, whose presence bits are 0x01
	 * and 0x02 in field order.
	 */
	public static final class TokenInfo extends GeneratedMessageLite implements TokenInfoOrBuilder {
		private TokenInfo(GeneratedMessageLite.Builder builder) {
			super(builder);
		}

		private TokenInfo(boolean noInit) {
		}

		private static final TokenInfo DEFAULT_INSTANCE = new TokenInfo(true);

		static {
			DEFAULT_INSTANCE.initFields();
		}

		public static TokenInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public TokenInfo getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public MessageLite.Builder newBuilderForType() {
			return newBuilderInstance();
		}

		@Override
		public MessageLite.Builder toBuilder() {
			return toBuilderInstance();
		}

		private TokenInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, extensionRegistry,
								tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field 1 with wire type 2; presence bit 0x01.
					case 10: {
						this.bitField0_ |= 0x00000001;
						this.virtualIp_ = input.readBytes();
						break;
					}
					// Tag 18 is field 2 with wire type 2 (2 << 3 | 2); presence bit 0x02. The case
					// is last in the switch, so control leaves the switch after the read.
					case 18: {
						this.bitField0_ |= 0x00000002;
						this.token_ = input.readBytes();
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
						this);
			} finally {
				makeExtensionsImmutable();
			}
		}

		public static Parser<TokenInfo> PARSER = new AbstractParser<TokenInfo>() {
			@Override
			public SessionProto.TokenInfo parsePartialFrom(
					CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new TokenInfo(input, extensionRegistry);
			}
		};

		@Override
		public Parser<TokenInfo> getParserForType() {
			return PARSER;
		}

		private int bitField0_;

		/**
		 * Holds a String from defaults or a builder, or a ByteString from parsing.
		 * getVirtualIpBytes converts a String to bytes once and caches the result.
		 */
		private Object virtualIp_;

		public boolean hasVirtualIp() {
			return ((this.bitField0_ & 0x00000001) == 0x00000001);
		}

		public ByteString getVirtualIpBytes() {
			Object ref = this.virtualIp_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.virtualIp_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private Object token_;

		public boolean hasToken() {
			return ((this.bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Same lazy conversion as getVirtualIpBytes: the first call turns a String into UTF-8
		 * bytes and stores them back.
		 */
		public ByteString getTokenBytes() {
			Object ref = this.token_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.token_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		private void initFields() {
			this.virtualIp_ = "";
			this.token_ = "";
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			getSerializedSize();
			// Writes field 1 before field 2, each only when its presence bit is set. A message
			// with neither field set serializes to zero bytes.
			if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getVirtualIpBytes());
			}
			if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getTokenBytes());
			}
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			// For example, virtualIp of 8 bytes plus token of 16 bytes gives (1 + 1 + 8) + (1 + 1
			// + 16) = 28.
			size = 0;
			if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(1,
						getVirtualIpBytes());
			}
			if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(2, getTokenBytes());
			}
			this.memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static TokenInfo parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static TokenInfoBuilder newBuilder() {
			return TokenInfoBuilder.create();
		}

		public TokenInfoBuilder newBuilderInstance() {
			return newBuilder();
		}

		public static TokenInfoBuilder newBuilderFrom(
				TokenInfo prototype) {
			return newBuilder().mergeTokenInfo(prototype);
		}

		public TokenInfoBuilder toBuilderInstance() {
			return newBuilderFrom(this);
		}

		public static final class TokenInfoBuilder extends GeneratedMessageLite.Builder implements TokenInfoOrBuilder {
			private int bitField0;

			private static TokenInfoBuilder create() {
				return new TokenInfoBuilder();
			}

			@Override
			public TokenInfoBuilder clear() {
				super.clear();
				this.virtualIp = "";
				this.bitField0 = (this.bitField0 & 0xfffffffe);
				this.token = "";
				this.bitField0 = (this.bitField0 & 0xfffffffd);
				return this;
			}

			@Override
			public TokenInfoBuilder clone() {
				return create().mergeTokenInfo(
						buildUnchecked());
			}

			@Override
			public SessionProto.TokenInfo getDefaultInstanceForType() {
				return SessionProto.TokenInfo.getDefaultInstance();
			}

			@Override
			public SessionProto.TokenInfo build() {
				SessionProto.TokenInfo result = buildUnchecked();
				if (!(result.isInitialized())) {
					throw newUninitializedMessageException((MessageLite) result);
				}
				return result;
			}

			@Override
			public MessageLite buildPartial() {
				return buildUnchecked();
			}

			@Override
			public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
				return mergeTokenInfo((SessionProto.TokenInfo) message);
			}

			/**
			 * Copies both values regardless of presence, then copies only the set bits. An unset
			 * field keeps its "" default and is skipped when writing.
			 */
			public SessionProto.TokenInfo buildUnchecked() {
				SessionProto.TokenInfo result = new SessionProto.TokenInfo(
						this);
				int from_bitField0 = this.bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0 & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.virtualIp_ = this.virtualIp;
				if (((from_bitField0 & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.token_ = this.token;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			/**
			 * Copies each field present in other, as the raw stored object, and leaves absent ones
			 * as they are. An identical-to-default other returns immediately.
			 */
			public TokenInfoBuilder mergeTokenInfo(
					SessionProto.TokenInfo other) {
				if (other == SessionProto.TokenInfo.getDefaultInstance()) {
					return this;
				}
				if (other.hasVirtualIp()) {
					this.bitField0 |= 0x00000001;
					this.virtualIp = other.virtualIp_;
				}
				if (other.hasToken()) {
					this.bitField0 |= 0x00000002;
					this.token = other.token_;
				}
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses a complete TokenInfo and merges it. On a parse error, the fields read before
			 * the failure are merged first, then the exception is rethrown.
			 */
			@Override
			public TokenInfoBuilder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				SessionProto.TokenInfo parsedMessage = null;
				try {
					parsedMessage = SessionProto.TokenInfo.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (SessionProto.TokenInfo) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeTokenInfo(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder defaults are empty Strings, matching the message's initFields, with no
			 * presence bits set.
			 */
			private Object virtualIp = "";

			private Object token = "";

			private TokenInfoBuilder() {
				initBuilder();
			}

			private void initBuilder() {
			}
		}
	}
}
