/*
 * Puts a LockView on screen through an overlay service once the binding connects. The binder is
 * stored and the view is added on the handler's thread. detachView removes the view and forgets
 * it, so a later connection adds nothing. A disconnect only drops the binder.
 */
package com.avast.android.mobilesecurity.app.locking;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.ViewGroup;

import com.avast.android.mobilesecurity.overlay.OverlayService;
import com.avast.android.mobilesecurity.view.LockView;

public class OverlayServiceConnection implements ServiceConnection {

	/**
	 * A Handler built with no arguments uses the looper of the thread that constructs this object,
	 * so that thread must have one.
	 */
	private Handler handler = new Handler();

	private OverlayService.OverlayBinder service;

	private LockView lockView;

	public OverlayServiceConnection(LockView lockView) {
		this.lockView = lockView;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binderService) {
		if (binderService != null) {
			service = (OverlayService.OverlayBinder) binderService;
			addViewToOverlay();
		}
	}

	private void addViewToOverlay() {
		if (lockView != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Checked again because detachView may clear the view between the post and the
					// run.
					if (lockView != null) {
						final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
						// The view fills the parent, anchored top-start at offset 0,0.
						service.addOverlay(lockView, layoutParams, 0, 0, Gravity.TOP | Gravity.START, 1f, true);
					}
				}
			});
		}
	}

	public void detachView() {
		if (lockView != null && service != null) {
			lockView.prepareForRemoval();
			service.removeOverlay(lockView);
		}
		// Cleared even when no service is bound, so a later onServiceConnected will not add the
		// view.
		lockView = null;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		service = null;
	}
}
