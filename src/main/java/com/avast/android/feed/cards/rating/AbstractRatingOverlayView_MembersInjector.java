/*
 * Sets the ViewDecorator field of a rating overlay from a provider. injectMembers asks the
 * provider on each call, and the static setter lets subclass injectors fill the same inherited
 * field.
 */
package com.avast.android.feed.cards.rating;

import com.avast.android.feed.cards.view.ViewDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractRatingOverlayView_MembersInjector implements MembersInjector<AbstractRatingOverlayView> {
  private final Provider<ViewDecorator> mViewDecoratorProvider;

  public AbstractRatingOverlayView_MembersInjector(Provider<ViewDecorator> mViewDecoratorProvider) {
    this.mViewDecoratorProvider = mViewDecoratorProvider;
  }

  public static MembersInjector<AbstractRatingOverlayView> create(
      Provider<ViewDecorator> mViewDecoratorProvider) {
    return new AbstractRatingOverlayView_MembersInjector(mViewDecoratorProvider);
  }

  @Override
  public void injectMembers(AbstractRatingOverlayView instance) {
    injectMViewDecorator(instance, mViewDecoratorProvider.get());
  }

  /**
   * Takes Object and casts it, so an instance of the wrong type fails with ClassCastException at
   * run time.
   */
  public static void injectMViewDecorator(Object instance, ViewDecorator mViewDecorator) {
    ((AbstractRatingOverlayView) instance).mViewDecorator = mViewDecorator;
  }
}
