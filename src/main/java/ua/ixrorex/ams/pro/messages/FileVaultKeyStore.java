/*
 * Keeps the vault's data key in a file, wrapped under the user's password by a KeyCipher. The
 * constructor either unwraps an existing file or generates a fresh key and writes it. After that,
 * getKey hands out the unwrapped key, and changePassword wraps the same key again under the new
 * password. The file holds a big-endian int version, an int length and the wrapped bytes;
 * readHeader reads it, and writeHeader replaces it atomically.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;
import android.util.AtomicFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;

public class FileVaultKeyStore implements VaultKeyStore {

	private final File file;
	private final byte[] key;
	private StorageFactory storageFactory;
	private KeyCipher cipher;

	public FileVaultKeyStore(String password, File file) throws GeneralSecurityException, IOException {
		this(password, file, new DefaultStorageFactory());
	}

	public FileVaultKeyStore(String password, File file, StorageFactory storageFactory) throws GeneralSecurityException, IOException {
		// Rejects null and empty passwords before the file is touched.
		if (TextUtils.isEmpty(password)) {
			throw new KeyStoreException("Password cannot be empty");
		}
		this.file = file;
		this.storageFactory = storageFactory;
		if (file.exists()) {
			KeyFileHeader header = readHeader();
			cipher = storageFactory.createKeyCipher(header.version);
			// A wrong password surfaces here as the cipher's exception, and no object is created.
			key = cipher.decrypt(header.data, password);
			// A file stored under any other version is wrapped again with the version-1 cipher and
			// rewritten in place, so it reads as version 1 next time.
			if (header.version != 1) {
				cipher = storageFactory.createKeyCipher(1);
				byte[] encrypted = cipher.encrypt(key, password);
				writeHeader(new KeyFileHeader(1, encrypted));
			}
		} else {
			cipher = storageFactory.createKeyCipher(1);
			key = cipher.generateKey();
			byte[] encrypted = cipher.encrypt(key, password);
			writeHeader(new KeyFileHeader(1, encrypted));
		}
	}

	@Override
	public void changePassword(String password) throws GeneralSecurityException, IOException {
		// Only the wrapping changes; the key itself stays the same, so files encrypted with it
		// remain readable.
		byte[] encrypted = cipher.encrypt(key, password);
		writeHeader(new KeyFileHeader(1, encrypted));
	}

	@Override
	public byte[] getKey() {
		return key;
	}

	@Override
	public String getFileName() {
		return file.getName();
	}

	private KeyFileHeader readHeader() throws IOException {
		DataInputStream dataInputStream = null;
		try {
			DataInputStream indexStream = new DataInputStream(storageFactory.openInputStream(file));
			dataInputStream = indexStream;
			int version = indexStream.readInt();
			int dataLen = indexStream.readInt();
			byte[] data = new byte[dataLen];
			indexStream.readFully(data);
			indexStream.close();
			return new KeyFileHeader(version, data);
		} catch (IOException e) {
			throw new IOException("read data from file failed", e);
		} finally {
			if (dataInputStream != null) {
				dataInputStream.close();
			}
		}
	}

	private void writeHeader(KeyFileHeader data) throws IOException {
		AtomicFile indexFile = storageFactory.createAtomicFile(file);
		FileOutputStream stream = null;
		try {
			// AtomicFile writes to a separate file and replaces the old one only in finishWrite,
			// so a failed write leaves the previous key file intact.
			stream = indexFile.startWrite();
			DataOutputStream dataOutputStream = new DataOutputStream(stream);
			dataOutputStream.writeInt(data.version);
			dataOutputStream.writeInt(data.data.length);
			dataOutputStream.write(data.data);
			indexFile.finishWrite(stream);
		} catch (IOException e) {
			indexFile.failWrite(stream);
			throw new IOException("Write to file failed", e);
		}
	}

	private class KeyFileHeader {
		final int version;
		final byte[] data;

		KeyFileHeader(int version, byte[] data) {
			this.version = version;
			this.data = data;
		}
	}
}
