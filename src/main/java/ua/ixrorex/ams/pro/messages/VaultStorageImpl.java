/*
 * Keeps a vault under external storage. Each key file in the key store directory is opened with
 * the password and paired with an encrypted metadata file of the same name, and these pairs live
 * in an insertion-ordered map. loadKeystores fills that map and creates a new key file when none
 * open; the item methods read the map, so it must run first. New items go to the first key store
 * in the map, while reads, exports and deletes find the key store whose file name equals the
 * item's keyFileName and ask the factory for a handler of the item's type. Most methods log and
 * rewrap GeneralSecurityExceptions and pass IOExceptions to the factory's error handler.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.avast.vault.lib_vault.core.storage.exceptions.IONoSpaceLeftException;
import com.avast.vault.lib_vault.core.storage.exceptions.IOWritePermissionException;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class VaultStorageImpl implements VaultStorage {

    /**
     * All paths are fixed when the class loads, from the external storage root and the app id,
     * e.g. root R and id X give R/X/. Dot-prefixed directories below it hold key files, metadata,
     * mid-size images and thumbnails; only pictures has no dot.
     */
    private static final String vaultRootDir = Environment.getExternalStorageDirectory().getPath() + File.separator + VaultManager2.getAppId() + File.separator;
    private static final String dataDir = vaultRootDir + ".data" + File.separator;
    private static final String keyStoreDir = dataDir + ".key_store" + File.separator;
    /**
     * Public because KeyStoreEntry looks up each metadata file here by the key file's name.
     */
    public static final String metadataDir = dataDir + ".metadata_store" + File.separator;
    public static final String picturesDir = vaultRootDir + "pictures" + File.separator;
    public static final String midPicturesDir = vaultRootDir + ".mid_pictures" + File.separator;
    public static final String thumbnailDir = vaultRootDir + ".thumbnail" + File.separator;
    /**
     * Every generated key file name and picture file name starts with this prefix.
     */
    private final String fileNamePrefix = VaultManager2.getBaseUrl();

    private final VaultComponentFactory fileHandlerFactory;
    private final com.avast.vault.lib_vault.core.storage.exceptions.b errorHandler;

    /**
     * Key files that failed to open with the password during the last load; hasInvalidKeystores
     * reads it.
     */
    private ArrayList<File> invalidKeyFiles;



    /**
     * Order matters: addItem stores every new item under the first entry, which is the first key
     * file that loaded, or the one just created when none did.
     */
    private LinkedHashMap<VaultKeyStore, VaultItemRepository> keystores;

    public VaultStorageImpl(Context context, String password) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException {
        this(context, password, new DefaultVaultComponentFactory(), false);
    }

    /**
     * With skipInit set to true, neither the directories nor the key stores are prepared, so
     * keystores stays null until loadKeystores or reloadKeystores is called.
     */
    public VaultStorageImpl(Context context, String password, VaultComponentFactory factory, boolean skipInit) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException {
        fileHandlerFactory = factory;
        // Created before init because loadKeystore and createKeystore pass IOExceptions to it
        // during construction.
        errorHandler = fileHandlerFactory.createErrorHandler(context);

        if (!skipInit) {
            createDirectories();
            loadKeystores(password);
        }
    }

    /**
     * Creating keyStoreDir and metadataDir also creates the shared .data directory and the root
     * above them.
     */
    private void createDirectories() {
        // Create root folders
        new File(keyStoreDir).mkdirs();
        new File(metadataDir).mkdirs();
        new File(picturesDir).mkdirs();
        new File(midPicturesDir).mkdirs();
        new File(thumbnailDir).mkdirs();
    }

    /**
     * Tries key files in listing order and returns true at the first that opens with the password;
     * failures are logged and skipped. The opened entry is discarded, so neither keystores nor
     * invalidKeyFiles change. An empty or unlistable directory gives false.
     */
    @Override
    public boolean recoverKeystore(String password) {
        File dataDirectory = new File(keyStoreDir);
        File[] keyFiles = dataDirectory.listFiles();
        if (keyFiles != null) {
            for (File keyFile : keyFiles) {
                try {
                    KeyStoreEntry keyStoreEntry = new KeyStoreEntry(password, keyFile);
                    keyStoreEntry.load();

                    return true;
                } catch (GeneralSecurityException e) {
                    VaultManager2.getProvider().logError(e.getMessage());
                } catch (IOException e) {
                    VaultManager2.getProvider().logError(e.getMessage());
                }
            }
        }
        return false;
    }

    /**
     * Replaces both the map and invalidKeyFiles on each call. A key file that fails with the
     * password is only recorded. A password that opens none of the existing files therefore leaves
     * the map empty, and a new key store is created under that password next to the old files.
     */
    @Override
    public void loadKeystores(String password) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException {
        invalidKeyFiles = new ArrayList<>();
        this.keystores = new LinkedHashMap<>();
        File dataDirectory = new File(keyStoreDir);
        File[] keyFiles = dataDirectory.listFiles();
        if (keyFiles != null) {
            for (File keyFile : keyFiles) {
                loadKeystore(password, keyFile);
            }
        }

        // Only an empty map leads to creation; e.g. three key files of which one opens give a
        // one-entry map and no new key file.
        if (keystores.isEmpty()) {
            createKeystore(password);
        }
    }

    /**
     * A GeneralSecurityException marks the file invalid and is swallowed. An IOException skips the
     * file and goes to errorHandler.a, so the loop in loadKeystores continues unless that call
     * throws.
     */
    private void loadKeystore(String password, File keyFile) throws IONoSpaceLeftException, IOWritePermissionException, IOException {
        try {
            KeyStoreEntry keyStoreEntry = new KeyStoreEntry(password, keyFile);
            keyStoreEntry.load();

            VaultKeyStore vaultKeyStore = keyStoreEntry.getKey();
            VaultItemRepository vaultItemRepository = keyStoreEntry.getData();
            keystores.put(vaultKeyStore, vaultItemRepository);
        } catch (GeneralSecurityException e) {
            VaultManager2.getProvider().logError(e.getMessage());
            invalidKeyFiles.add(keyFile);
        } catch (IOException e) {
            VaultManager2.getProvider().logError(e.getMessage());
            errorHandler.a(e);
        }
    }

    /**
     * The key file and the metadata file share one generated name, so KeyStoreEntry can pair them
     * on the next load.
     */
    private void createKeystore(String password) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException {
        try {
            String keyFileName = generateFileName(keyStoreDir);
            File keyFile = new File(keyStoreDir, keyFileName);
            File metadataFile = new File(metadataDir, keyFileName);

            VaultKeyStore vaultKeyStore = new FileVaultKeyStore(password, keyFile);
            VaultItemRepository vaultItemRepository = new EncryptedFileStore(vaultKeyStore.getKey(), metadataFile);

            keystores.put(vaultKeyStore, vaultItemRepository);
        } catch (GeneralSecurityException e) {
            VaultManager2.getProvider().logError(e.getMessage());
            throw new GeneralSecurityException("Could not create new key file", e);
        } catch (IOException e) {
            VaultManager2.getProvider().logError(e.getMessage());
            // If the IOException came from opening the key store or metadata store, nothing was
            // put into the map.
            errorHandler.a(e);
        }
    }

    /**
     * Joins the items of each metadata store in map order; items under key files that failed to
     * open are not included.
     */
    public ArrayList<VaultItem2> getItems() {
        VaultManager2.getProvider().logDebug("VaultStorage", "getItems() called with: ");
        ArrayList<VaultItem2> items = new ArrayList<>();
        for (VaultItemRepository metaData : keystores.values()) {
            items.addAll(metaData.getItems());
        }
        return items;
    }

    /**
     * Changes the password of each loaded key store in turn, so a failure midway leaves the
     * earlier ones already changed. Files in invalidKeyFiles are not touched.
     */
    public void setPassword(String password) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException {
        try {
            for (VaultKeyStore vaultKeyStore : keystores.keySet()) {
                vaultKeyStore.changePassword(password);
            }
        } catch (GeneralSecurityException e) {
            VaultManager2.getProvider().logError(e.getMessage());
            throw new GeneralSecurityException("Could not set new password", e);
        } catch (IOException e) {
            VaultManager2.getProvider().logError(e.getMessage());
            errorHandler.a(e);
        }
    }

    /**
     * Requires a non-empty map, since next() on an empty entry set throws NoSuchElementException.
     * The output name is checked for uniqueness only against picturesDir, and the handler is
     * always created for type 0.
     */
    public VaultItem2 addItem(File source) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException {
        VaultItem2 result = null;
        try {
            Map.Entry<VaultKeyStore, VaultItemRepository> entry = keystores.entrySet().iterator().next();
            VaultKeyStore vaultKeyStore = entry.getKey();
            VaultItemRepository vaultItemRepository = entry.getValue();
            VaultFileHandler fileHandler = fileHandlerFactory.createFileHandler(0, vaultKeyStore);
            String outputFileName = generateFileName(picturesDir);
            result = fileHandler.addFile(source, picturesDir, midPicturesDir, thumbnailDir, outputFileName);
            // The item is recorded in metadata only after addFile returns; if addFile throws, the
            // repository is unchanged.
            vaultItemRepository.addItem(result);

        } catch (GeneralSecurityException e) {
            VaultManager2.getProvider().logError(e.getMessage());
            throw new GeneralSecurityException("Could not add new picture file", e);
        } catch (IOException e) {
            VaultManager2.getProvider().logError(e.getMessage());
            errorHandler.a(e);
        }
        // Null when an IOException went to errorHandler.a and that call did not throw.
        return result;
    }

    /**
     * Throws a GeneralSecurityException when no loaded key store has the item's keyFileName.
     */
    public Bitmap getThumbnail(VaultItem2 vaultItem) throws GeneralSecurityException, IOException {
        return getFileHandler(vaultItem).loadThumbnail(vaultItem);
    }

    /**
     * The loop body runs once per map entry. Each pass repeats the handler lookup and file
     * deletion, then asks that entry's metadata store to remove the item. If the item's key store
     * is not loaded, getFileHandler throws on the first pass before anything is deleted.
     * IOExceptions are only logged here.
     */
    public void removeItem(VaultItem2 vaultItem)
            throws GeneralSecurityException {
        try {
            Iterator<Map.Entry<VaultKeyStore, VaultItemRepository>> iterator =
                    keystores.entrySet().iterator();
            while (iterator != null && iterator.hasNext()) {
                Map.Entry<VaultKeyStore, VaultItemRepository> entry = iterator.next();
                VaultItemRepository vaultItemRepository = entry.getValue();
                VaultFileHandler fileHandler = getFileHandler(vaultItem);
                fileHandler.deleteFiles(vaultItem);
                vaultItemRepository.removeItem(vaultItem);
            }

        } catch (GeneralSecurityException e) {
            VaultManager2.getProvider().logError(e.getMessage());
            throw new GeneralSecurityException("Could not remove new picture file", e);
        } catch (IOException e) {
            VaultManager2.getProvider().logError(e.getMessage());
        }

    }

    /**
     * Unlike the other catches, the IOException here goes to errorHandler.a without being logged,
     * and null is returned if that call does not throw.
     */
    public File exportItem(VaultItem2 vaultItem)
            throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException {
        File result = null;
        try {
            result = getFileHandler(vaultItem).exportFile(vaultItem);
        } catch (GeneralSecurityException e) {
            VaultManager2.getProvider().logError(e.getMessage());
            throw new GeneralSecurityException("Could not export new picture file", e);
        } catch (IOException e) {
            errorHandler.a(e);
        }
        return result;
    }

    @Override
    public Bitmap getMidSizeImage(VaultItem2 vaultItem) throws GeneralSecurityException, IOException {
        VaultFileHandler fileHandler = getFileHandler(vaultItem);
        return fileHandler.loadMidSizeImage(vaultItem);
    }

    /**
     * Searches the loaded key stores by file name, and the first match gets a handler for
     * item.type from the factory. No match ends in a GeneralSecurityException, and the default
     * factory also throws for any type other than 0.
     */
    private VaultFileHandler getFileHandler(VaultItem2 item) throws GeneralSecurityException {
        VaultFileHandler result = null;

        Iterator<VaultKeyStore> iterator = keystores.keySet().iterator();
        VaultKeyStore vaultKeyStore;
        while (iterator.hasNext()) {
            vaultKeyStore = iterator.next();
            if (vaultKeyStore.getFileName().equals(item.keyFileName)) {
                result = fileHandlerFactory.createFileHandler(item.type, vaultKeyStore);
                break;
            }
        }

        if (result == null) {
            VaultManager2.getProvider().logWarning("Invalid key file name or file type");
            throw new GeneralSecurityException("Invalid key file name or file type");
        }
        return result;
    }

    /**
     * Builds prefix plus current milliseconds, e.g. P123. While a file of that name exists, an
     * underscore and a random non-negative int are appended, giving names such as P123_42 and then
     * P123_42_7. The method only tests for existence and does not create the file.
     */
    private synchronized String generateFileName(String directory) throws IOException {
        String fileName = fileNamePrefix + String.valueOf(System.currentTimeMillis());
        File file = new File(directory, fileName);

        while (file.exists()) {
            fileName += "_" + new Random().nextInt((Integer.MAX_VALUE - 1));
            file = new File(directory, fileName);
        }

        return fileName;
    }

    /**
     * Same as loadKeystores, but every failure is logged instead of thrown; the map and
     * invalidKeyFiles are still replaced at the start.
     */
    @Override
    public void reloadKeystores(String password) {
        try {
            loadKeystores(password);
        } catch (GeneralSecurityException e) {
            VaultManager2.getProvider().logError(e.getMessage());
        } catch (IONoSpaceLeftException e) {
            VaultManager2.getProvider().logError(e.getMessage());
        } catch (IOWritePermissionException e) {
            VaultManager2.getProvider().logError(e.getMessage());
        } catch (IOException e) {
            VaultManager2.getProvider().logError(e.getMessage());
        }
    }

    /**
     * Needs both conditions. For example, 1 invalid key file with 5 picture files against 3 listed
     * items gives true, while 5 files against 5 items gives false.
     */
    @Override
    public boolean needsMaintenance() {
       return hasInvalidKeystores() && hasEncryptedItemsWithDifferentKey();
    }

    /**
     * Looks in midPicturesDir for a file with the item's vaultFileName and creates one only when
     * it is absent. Failures are handled inside createMidSizeFile and never reach the caller.
     */
    @Override
    public void ensureMidSizeFile(VaultItem2 vaultItem) {
        File midSizeFile = new File(midPicturesDir, vaultItem.vaultFileName);
        if (!midSizeFile.exists()) {
            VaultManager2.getProvider().logDebug("VaultStorage", "Mid-size file doesn't exist for item: " + vaultItem.toString());
            createMidSizeFile(vaultItem);
        } else {
            VaultManager2.getProvider().logDebug("VaultStorage", "Mid-size file already exists for item: " + vaultItem.toString());
        }
    }

    private boolean hasInvalidKeystores() {
        boolean result = invalidKeyFiles != null && !invalidKeyFiles.isEmpty();
        VaultManager2.getProvider().logDebug("VaultStorage", "hasInvalidKeystores() result : " + result + " invalid keys: " + invalidKeyFiles);
        return result;
    }


    /**
     * Counts every entry in picturesDir, subdirectories included, against getItems, which covers
     * only the loaded key stores.
     */
    private boolean hasEncryptedItemsWithDifferentKey() {
        boolean result = false;
        File directory = new File(picturesDir);
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null && files.length > getItems().size()) {
                result = true;
            }
        }
        VaultManager2.getProvider().logDebug("VaultStorage", "hasEncryptedItemsWithDifferentKey() result : " + result);
        return result;
    }

    /**
     * Both exception types are swallowed after the stack trace is printed. The "Creating missing
     * mid-size file" line is logged only after the handler call has returned normally.
     */
    private void createMidSizeFile(VaultItem2 item) {
        try {
            getFileHandler(item).createMidSizeFile(item);
            VaultManager2.getProvider().logDebug("VaultStorage", "Creating missing mid-size file");
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            VaultManager2.getProvider().logDebug("VaultStorage", "Failed to create get file storage");
        } catch (IOException e) {
            e.printStackTrace();
            VaultManager2.getProvider().logDebug("VaultStorage", "Failed to create mid-size file");
        }
    }
}
