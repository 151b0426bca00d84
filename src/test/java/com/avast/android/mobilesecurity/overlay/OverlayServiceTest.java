package com.avast.android.mobilesecurity.overlay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.avast.android.mobilesecurity.AppStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * A view handed to the bound overlay service shows over other apps until the service ends.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OverlayServiceTest {

    @Test
    public void showsTheOverlayUntilTheServiceEnds() {
        Context c = AppStarter.createApplication();
        ServiceController<OverlayService> service = Robolectric.buildService(OverlayService.class).create();
        OverlayService.OverlayBinder binder = (OverlayService.OverlayBinder) service.get().onBind(new Intent(c, OverlayService.class));
        View overlay = new View(c);
        binder.addOverlay(overlay, null, 0, 0, Gravity.TOP, 1f, true);
        ShadowWindowManagerImpl windows = Shadow.extract(c.getSystemService(Context.WINDOW_SERVICE));
        assertTrue(windows.getViews().contains(overlay));

        service.destroy();
        assertFalse(windows.getViews().contains(overlay));
    }
}
