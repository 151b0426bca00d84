package ua.ixrorex.ams.pro.messages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public interface StorageFactory {
	KeyCipher createKeyCipher(int version);
	AtomicFile createAtomicFile(File file);
	InputStream openInputStream(File file) throws FileNotFoundException;
}
