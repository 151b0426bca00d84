/*
 * Keeps one expiring authentication ID/key pair in a private app file and caches it in memory.
 * getInstance hands out one shared instance. loadAuthKey returns the cached pair, or reads it from
 * the file on first use, and returns null for a missing or expired pair. saveAuthKey writes the
 * file first and only then replaces the cached pair. isEmpty and getKeyTimestamp both build on
 * loadAuthKey, so they treat expiry the same way.
 */
package com.avast.android.networksecurity.internal.lansec.server;

import android.content.Context;

import com.google.protobuf.ByteString;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.concurrent.atomic.AtomicReference;

import ua.ixrorex.ams.pro.messages.AuthKeyStorage;
import ua.ixrorex.ams.pro.messages.ExpiringProtoPair;

public class FileKeyStorage implements AuthKeyStorage{

	/**
	 * Class-level synchronization makes the lazy creation happen once. The first caller's Context
	 * is kept, and later contexts are ignored.
	 */
	public synchronized static FileKeyStorage getInstance(Context context) {
		if (instance == null) {
			instance = new FileKeyStorage(context);
		}
		return instance;
	}

	private FileKeyStorage(Context ctx) {
		this.context = ctx;
	}

	@Override
	public ExpiringProtoPair loadAuthKey() throws IOException {
		ExpiringProtoPair tmp = keyRef.get();
		boolean tmpLoaded = false;
		if (tmp == null) {
			tmp = readKeyFromFile();
			tmpLoaded = true;
		}
		// A pair read from the file is cached only when it is not expired. A cached pair that has
		// since expired stays cached but yields null on every call.
		if (tmp == null || tmp.isExpired()) {
			return null;
		}
		if (tmpLoaded) {
			keyRef.set(tmp);
		}
		return tmp;
	}

	@Override
	public void saveAuthKey(ExpiringProtoPair p) throws IOException {
		if (p == null) {
			return;
		}
		// Writing before caching means a failed write throws before the cache changes.
		writeKeyToFile(p);
		keyRef.set(p);
	}

	/**
	 * Reads ID and key from a storage file
	 *
	 * @return Expiring Pair of ID and Key or null if cannot be found in the file
	 * @throws java.io.IOException
	 */
	private ExpiringProtoPair readKeyFromFile() throws IOException {
		// The file holds an object-stream header, then an int ID length and the ID bytes, an int
		// key length and the key bytes, and a long expiry time, matching writeKeyToFile.
		File store = new File(context.getDir("network_security", Context.MODE_PRIVATE) + File.separator + "network_security.key");
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		byte[] id = null;
		byte[] key = null;
		long timestamp;
		try {
			fis = new FileInputStream(store);
			ois = new ObjectInputStream(fis);
			// Read ID
			int bytesCount = ois.readInt();
			id = new byte[bytesCount];
			if (ois.read(id) != bytesCount) {
				throw new IOException("Not enough bytes in " + store.getAbsolutePath() + " to read object");
			}
			// Read key
			bytesCount = ois.readInt();
			key = new byte[bytesCount];
			if (ois.read(key) != bytesCount) {
				throw new IOException("Not enough bytes in " + store.getAbsolutePath() + " to read object");
			}
			timestamp = ois.readLong();
			return new ExpiringProtoPair(ByteString.copyFrom(id), ByteString.copyFrom(key), timestamp);
		} catch (StreamCorruptedException e) {
			throw new IOException(e.getMessage());
		} catch (FileNotFoundException e) {
			// no stored key yet
		} catch (IOException e) {
			throw e;
		} finally {
			if (ois != null) {
				ois.close();
			}
			if (fis != null) {
				fis.close();
			}
		}
		// Reached only when the file does not exist yet.
		return null;
	}


	/**
	 * Stores pair of ID and key to a file
	 *
	 * @param pair Pair to save. Must be valid (non-null and with some bytes for ID/Key)
	 * @throws java.io.IOException
	 */
	private void writeKeyToFile(ExpiringProtoPair pair) throws IOException {
		File store = new File(context.getDir("network_security", Context.MODE_PRIVATE)
				+ File.separator + "network_security.key");
		// Any earlier file is deleted before the new one is written.
		if (store.exists()) {
			store.delete();
		}

		FileOutputStream fous = null;
		ObjectOutputStream oos = null;
		byte[] bytes;
		try {
			fous = new FileOutputStream(store);
			oos = new ObjectOutputStream(fous);
			// Store ID
			bytes = pair.getFirst().toByteArray();
			// Empty or absent ID bytes abort the write with IOException, and the key bytes below
			// get the same check.
			if (bytes != null && bytes.length != 0) {
				oos.writeInt(bytes.length);
				oos.write(bytes);
			} else {
				throw new IOException("Invalid id to write");
			}
			// Store key
			bytes = pair.getSecond().toByteArray();
			if (bytes != null && bytes.length != 0) {
				oos.writeInt(bytes.length);
				oos.write(bytes);
			} else {
				throw new IOException("Invalid key to write");
			}
			//Store timestamp
			oos.writeLong(pair.getExpiryTime());
		} catch (FileNotFoundException e) {
			throw new IOException(e.getMessage());
		} catch (IOException e) {
			throw e;
		} finally {
			if (oos != null) {
				oos.flush();
				oos.close();
			}
			if (fous != null) {
				fous.close();
			}
		}
	}

	public boolean isEmpty() throws IOException {
		return (loadAuthKey() == null);
	}

	@Override
	public long getKeyTimestamp() throws IOException {
		ExpiringProtoPair key = loadAuthKey();
		// Returns the milliseconds remaining until expiry, so expiry 10000 at current time 4000
		// gives 6000. It returns -1 when no pair exists or the pair has expired, because
		// loadAuthKey then returns null.
		return key == null ? -1 : key.getExpiryTime() - System.currentTimeMillis();
	}
	private final Context context;

	private static FileKeyStorage instance;

	/**
	 * Holds the last pair loaded or saved, and stays empty until first use.
	 */
	private final AtomicReference<ExpiringProtoPair> keyRef = new AtomicReference<ExpiringProtoPair>();
}
