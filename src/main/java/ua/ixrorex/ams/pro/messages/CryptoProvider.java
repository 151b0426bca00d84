/*
 * Declares symmetric encryption operations: key generation plus one-shot and streaming encrypt and
 * decrypt, each taking the key and IV as arguments rather than holding them.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

public interface CryptoProvider {

    byte[] generateKey() throws GeneralSecurityException;

    byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws GeneralSecurityException;

    CipherOutputStream encryptStream(OutputStream output, byte[] key, byte[] iv) throws GeneralSecurityException;

    CipherInputStream decryptStream(InputStream input, byte[] key, byte[] iv) throws GeneralSecurityException;

    byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws GeneralSecurityException;
}
