/*
 * Dagger factory for CallFilterBlacklistManager that builds a new instance on every get(). It
 * wraps the DAO and call-blocking providers in DoubleCheck.lazy, so those objects are resolved on
 * first use and then cached inside each Lazy. Settings2 and GdprConsentManager are pulled from
 * their providers immediately. The manager's constructor is package-private, which is why this
 * factory sits in the same package.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallFilterBlacklistManagerFactory implements Factory<CallFilterBlacklistManager> {
  private final Provider<BlackListDao> blackListDaoProvider;
  private final Provider<CallBlockingController> callBlockerProvider;
  private final Provider<Settings2> settingsProvider;
  private final Provider<GdprConsentManager> gdprManagerProvider;

  public CallFilterBlacklistManagerFactory(Provider<BlackListDao> blackListDaoProvider,
      Provider<CallBlockingController> callBlockerProvider, Provider<Settings2> settingsProvider,
      Provider<GdprConsentManager> gdprManagerProvider) {
    this.blackListDaoProvider = blackListDaoProvider;
    this.callBlockerProvider = callBlockerProvider;
    this.settingsProvider = settingsProvider;
    this.gdprManagerProvider = gdprManagerProvider;
  }

  @Override
  public CallFilterBlacklistManager get() {
    return newInstance();
  }

  public static CallFilterBlacklistManagerFactory create(Provider<BlackListDao> blackListDaoProvider,
      Provider<CallBlockingController> callBlockerProvider, Provider<Settings2> settingsProvider,
      Provider<GdprConsentManager> gdprManagerProvider) {
    return new CallFilterBlacklistManagerFactory(blackListDaoProvider, callBlockerProvider, settingsProvider, gdprManagerProvider);
  }

  public CallFilterBlacklistManager newInstance() {
    // Every call creates fresh Lazy wrappers, so two managers share DAO or controller instances
    // only if the providers themselves return the same object.
    return new CallFilterBlacklistManager(DoubleCheck.lazy(blackListDaoProvider), DoubleCheck.lazy(callBlockerProvider), settingsProvider.get(), gdprManagerProvider.get());
  }
}
