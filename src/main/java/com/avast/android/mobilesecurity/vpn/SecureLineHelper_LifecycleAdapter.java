/*
 * Dispatches lifecycle events to a SecureLineHelper. ON_START registers its bus and then its
 * connector, and ON_STOP unregisters them in the same order. Every other event does nothing. When
 * a MethodCallsLogger is supplied, each call runs only if the logger approves it by method name,
 * and without a logger every call runs.
 */
package com.avast.android.mobilesecurity.vpn;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class SecureLineHelper_LifecycleAdapter implements GeneratedAdapter {
  final SecureLineHelper secureLineHelper;

  SecureLineHelper_LifecycleAdapter(SecureLineHelper secureLineHelper) {
    this.secureLineHelper = secureLineHelper;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The helper has no handlers for the any-event pass, so there is nothing to call here.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("registerBus$app_ixrorex_proAvastBackendProdRelease", 1)) {
        secureLineHelper.registerBus$app_ixrorex_proAvastBackendProdRelease();
      }
      if (!hasLogger || logger.approveCall("registerConnector$app_ixrorex_proAvastBackendProdRelease", 1)) {
        secureLineHelper.registerConnector$app_ixrorex_proAvastBackendProdRelease();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("unregisterBus$app_ixrorex_proAvastBackendProdRelease", 1)) {
        secureLineHelper.unregisterBus$app_ixrorex_proAvastBackendProdRelease();
      }
      if (!hasLogger || logger.approveCall("unregisterConnector$app_ixrorex_proAvastBackendProdRelease", 1)) {
        secureLineHelper.unregisterConnector$app_ixrorex_proAvastBackendProdRelease();
      }
      return;
    }
  }
}
