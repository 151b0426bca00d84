/*
 * Exposes the unwrapped vault key, its file name and a way to change the password.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.IOException;
import java.security.GeneralSecurityException;

public interface VaultKeyStore {
	void changePassword(String passphrase) throws GeneralSecurityException, IOException;
	byte[] getKey();
	String getFileName();
}
