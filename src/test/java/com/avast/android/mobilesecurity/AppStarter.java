package com.avast.android.mobilesecurity;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app under Robolectric, its host here (the README's start command; not one of the
 * tests): Robolectric creates the manifest's Application, this opens the launcher activity, or the
 * activity named by -Dactivity=CLASS, optionally with -Dscreen=ID (a Navigator screen id, for the
 * main activity), saves the screen to target/screen.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStarter {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = createApplication();
        String activityName = System.getProperty("activity");
        Intent intent;
        if (activityName == null || activityName.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                throw new IllegalStateException("The manifest names no launcher activity.");
            }
        } else {
            intent = new Intent().setClassName(context, activityName);
        }
        String screen = System.getProperty("screen");
        if (screen != null && !screen.isEmpty()) {
            // The main activity shows its screens once the EULA is accepted, as the user does it.
            MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
            intent.putExtra("screen", Integer.parseInt(screen));
        }

        String services = System.getProperty("bind");
        if (services != null && !services.isEmpty()) {
            // The screen's own services, bound as the system binds them: Robolectric hands a bound
            // connection no binder of its own.
            for (String serviceName : services.split(",")) {
                Class<? extends Service> serviceClass = (Class<? extends Service>) Class.forName(serviceName);
                Intent serviceIntent = new Intent(context, serviceClass);
                Service service = Robolectric.buildService(serviceClass, serviceIntent).create().get();
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                        serviceIntent, serviceIntent.getComponent(), service.onBind(serviceIntent));
            }
        }

        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();

        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }

        System.out.println("Screen: " + activityClass.getName() + " (saved to " + out.getPath() + ")");
        printTexts(root);
    }

    /**
     * Creates the manifest's Application on a device that has what a real one has before any app
     * runs: its ANDROID_ID (Robolectric's device has none; the app salts its secure settings with it).
     * Its frames come only as its clock moves, as a real display's do (the dashboard's scroll hint
     * animates for as long as it is shown).
     */
    public static Context createApplication() {
        ShadowChoreographer.setPaused(true);
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3a9c0e7d21b846");
        return RuntimeEnvironment.getApplication();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
