/*
 * Persists one expiring key pair. EncryptingClient reads its timestamp, loads it, saves it, or
 * clears it by saving null.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.IOException;

public interface AuthKeyStorage {
	ExpiringProtoPair loadAuthKey() throws IOException;

	void saveAuthKey(ExpiringProtoPair keyPair) throws IOException;

	long getKeyTimestamp() throws IOException;
}
