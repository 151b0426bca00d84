/*
 * Wraps a 32-byte key under a passphrase with AES-CBC and verifies the passphrase on unwrap
 * through a SHA-256 digest of that key. encrypt draws a random 16-byte IV, which also salts the
 * PBKDF2 key derivation, and returns the IV, the encrypted digest and the encrypted key as one
 * 80-byte block. decrypt reads those same fixed offsets, derives the key again from the stored IV
 * and rejects the input when the digests differ. generateKey produces 256-bit AES keys, the size
 * this layout expects.
 */
package ua.ixrorex.ams.pro.messages;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AesKeyCipher implements KeyCipher {

	@Override
	public byte[] generateKey() throws GeneralSecurityException {
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
		// Requests a 256-bit key, so the encoded result is 32 bytes, the exact plaintext size that
		// encrypt and decrypt are laid out for.
		kgen.init(256, secureRandom);
		return kgen.generateKey().getEncoded();
	}

	@Override
	public byte[] encrypt(byte[] plaintext, String passphrase) throws GeneralSecurityException {
		byte[] iv = new byte[16];
		SecureRandom secureRandom = new SecureRandom();
		secureRandom.nextBytes(iv);
		byte[] key = deriveKey(passphrase.getBytes(), iv);
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

		Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
		// Layout is 16 bytes of IV, 32 bytes of encrypted digest and 32 bytes of encrypted
		// plaintext, 80 in total. With no padding, the plaintext must be exactly 32 bytes: a
		// longer one overflows the buffer, and a length that is not a multiple of 16 makes the
		// cipher fail.
		ByteBuffer byteBuffer = ByteBuffer.allocate(80);

		MessageDigest documentDigest = MessageDigest.getInstance("SHA-256");
		documentDigest.update(plaintext);
		byte[] digestBytes = documentDigest.digest();

		byteBuffer.put(iv);
		byteBuffer.put(cipher.update(digestBytes));
		byteBuffer.put(cipher.doFinal(plaintext));

		return byteBuffer.array();
	}

	@Override
	public byte[] decrypt(byte[] encrypted, String passphrase) throws GeneralSecurityException {
		// Compute a key from a salt prepended to the message
		byte[] iv = Arrays.copyOf(encrypted, 16);
		byte[] key = deriveKey(passphrase.getBytes(), iv);
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

		Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
		// A wrong passphrase derives a different key, so the decrypted digest will not match the
		// digest of the decrypted plaintext and the KeyStoreException below is thrown.
		byte[] expectedDigest = cipher.update(encrypted, 16, 32);
		byte[] plaintext = cipher.update(encrypted, 48, 32);

		MessageDigest documentDigest = MessageDigest.getInstance("SHA-256");
		documentDigest.update(plaintext);
		byte[] digestBytes = documentDigest.digest();

		if (!Arrays.equals(expectedDigest, digestBytes)) {
			throw new KeyStoreException("Invalid data - wrong password");
		}
		return plaintext;
	}

	private byte[] deriveKey(byte[] passphrase, byte[] salt) throws GeneralSecurityException {
		MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
		messageDigest.update(passphrase);

		String pw = new String(messageDigest.digest());

		SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		// The message IV serves as the salt, with 100 iterations and a 128-bit output, so the
		// wrapping cipher runs as AES-128.
		PBEKeySpec spec = new PBEKeySpec(pw.toCharArray(), salt, 100, 128);
		SecretKey tmp = factory.generateSecret(spec);

		return tmp.getEncoded();
	}
}
