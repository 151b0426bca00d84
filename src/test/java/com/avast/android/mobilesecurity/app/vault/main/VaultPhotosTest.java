package com.avast.android.mobilesecurity.app.vault.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.avast.android.mobilesecurity.AppComponent;
import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.InitService;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.locking.SetLockActivity;
import com.avast.android.mobilesecurity.app.vault.core.VaultService;
import com.avast.android.mobilesecurity.app.vault.expandedimage.VaultExpandedImageFragment;
import com.avast.android.mobilesecurity.app.vault.imagepicker.ImagePickerActivity;
import com.avast.android.mobilesecurity.billing.BillingServiceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.VaultManager3;
import ua.ixrorex.ams.pro.messages.VaultStorageImpl;

/**
 * A new user with the vault bought opens it: the vault has its first PIN set and opens, asking
 * once; two photos imported from the gallery show in its grid, with the import's progress card,
 * and one opened and deleted leaves the other.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VaultPhotosTest {

    /** The vault's folder (VaultStorageImpl's static paths) is one for the JVM: the test leaves none. */
    @After
    public void deleteTheVault() throws Exception {
        File root = new File(VaultStorageImpl.picturesDir).getParentFile();
        if (root.exists()) {
            try (Stream<java.nio.file.Path> paths = Files.walk(root.toPath())) {
                paths.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
    }

    @Test
    public void firstPinOpensTheVaultWhoseImportedPhotosShowAndOneIsDeleted() throws Exception {
        Context c = AppStarter.createApplication();
        Application app = (Application) c;
        AppComponent component = MobileSecurityApplication.getAppComponent(c);
        ((BillingServiceImpl) component.billingService()).holdPurchase(
                c.getString(R.string.native_billing_default_sku_pro_annual));
        component.eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);

        shadowOf(app).clearNextStartedActivities();
        ActivityController<VaultMainActivity> vault = Robolectric.buildActivity(VaultMainActivity.class).setup();
        Intent setPin = shadowOf(app).getNextStartedActivity();
        assertEquals(SetLockActivity.class.getName(), setPin.getComponent().getClassName());
        SetLockActivity lock = Robolectric.buildActivity(SetLockActivity.class, setPin).setup().get();
        EditText input = lock.findViewById(R.id.lock_view_input);
        input.setText("2580");
        lock.findViewById(R.id.lock_view_ok).performClick();
        input.setText("2580");
        lock.findViewById(R.id.lock_view_ok).performClick();
        assertTrue(lock.isFinishing());
        shadowOf(app).clearNextStartedActivities();
        // As on API 28+: the vault starts again before it hears the PIN screen's result.
        vault.pause().stop().restart().start();
        shadowOf(vault.get()).receiveResult(setPin, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        vault.resume();
        assertFalse(vault.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        VaultMainFragment screen = (VaultMainFragment) vault.get().getSupportFragmentManager()
                .findFragmentById(R.id.single_pane_content);
        waitFor(() -> screen.mVaultManager.isUnlocked());

        ArrayList<String> picked = new ArrayList<>();
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            File photo = new File(c.getCacheDir(), "photo" + picked.size() + ".png");
            try (OutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(new int[]{color, color, color, color}, 2, 2, Bitmap.Config.ARGB_8888)
                        .compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(photo.getPath());
        }
        vault.get().findViewById(R.id.vault_main_gallery).performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        vault.pause().stop().restart().start();
        shadowOf(vault.get()).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extraResult", picked));
        vault.resume();
        runVaultService(app);
        RecyclerView photos = vault.get().findViewById(R.id.vault_main_photos);
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, vault.get().findViewById(R.id.vault_main_progress_card).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, vault.get().findViewById(R.id.vault_main_progress_card).getVisibility());

        // The grid's reloaded cells take their bindings (the tap among them) at the next frame, as a device draws them.
        waitFor(() -> !photos.isLayoutRequested() && photos.getChildAt(1).hasOnClickListeners());
        photos.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(vault.get().getSupportFragmentManager().findFragmentById(R.id.single_pane_content)
                instanceof VaultExpandedImageFragment);
        shadowOf(vault.get()).clickMenuItem(R.id.vault_expanded_image_delete);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DialogFragment confirm = (DialogFragment) vault.get().getSupportFragmentManager()
                .findFragmentByTag("delete_and_export_dialog");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        runVaultService(app);
        RecyclerView left = vault.get().findViewById(R.id.vault_main_photos);
        waitFor(() -> left.getAdapter().getItemCount() == 1);
        assertEquals(1, ((VaultManager3) screen.mVaultManager.getVault()).getItems().size());
    }

    /** Runs the vault service with the start that the app sent it last. */
    private static void runVaultService(Application app) {
        Intent start;
        do {
            start = shadowOf(app).getNextStartedService();
        } while (!VaultService.class.getName().equals(start.getComponent().getClassName()));
        Robolectric.buildService(VaultService.class, start).create().startCommand(0, 1);
    }

    /** Lets the vault's own threads and the main looper run until the condition holds (30 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }
}
