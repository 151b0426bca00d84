/*
 * Abstract front for AMS connectivity with a single lazily created instance. The first getInstance
 * call chooses AmsBridge or NoOpBridge from config.isAmsEnabled(). Later calls return that same
 * instance and ignore their arguments.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.content.Context;

import com.avast.android.sdk.engine.EngineConfig;

public abstract class SdkBridge {

  private static SdkBridge instance;

  public synchronized static SdkBridge getInstance(Context c, EngineConfig config) {
    if (instance == null) {
        if (config.isAmsEnabled()) instance = new AmsBridge(c, config);
        else instance = new NoOpBridge();
    }
    return instance;
  }

  public abstract void shutdown();
  public abstract void setVpsVersion(String version);
  public abstract void setStreambackServers(String registrationUrl, String streamUrl);
  public abstract void setEnabled(boolean enabled);

}
