/*
 * Dagger module that keeps an Android Context but declares no provider methods.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.content.Context;

import dagger.Module;

@Module
public class AppModule2 {
  private Context context;

  public AppModule2(Context context) {
    this.context = context;
  }
}
