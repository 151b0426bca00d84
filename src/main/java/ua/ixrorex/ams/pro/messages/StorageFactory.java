/*
 * Supplies FileVaultKeyStore with its key cipher for each file version, atomic file writers and
 * input streams, as DefaultStorageFactory does.
 */
package ua.ixrorex.ams.pro.messages;

import android.util.AtomicFile;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public interface StorageFactory {
	KeyCipher createKeyCipher(int version);
	AtomicFile createAtomicFile(File file);
	InputStream openInputStream(File file) throws FileNotFoundException;
}
