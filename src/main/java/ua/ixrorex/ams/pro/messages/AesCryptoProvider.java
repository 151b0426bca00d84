/*
 * Implements CryptoProvider with AES. generateKey makes a random 128-bit key. The four cipher
 * methods each build a new Cipher in CBC mode with PKCS5 padding, taken from the provider
 * registered as BC and keyed by the raw key bytes and the given IV. The byte-array methods process
 * a whole buffer in one doFinal call, while the stream methods wrap a caller's stream so data is
 * transformed as it passes through. No fields are kept, so nothing carries over between calls.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCryptoProvider implements CryptoProvider {


    public AesCryptoProvider() {}


    /**
     * Returns the encoded bytes of a new 128-bit AES key, which is 16 bytes, seeded from a
     * SHA1PRNG SecureRandom.
     */
    public byte[] generateKey() throws GeneralSecurityException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        SecureRandom rand = SecureRandom.getInstance("SHA1PRNG");
        keyGenerator.init(128, rand);

        SecretKey key = keyGenerator.generateKey();
        return key.getEncoded();
    }


    /**
     * The IV must be 16 bytes, the AES block size, or init throws. Output is padded up to the next
     * multiple of 16, e.g. 20 bytes of data give 32 bytes, and exactly 16 bytes also give 32.
     */
    @Override
    public byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws GeneralSecurityException {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "BC");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    /**
     * CipherOutputStream writes the final padded block only when it is closed, so the caller must
     * close the returned stream for the ciphertext to be complete.
     */
    @Override
    public CipherOutputStream encryptStream(OutputStream output, byte[] key, byte[] iv) throws GeneralSecurityException {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "BC");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        return new CipherOutputStream(output, cipher);
    }

    /**
     * Decrypts lazily as the returned stream is read; key and IV must be the ones used when the
     * data was encrypted.
     */
    @Override
    public CipherInputStream decryptStream(InputStream input, byte[] key, byte[] iv) throws GeneralSecurityException {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "BC");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        return new CipherInputStream(input, cipher);
    }

    /**
     * Reverses encrypt. A wrong key or corrupted data typically fails in doFinal with a padding
     * error, which reaches the caller as a GeneralSecurityException.
     */
    @Override
    public byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws GeneralSecurityException {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "BC");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
