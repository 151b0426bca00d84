/*
 * Builds MatrixCard instances for injection, throwing a NullPointerException with the argument's
 * position, 1 or 2, if the model or analytics bus is null.
 */
package ua.ixrorex.ams.pro.messages;

import javax.inject.Inject;

public final class MatrixCardFactory {
  @Inject
  public MatrixCardFactory() {
  }

  public MatrixCard create(
      CtaCard model,
      EventBus analytics) {
    return new MatrixCard(checkNotNull(model, 1), checkNotNull(analytics, 2));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
