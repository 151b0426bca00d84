/*
 * Declares the three classes that receive injected members. AccountComponentImpl implements each
 * overload by setting fields through that class's members injector.
 */
package com.avast.android.account.internal.dagger;

import com.avast.android.account.AvastAccountManager;
import com.avast.android.account.activity.SocialActivityDelegate;
import com.avast.android.account.internal.account.AccountChangedReceiver;

/**
 * Injects dependencies into the account classes.
 */
public interface AccountInjector {

  void inject(AvastAccountManager manager);

  void inject(SocialActivityDelegate delegate);

  void inject(AccountChangedReceiver receiver);
}
