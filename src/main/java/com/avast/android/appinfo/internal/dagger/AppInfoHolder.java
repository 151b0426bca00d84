/*
 * Keeps one process-wide AppInfoComponent, built on first request from a Context, an event logger
 * and an Ffl2Manager. The three-argument getInstance must run first. Later calls of either form
 * return the same holder, and any arguments passed to later calls are ignored.
 */
package com.avast.android.appinfo.internal.dagger;

import android.content.Context;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class AppInfoHolder {

      /**
       * volatile, so the double-checked creation hands other threads a fully built holder.
       */
      private static volatile AppInfoHolder instance = null;

      private final AppInfoComponent component;

      private AppInfoHolder(Context context, com.avast.android.burger.EventLogger eventLogger, Ffl2Manager config) {
        component = DaggerAppInfoComponent.builder()
                    .appInfoModule(new AppInfoModule(context, eventLogger, config))
                    .build();
      }

      /**
       * Throws IllegalStateException until the three-argument overload has created the instance;
       * the locked block only checks again and never creates.
       */
      public static AppInfoHolder getInstance() {
        if (instance == null) {
          synchronized (AppInfoHolder.class) {
            if (instance == null) {
              throw new IllegalStateException("Cannot access DaggerHolder instance that hasn't been created yet.");
            }
          }
        }

        return instance;
      }

      public static AppInfoHolder getInstance(Context context, com.avast.android.burger.EventLogger eventLogger, Ffl2Manager config) {
        if (instance == null) {
          synchronized (AppInfoHolder.class) {
            if (instance == null) {
              instance = new AppInfoHolder(context, eventLogger, config);
            }
          }
        }

        return instance;
      }

    public static boolean isCreated() {
        synchronized (AppInfoHolder.class) {
          return (instance != null);
        }
    }

    public AppInfoComponent getComponent() {
      return component;
    }
}
