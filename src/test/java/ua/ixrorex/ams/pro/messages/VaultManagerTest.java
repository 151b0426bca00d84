package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The vault is locked until VaultManager unlocks it with the PIN; then the open vault checks
 * passcodes against its keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VaultManagerTest {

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
    public void unlockOpensTheVaultThatChecksThePasscode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        VaultManager manager = new VaultManager(context, () -> (LicenseCheckHelper) null);
        manager.initialize();
        assertFalse(manager.getVault().isPasscodeValid("1234"));

        final boolean[] result = new boolean[2];
        manager.unlockVault("1234", (success, errorCode) -> {
            result[0] = true;
            result[1] = success;
        });
        for (int i = 0; i < 500 && !result[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(result[1]);
        assertTrue(manager.isUnlocked());
        assertTrue(manager.getVault() instanceof VaultManager3);
        assertTrue(manager.getVault().isPasscodeValid("1234"));
        assertFalse(manager.getVault().isPasscodeValid("9999"));
    }
}
