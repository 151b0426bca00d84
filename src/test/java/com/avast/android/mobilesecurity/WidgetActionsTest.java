package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.avast.android.mobilesecurity.scanner.SmartScannerService;
import com.obvivik.widget.WidgetSmartScanReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The widget's smart scan button: its pending intent reaches the receiver the manifest names,
 * which starts the smart scan in the background.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WidgetActionsTest {

    @Test
    public void smartScanButtonStartsTheScan() throws Exception {
        Context context = AppStarter.createApplication();
        WidgetSmartScanReceiver.buildPendingIntent(context).send();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf((Application) context).getNextStartedService();
        assertEquals(SmartScannerService.class.getName(), started.getComponent().getClassName());
    }
}
