package com.avast.android.mobilesecurity.app.vault.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.avast.android.mobilesecurity.AppStarter;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.messages.VaultItem2;
import ua.ixrorex.ams.pro.messages.VaultManager;
import ua.ixrorex.ams.pro.messages.VaultManager3;

/**
 * A photo imported into the unlocked vault goes through the vault service: it is stored encrypted,
 * its original is removed, and it is still shown to the vault as the same picture.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VaultImportTest {

    @Test
    public void importedPhotoIsStoredEncrypted() throws Exception {
        Context c = AppStarter.createApplication();
        File photo = new File(c.getCacheDir(), "photo.jpg");
        byte[] picture = "picture bytes of a photo".getBytes("UTF-8");
        Files.write(photo.toPath(), picture);
        new VaultServiceStarter(c).startImportFiles(new ArrayList<>(Collections.singletonList(photo)), "gallery");
        Intent start = shadowOf((Application) c).getNextStartedService();
        VaultService service = Robolectric.buildService(VaultService.class, start).create().get();
        VaultManager manager = service.mVaultManager;
        manager.initialize();
        final boolean[] opened = new boolean[1];
        manager.unlockVault("1234", (success, errorCode) -> opened[0] = success);
        for (int i = 0; i < 250 && !opened[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        service.onStartCommand(start, 0, 1);
        VaultManager3 vault = (VaultManager3) manager.getVault();
        for (int i = 0; i < 250 && photo.exists(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(photo.exists());
        List<VaultItem2> items = vault.getItems();
        assertEquals(1, items.size());
        assertEquals(photo.getPath(), items.get(0).originFilePath);
        try (Stream<Path> files = Files.walk(Environment.getExternalStorageDirectory().toPath())) {
            List<Path> stored = files.filter(path -> path.endsWith(items.get(0).vaultFileName)).collect(Collectors.toList());
            assertFalse(stored.isEmpty());
            for (Path path : stored) {
                assertFalse(new String(Files.readAllBytes(path), "ISO-8859-1").contains("picture bytes"));
            }
        }
    }
}
