/*
 * Dagger members injector that fills InvokeScanJobReceiver's two @Inject fields. It keeps the
 * providers given at construction. Each injectMembers call takes one value from each provider and
 * writes it through the static setters, which callers that already hold the instances can also use
 * directly.
 */
package com.avast.android.appinfo.receiver;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppInfoScheduler;

public final class InvokeScanJobReceiver_MembersInjector implements MembersInjector<InvokeScanJobReceiver> {
  private final Provider<Executor> executorProvider;

  private final Provider<AppInfoScheduler> schedulerProvider;

  public InvokeScanJobReceiver_MembersInjector(Provider<Executor> executorProvider, Provider<AppInfoScheduler> schedulerProvider) {  
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<InvokeScanJobReceiver> create(Provider<Executor> executorProvider, Provider<AppInfoScheduler> schedulerProvider) {  
      return new InvokeScanJobReceiver_MembersInjector(executorProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(InvokeScanJobReceiver instance) {  
    // The executor is assigned before the scheduler. Both providers are queried again on every
    // call, and the receiver injects on each broadcast, so sharing of these objects depends on how
    // the providers are scoped.
    injectMExecutor(instance, executorProvider.get());
    injectMScheduler(instance, schedulerProvider.get());
  }

  public static void injectMExecutor(InvokeScanJobReceiver instance, Executor mExecutor) {
    instance.mExecutor = mExecutor;
  }

  public static void injectMScheduler(InvokeScanJobReceiver instance, AppInfoScheduler mScheduler) {
    instance.mScheduler = mScheduler;
  }
}
