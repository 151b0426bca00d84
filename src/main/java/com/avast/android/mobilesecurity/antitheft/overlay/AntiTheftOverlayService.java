/*
 * Bound service that owns a set of overlay views attached through the window manager. onCreate
 * gets the window manager, the binder returned to clients and an empty set, and onDestroy removes
 * each tracked view from the window manager.
 */
package com.avast.android.mobilesecurity.antitheft.overlay;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import com.avast.android.mobilesecurity.service.BaseService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class AntiTheftOverlayService extends BaseService {

    private Binder mBinder;
    private WindowManager mWindowManager;
    /**
     * Views in this set are expected to be attached to mWindowManager, since removeAllOverlays
     * calls removeView on each.
     */
    private Collection<View> mOverlayViews;

    public class OverlayBinder extends Binder {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mBinder = new OverlayBinder();
        mOverlayViews = new HashSet<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        removeAllOverlays();
    }

    private void removeAllOverlays() {
        for (Iterator<View> iterator = mOverlayViews.iterator(); iterator.hasNext();) {
            View view = iterator.next();
            mWindowManager.removeView(view);
            // Removing through the iterator empties the set without a
            // ConcurrentModificationException.
            iterator.remove();
        }
    }
}
