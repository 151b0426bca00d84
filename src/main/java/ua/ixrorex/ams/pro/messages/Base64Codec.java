package ua.ixrorex.ams.pro.messages;

import android.util.Base64;

/**
 * {@linkplain Base64} helpers using the default Android {@link android.util.Base64} flags (DEFAULT).
 */
public class Base64Codec {
	public static String encode(byte[] array) {
		// DEFAULT ends the output with a newline, which trim drops; line breaks inside long output
		// stay.
		return Base64.encodeToString(array, Base64.DEFAULT).trim();
	}

	public static String encode(com.google.protobuf.ByteString arr) {
		return encode(arr.toByteArray());
	}

	public static com.google.protobuf.ByteString decode(String str) {
		return com.google.protobuf.ByteString.copyFrom(Base64.decode(str, Base64.DEFAULT));
	}
}
