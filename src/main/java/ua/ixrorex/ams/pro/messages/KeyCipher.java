/*
 * Creates raw keys and wraps or unwraps a key under a passphrase, as AesKeyCipher does with AES.
 */
package ua.ixrorex.ams.pro.messages;

import java.security.GeneralSecurityException;

public interface KeyCipher {
	byte[] generateKey() throws GeneralSecurityException;
	byte[] encrypt(byte[] key, String passphrase) throws GeneralSecurityException;
	byte[] decrypt(byte[] encoded, String passphrase) throws GeneralSecurityException;
}
