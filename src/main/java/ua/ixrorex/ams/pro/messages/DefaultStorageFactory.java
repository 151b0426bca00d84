/*
 * Supplies the production pieces that FileVaultKeyStore needs: an AesKeyCipher for any version
 * number, since the argument is ignored, plus plain Android AtomicFile instances and
 * FileInputStream readers.
 */
package ua.ixrorex.ams.pro.messages;

import android.util.AtomicFile;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class DefaultStorageFactory implements StorageFactory {

	@Override
	public KeyCipher createKeyCipher(int version) {
		return new AesKeyCipher();
	}

    @Override
    public AtomicFile createAtomicFile(File file) {
        return new AtomicFile(file);
    }

    @Override
    public InputStream openInputStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }
}
