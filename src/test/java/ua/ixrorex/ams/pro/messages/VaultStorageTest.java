package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The photo vault stores an imported picture encrypted, removes the original, and gives it back only
 * with the vault's password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultStorageTest {

    /** The vault's folder is one for the whole JVM (VaultStorageImpl's paths are static): each test leaves none. */
    @After
    public void deleteTheVault() throws Exception {
        File root = new File(VaultStorageImpl.picturesDir).getParentFile();
        if (root.exists()) {
            try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(root.toPath())) {
                paths.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
    }

    @Test
    public void importedPictureIsStoredEncryptedAndReadOnlyWithThePassword() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        VaultManager2.initialize(VaultManager2.newBuilder()
                .setContext(context)
                .setAppId("vault_test")
                .setBaseUrl("picture"));
        File original = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(original)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        byte[] plain = Files.readAllBytes(original.toPath());

        VaultManager3 vault = (VaultManager3) new DefaultVaultFactory().openVault(context, "1234");
        final CountDownLatch done = new CountDownLatch(1);
        final VaultManager3.ErrorCode[] failure = new VaultManager3.ErrorCode[1];
        vault.addFiles(Collections.singletonList(original), new UploadCallback2() {
            @Override
            public void onStart() {
                done.countDown();
            }

            @Override
            public void onProgress(int total, int current, VaultItem2 item) {
            }

            @Override
            public void onFileDone(VaultManager3.ErrorCode errorCode, File failedFile) {
                failure[0] = errorCode;
            }
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertEquals(null, failure[0]);

        assertEquals(1, vault.getItems().size());
        VaultItem2 item = vault.getItems().get(0);
        assertFalse(original.exists());
        File stored = new File(VaultStorageImpl.picturesDir, item.vaultFileName);
        byte[] kept = Files.readAllBytes(stored.toPath());
        assertFalse(Arrays.equals(plain, kept));
        assertFalse(new String(kept, "ISO-8859-1").contains(new String(Arrays.copyOf(plain, 16), "ISO-8859-1")));

        // The list of pictures is kept encrypted too: the same password finds the picture again,
        // another one finds none.
        VaultManager3 reopened = (VaultManager3) new DefaultVaultFactory().openVault(context, "1234");
        assertEquals(Collections.singletonList(item), reopened.getItems());
        VaultManager3 wrong = (VaultManager3) new DefaultVaultFactory().openVault(context, "9999");
        assertEquals(0, wrong.getItems().size());
        assertArrayEquals(kept, Files.readAllBytes(stored.toPath()));
    }

    @Test
    public void pictureWhoseStoredFileIsGoneFailsToLoadAndItsFailedExportEndsTheBatch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        VaultManager2.initialize(VaultManager2.newBuilder()
                .setContext(context)
                .setAppId("vault_test")
                .setBaseUrl("picture"));
        File original = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(original)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        VaultManager3 vault = (VaultManager3) new DefaultVaultFactory().openVault(context, "1234");
        final CountDownLatch added = new CountDownLatch(1);
        vault.addFiles(Collections.singletonList(original), new UploadCallback2() {
            @Override
            public void onStart() {
                added.countDown();
            }

            @Override
            public void onProgress(int total, int current, VaultItem2 item) {
            }

            @Override
            public void onFileDone(VaultManager3.ErrorCode errorCode, File failedFile) {
            }
        });
        assertTrue(added.await(30, TimeUnit.SECONDS));
        VaultItem2 item = vault.getItems().get(0);
        assertTrue(new File(VaultStorageImpl.picturesDir, item.vaultFileName).delete());
        assertTrue(new File(VaultStorageImpl.thumbnailDir, item.vaultFileName).delete());

        // The thumbnail is rebuilt from the stored picture; without it the load reports a failure.
        final CountDownLatch failed = new CountDownLatch(1);
        vault.loadThumbnail(item, new ThumbnailCallback() {
            @Override
            public void onLoaded(VaultItem2 loaded, Bitmap thumbnail, boolean isThumbnail) {
            }

            @Override
            public void onLoadFailed(VaultItem2 loaded) {
                failed.countDown();
            }
        });
        assertTrue(failed.await(30, TimeUnit.SECONDS));

        // Its export fails too, and the batch still ends, so the vault's service can stop.
        final CountDownLatch ended = new CountDownLatch(1);
        vault.exportItems(Collections.singletonList(item), new ItemCallback() {
            @Override
            public void onStart() {
                ended.countDown();
            }

            @Override
            public void onItemDone(boolean success, VaultItem2 done, VaultManager3.ErrorCode errorCode) {
            }
        });
        assertTrue(ended.await(30, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList(item), vault.getItems());
    }
}
