/*
 * Single-method callback through which a failure is handed over as a Throwable.
 */
package com.avast.android.billing.ui.exception;

public interface ErrorCallback {
	void onError(Throwable e);
}
