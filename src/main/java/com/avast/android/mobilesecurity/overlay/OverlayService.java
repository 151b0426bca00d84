/*
 * Bound service that shows arbitrary views as floating windows above other apps through the
 * WindowManager. Clients get an OverlayBinder from onBind and call addOverlay and removeOverlay on
 * it, which delegate to the service. The overlayViews set records each view currently attached.
 * Because of it, adding a known view updates its layout instead of attaching it again, removal
 * touches only views this service attached, and onDestroy detaches all of them.
 */
package com.avast.android.mobilesecurity.overlay;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.service.BaseService;
import com.avast.android.mobilesecurity.util.DeviceUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class OverlayService extends BaseService {

    @Inject
    WindowManager mWindowManager;

    /**
     * Views this service has attached. A view enters the set only after addView succeeds and
     * leaves it right after removeView.
     */
    Collection<View> overlayViews;

    private Binder binder;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first, since every overlay operation uses mWindowManager.
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);
        binder = new OverlayBinder();
        overlayViews = new HashSet<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the remaining overlays so that no window outlives the service.
        removeAllOverlays();
    }

    private void addOverlay(View view, ViewGroup.LayoutParams params, int x, int y, int gravity, float alpha, boolean updateTouchable) {
        if (!isEnabled()) {
            return;
        }

        // TYPE_SYSTEM_ALERT is used before Android O; from O on, apps must use
        // TYPE_APPLICATION_OVERLAY.
        int overlayWindowType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            overlayWindowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        // Null params give a wrap-content window, and FLAG_NOT_FOCUSABLE leaves key input with the
        // app underneath. A translucent format is chosen only below full opacity: alpha 0.5 yields
        // TRANSLUCENT and window alpha 0.5, while 1.0 yields OPAQUE and leaves the default alpha.
        final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(
                (params != null) ? params.width : WindowManager.LayoutParams.WRAP_CONTENT,
                (params != null) ? params.height : WindowManager.LayoutParams.WRAP_CONTENT,
                overlayWindowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                alpha < 1.0f ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE
        );

        if (!updateTouchable) {
            // Without touch, input passes through the overlay to the windows beneath it.
            windowParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }

        windowParams.screenOrientation = DeviceUtils.getScreenOrientation(this);
        windowParams.setTitle("Overlay: " + view.toString());
        windowParams.gravity = gravity;
        windowParams.x = x;
        windowParams.y = y;

        if (alpha < 1.0f) {
            windowParams.alpha = alpha;
        }

        if (!overlayViews.contains(view)) {
            try {
                mWindowManager.addView(view, windowParams);
                overlayViews.add(view);
            }
            catch (SecurityException e){
                // The view stays out of overlayViews, so a later addOverlay call tries addView
                // again.
                FeatureNames.ui.info("Unable to add system overlay.");
            }
        } else {
            // The view is already attached, so only its layout is replaced, letting position, size
            // and flags change without re-adding it.
            mWindowManager.updateViewLayout(view, windowParams);
        }
    }

    private void removeOverlay(View view) {
        if (overlayViews.contains(view)) {
            mWindowManager.removeView(view);
            overlayViews.remove(view);
        }
    }

    private void removeAllOverlays() {
        // The iterator's remove lets the set shrink while it is being walked.
        Iterator<View> iterator = overlayViews.iterator();
        while (iterator.hasNext()) {
            View view = iterator.next();
            mWindowManager.removeView(view);
            iterator.remove();
        }
    }

    public class OverlayBinder extends Binder {

        /**
         * @param view View to be used as overlay.
         * @param params View's layout params. Use null to wrap content.
         * @param x X position of the overlay.
         * @param y Y position of the overlay.
         * @param gravity Gravity of the overlay.
         * @param alpha Opacity of the overlay. 1.0f to ignore.
         * @param updateTouchable True to make the overlay touchable, otherwise false.
         */
        public void addOverlay(View view, ViewGroup.LayoutParams params, int x, int y, int gravity, float alpha, boolean updateTouchable) {
            OverlayService.this.addOverlay(view, params, x, y, gravity, alpha, updateTouchable);
        }

        public void removeOverlay(View view) {
            OverlayService.this.removeOverlay(view);
        }
    }
}
