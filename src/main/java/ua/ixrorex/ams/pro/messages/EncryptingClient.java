/*
 * Retrofit client wrapper that, for each request, draws a new sequence number and gets a key pair
 * from AuthKeyStorage, registering a new pair through a POST when the stored timestamp check
 * fails. It derives a per-request key from the pair and the sequence number, replaces the body
 * with the helper's output and adds sequence-number and key-id headers. The response body is then
 * processed with the same key and served from memory. Registration sends the client identity and a
 * counter-based nonce, accepts only HTTP 200, and saves the parsed pair back to storage.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.ffl.EncryptionException;
import com.avast.android.ffl.RegistrationException;
import com.avast.crypto.KeyUtilityException;
import com.avast.crypto.PayloadException;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Encrypting client that transparently requests auth keys.
 */
public class EncryptingClient extends com.avast.android.ffl.a implements Client {

	/**
	 * Starts at a random value; each newNonce call increments it, so nonces from one instance are
	 * consecutive and distinct until the long wraps.
	 */
	protected final AtomicLong nonceSeed = new AtomicLong(new Random().nextLong());
	/**
	 * Seeded with the construction time in milliseconds; incrementAndGet hands concurrent execute
	 * calls distinct, increasing sequence numbers without locking.
	 */
	protected final AtomicLong sequenceCounter = new AtomicLong(System.currentTimeMillis());

	protected final AuthKeyStorage authKeyStorage;
	/**
	 * Set as the identity of every key-rotation message that registerAuthKey sends.
	 */
	protected final AuthProto.ClientIdentity authRequestBuilder;


	public EncryptingClient(Client client, AuthKeyStorage authKeyStorage, AuthProto.ClientIdentity authRequestBuilder, final String appIdentifier, com.avast.android.ffl.c logger) {
		super(client, logger, appIdentifier);
		this.authKeyStorage = authKeyStorage;
		this.authRequestBuilder = authRequestBuilder;
	}

	/**
	 * The sequence number is drawn before the key lookup, and the lookup may make a blocking
	 * registration call. The helper's checked exceptions are rethrown as EncryptionException,
	 * while storage and registration failures surface as RegistrationException from obtainAuthKey.
	 */
	@Override
	public Response execute(final Request request) throws IOException {
		try {
			final TypedOutput body = request.getBody();
			final long seqNum = nextSequenceNumber();
			final ExpiringProtoPair authKey = obtainAuthKey();

			// Copied into a new list, so adding the two headers leaves the caller's request
			// untouched.
			List<Header> headers = new ArrayList<Header>(request.getHeaders());
			// The key depends on both the stored pair's second value and this request's sequence
			// number, so two requests with the same pair still get different keys.
			final byte[] key = com.avast.crypto.c.V1.cryptoHelper().a(authKey.getSecond().toByteArray(), seqNum);

			byte[] payload;
			if (body != null) {
				// Pre-sizes the buffer only when the body reports a length; a negative length,
				// meaning unknown, falls back to a growing buffer.
				ByteArrayOutputStream bodyStream = body.length() >= 0
						? new ByteArrayOutputStream((int) body.length()) : new ByteArrayOutputStream();
				body.writeTo(bodyStream);
				payload = bodyStream.toByteArray();
			} else {
				// A missing body is treated as zero bytes.
				payload = new byte[0];
			}
			// An empty payload is not passed to the helper; the request then carries an empty
			// array.
			byte[] ciphertext = payload != null && payload.length > 0 ? com.avast.crypto.c.V1.cryptoHelper().a(payload, key) : new byte[0];

			headers.add(new Header("X-AVAST-SeqNum", String.valueOf(seqNum)));
			// The key id header is built from the pair's first value, so it matches the pair that
			// produced the key above.
			headers.add(new Header("X-AVAST-KeyId", com.avast.android.ffl.b.a(authKey.getFirst().toByteArray())));

			final byte[] encrypted = ciphertext;
			// Method, URL, file name and MIME type are carried over, but the body reports the
			// transformed length. A request without a body stays bodyless.
			Request encryptedRequest = new Request(request.getMethod(), request.getUrl(), headers, body != null ? new TypedOutput() {

				@Override
				public String fileName() {
					return body.fileName();
				}

				@Override
				public String mimeType() {
					return body.mimeType();
				}

				@Override
				public long length() {
					return encrypted.length;
				}

				@Override
				public void writeTo(OutputStream out) throws IOException {
					out.write(encrypted);
				}
			} : null);

			// And decrypt response body
			Response response = b_5.execute(encryptedRequest);
			final TypedInput responseBody = response.getBody();
			a_4.a("Received response with status " + response.getStatus() + "(" + response.getReason() + ") " +
					"and payload size " + responseBody.length());

			// The response stream goes through the inherited a and then the helper with the same
			// per-request key. The new Response keeps the original URL, status, reason and headers
			// and serves the resulting bytes from memory.
			final byte[] decrypted = com.avast.crypto.c.V1.cryptoHelper().b(a(responseBody.in()), key);

			return new Response(response.getUrl(), response.getStatus(), response.getReason(),
					response.getHeaders(), new TypedInput() {

				@Override
				public String mimeType() {
					return responseBody.mimeType();
				}

				@Override
				public long length() {
					return decrypted.length;
				}

				@Override
				public InputStream in() throws IOException {
					return new ByteArrayInputStream(decrypted);
				}
			});
		} catch (KeyUtilityException e) {
			throw new EncryptionException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new EncryptionException(e);
		} catch (InvalidKeyException e) {
			throw new EncryptionException(e);
		} catch (PayloadException e) {
			throw new EncryptionException(e);
		}
	}

	/**
	 * The key comes from storage unless the timestamp check marks it expired, in which case
	 * storage is cleared and a new pair is registered. Any IOException from storage or
	 * registration is logged and rethrown wrapped in RegistrationException.
	 */
	private ExpiringProtoPair obtainAuthKey() throws RegistrationException {
		try {
			// Check expiration for the stored one
			long minutes = TimeUnit.MINUTES.convert(Math.max(authKeyStorage.getKeyTimestamp(), 0), TimeUnit.MILLISECONDS);
			boolean expired = minutes < 30;

			if (expired) {
				// Clears storage before registering, so if registration fails nothing stale is
				// left stored.
				authKeyStorage.saveAuthKey(null);
				a_4.b("AuthKey wasn't not found or is invalid, requesting a new one");
				return registerAuthKey();
			}

			return authKeyStorage.loadAuthKey();
		} catch (IOException e) {
			a_4.a("Error while getting auth key from storage", e);
			throw new RegistrationException(e);
		}
	}

	/**
	 * Gets a new auth key from the registration endpoint.
	 *
	 * @return the new auth key
	 */
	ExpiringProtoPair registerAuthKey() throws IOException {
		// The message combines the configured identity with a fresh 8-byte nonce.
		final byte[] requestBytes = AuthProto.KeyRotation.newBuilder().setIdentity(authRequestBuilder)
				.setMetadata(AuthProto.MessageMetadata.newBuilder().setNonce(newNonce()))
				.build().toByteArray();

		// Sent directly through b_5.execute rather than this class's execute. The registration
		// body therefore goes out untransformed, and the key lookup is not re-entered.
		Response response = b_5.execute(new Request("POST", "https://" + c_3 + "/V1/REG", null, new TypedOutput() {

			@Override
			public String fileName() {
				return null;
			}

			@Override
			public String mimeType() {
				return "application/octet-stream";
			}

			@Override
			public long length() {
				return requestBytes.length;
			}

			@Override
			public void writeTo(OutputStream out) throws IOException {
				out.write(requestBytes);
			}
		}));

		return parseAuthKeyResponse(response);
	}

	private ExpiringProtoPair parseAuthKeyResponse(Response response) throws IOException {
		// Any status other than 200 aborts before the body is read.
		if (response.getStatus() != 200) {
			throw new RegistrationException("Return code of AUTH service should be 200, is " + response.getStatus());
		}

		AuthProto.KeyEnvelope envelope;
		InputStream bodyStream = response.getBody().in();
		// The body stream is closed in the finally block whether or not parsing succeeds.
		try {
			envelope = AuthProto.KeyEnvelope.parseFrom(bodyStream);
		} catch (InvalidProtocolBufferException e) {
			throw new RegistrationException(e);
		} finally {
			bodyStream.close();
		}

		// The expiration is read as epoch milliseconds here only to format the log message.
		Calendar expDate = Calendar.getInstance();
		expDate.setTimeInMillis(envelope.getKeyExpiration());

		a_4.b(
				"Received new AUTH key ID %s, expiration %s",
				com.avast.android.ffl.b.a(envelope.getKeyId().d()),
				new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(expDate.getTime()));
		ExpiringProtoPair pair =
				new ExpiringProtoPair(
						envelope.getKeyId(),
						envelope.getKey(),
						envelope.getKeyExpiration());

		// A failed save is only logged, so the request still uses the new pair; a later call then
		// depends on whatever storage holds.
		try {
			authKeyStorage.saveAuthKey(pair);
		} catch (IOException e) {
			a_4.b("Cannot save new AuthKey to storage", e);
		}

		return pair;
	}

	private long nextSequenceNumber() {
		return sequenceCounter.incrementAndGet();
	}

	/**
	 * Writes the incremented seed as 8 big-endian bytes. flip resets the position to 0 so copyFrom
	 * copies those 8 bytes; without it the position stays at 8 and nothing would be copied.
	 */
	private com.google.protobuf.ByteString newNonce() {
		ByteBuffer bb = ByteBuffer.allocate(8);
		bb.putLong(nonceSeed.incrementAndGet());
		((Buffer) bb).flip();
		return com.google.protobuf.ByteString.copyFrom(bb);
	}
}
