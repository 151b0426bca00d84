package com.avast.android.mobilesecurity;

import android.app.Activity;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.INetworkStatsService;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app under Robolectric, its host here (the README's start command; not one of the
 * tests): Robolectric creates the manifest's Application, this opens the launcher activity, or the
 * activity named by -Dactivity=CLASS, optionally with -Dscreen=ID (a Navigator screen id, for the
 * main activity; either opens it in the app in use, the EULA accepted), saves the screen to
 * target/screen.png and prints the texts it shows. The work the app enqueued for its job services
 * (JobScheduler.enqueue, which Robolectric only records) is run once, as the system would run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStarter.ShadowWorkJobScheduler.class)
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
            intent.putExtra("screen", Integer.parseInt(screen));
        }
        if (activityName != null && !activityName.isEmpty() || screen != null && !screen.isEmpty()) {
            // A named screen is one of the app in use: the EULA is accepted, as the user does it,
            // and the app's features are started by the service the acceptance starts.
            MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
            Robolectric.buildService(InitService.class).create().startCommand(0, 1);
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
        runEnqueuedWork();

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
        // The device's network statistics service, which Robolectric does not publish.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                new INetworkStatsService.Default());
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the work enqueued for the app's job services so far (a test with this class's shadow
     * config), each item handed to its service as the system's job does (JobIntentService.onHandleWork).
     */
    @SuppressWarnings("unchecked")
    public static void runEnqueuedWork() throws ClassNotFoundException {
        List<Object[]> work = new ArrayList<>(ShadowWorkJobScheduler.enqueued);
        ShadowWorkJobScheduler.enqueued.clear();
        for (Object[] item : work) {
            Class<? extends Service> serviceClass =
                    (Class<? extends Service>) Class.forName(((JobInfo) item[0]).getService().getClassName());
            Service service = Robolectric.buildService(serviceClass).create().get();
            ReflectionHelpers.callInstanceMethod(service, "onHandleWork",
                    ReflectionHelpers.ClassParameter.from(Intent.class, ((JobWorkItem) item[1]).getIntent()));
        }
        ShadowLooper.idleMainLooper();
    }

    /** Robolectric's JobScheduler, keeping the enqueued work that it drops. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class ShadowWorkJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<Object[]> enqueued = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            enqueued.add(new Object[]{job, work});
            return super.enqueue(job, work);
        }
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
