/*
 * Dagger factory with one shared factory instance; get and create each build a new
 * RetryPolicyImpl.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public final class RetryPolicyFactory implements Factory {
  private static final RetryPolicyFactory INSTANCE = new RetryPolicyFactory();

  @Override
  public Object get() {
    return create();
  }

  public RetryPolicyImpl create() {
    return new RetryPolicyImpl();
  }

  public static RetryPolicyFactory getInstance() {
    return INSTANCE;
  }
}
