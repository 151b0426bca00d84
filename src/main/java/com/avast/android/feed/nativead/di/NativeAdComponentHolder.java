package com.avast.android.feed.nativead.di;

import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.dagger.FeedComponent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NativeAdComponentHolder {

  private NativeAdComponent component;

  @Inject
  public NativeAdComponentHolder() {
    initComponent();
  }

  public NativeAdComponentBase getComponent() {
    return component;
  }

  /**
   * Built once, at construction. The cast throws ClassCastException unless the global instance is
   * a FeedComponent.
   */
  private void initComponent() {
    component = NativeAdComponent.NativeAdComponentFactory.create((FeedComponent) ComponentHolder.getInstance());
  }
}
