/*
 * Pairs a key file and its password with the key store and encrypted metadata store they open.
 * load builds both, and the getters return null until it has run.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

class KeyStoreEntry {

        private String password;
    private File keyFile;

    private VaultKeyStore key;
    private VaultItemRepository data;

    public KeyStoreEntry(String password, File keyFile) {
        this.password = password;
        this.keyFile = keyFile;
    }

        public VaultKeyStore getKey() {
        return key;
    }

        public VaultItemRepository getData() {
        return data;
    }

    /**
     * The metadata file has the same name as the key file but sits inside metadataDir, which is
     * how a key store is matched to its item list. If opening the key store throws, data stays
     * unset.
     */
    public KeyStoreEntry load() throws GeneralSecurityException, IOException {
        key = new FileVaultKeyStore(password, keyFile);
        File metadataFile = new File(VaultStorageImpl.metadataDir, keyFile.getName());
        data = new EncryptedFileStore(key.getKey(), metadataFile);
        return this;
    }
}
