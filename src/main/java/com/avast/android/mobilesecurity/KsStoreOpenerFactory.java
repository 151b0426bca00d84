package com.avast.android.mobilesecurity;

import dagger.internal.Factory;

/**
 * Dagger factory for the @Inject constructor of KsStoreOpener.
 */
public final class KsStoreOpenerFactory implements Factory<KsStoreOpener> {

  public KsStoreOpenerFactory() {
  }

  @Override
  public KsStoreOpener get() {
    return new KsStoreOpener();
  }

  private static final KsStoreOpenerFactory INSTANCE = new KsStoreOpenerFactory();

  public static KsStoreOpenerFactory create() {
    return INSTANCE;
  }

  public static KsStoreOpenerFactory getInstance() {
    return INSTANCE;
  }
}
