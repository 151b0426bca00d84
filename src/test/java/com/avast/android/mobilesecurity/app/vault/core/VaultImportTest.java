package com.avast.android.mobilesecurity.app.vault.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.avast.android.mobilesecurity.AppStarter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.messages.VaultItem2;
import ua.ixrorex.ams.pro.messages.VaultManager;
import ua.ixrorex.ams.pro.messages.VaultManager3;
import ua.ixrorex.ams.pro.messages.VaultStorageImpl;

/**
 * A photo imported into the unlocked vault goes through the vault service: it is stored encrypted and
 * its original is removed; deleting it through the service empties the vault again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VaultImportTest {

    @Test
    public void importedPhotoIsStoredEncryptedAndDeletedAgain() throws Exception {
        Context c = AppStarter.createApplication();
        File photo = new File(c.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), "picture bytes of a photo".getBytes("UTF-8"));
        VaultServiceStarter starter = new VaultServiceStarter(c);
        starter.startImportFiles(new ArrayList<>(Collections.singletonList(photo)), "gallery");
        Intent start = shadowOf((Application) c).getNextStartedService();
        VaultService service = Robolectric.buildService(VaultService.class, start).create().get();
        VaultManager manager = service.mVaultManager;
        manager.initialize();
        final boolean[] opened = new boolean[1];
        manager.unlockVault("2468", (success, errorCode) -> opened[0] = success);
        for (int i = 0; i < 1500 && !opened[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The service stops itself (with the start's id) once the vault has done the start's work;
        // the photo is gone before that, while the import still runs.
        service.onStartCommand(start, 0, 1);
        VaultManager3 vault = (VaultManager3) manager.getVault();
        for (int i = 0; i < 1500 && shadowOf(service).getStopSelfId() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(photo.exists());
        List<VaultItem2> items = vault.getItems();
        assertEquals(1, items.size());
        assertEquals(photo.getPath(), items.get(0).originFilePath);
        File stored = new File(VaultStorageImpl.picturesDir, items.get(0).vaultFileName);
        assertFalse(new String(Files.readAllBytes(stored.toPath()), "ISO-8859-1").contains("picture bytes"));

        starter.startDeleteItems(new ArrayList<>(items), "vault");
        service.onStartCommand(shadowOf((Application) c).getNextStartedService(), 0, 2);
        for (int i = 0; i < 1500 && shadowOf(service).getStopSelfId() != 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, vault.getItems().size());
    }
}
