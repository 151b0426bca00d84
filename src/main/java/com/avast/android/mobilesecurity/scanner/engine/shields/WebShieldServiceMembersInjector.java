/*
 * Injects the dependencies of a WebShieldService. After the cast in injectMembers, injectFields
 * hands over the event bus as a resolved value. The other six providers are wrapped in
 * DoubleCheck.lazy, so those objects are only created when the service first asks for them. Each
 * static setter writes one field.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.urlhistory.db.UrlEntryDao;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.SensitiveContentNotifier;

public final class WebShieldServiceMembersInjector implements MembersInjector {
  private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializer;

  private Provider<EventBus> bus;

  private Provider<KillSwitchChecker> killswitchOperator;

  private Provider<SensitiveContentNotifier> sensitiveContentTrigger;

  private Provider<WebShieldController> webShieldController;

  private Provider<WebShieldServiceHelper> webShieldServiceHelper;

  private Provider<UrlEntryDao> urlEntryDao;

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if the object is not a WebShieldService.
    injectFields((WebShieldService) instance);
  }

  public void injectFields(WebShieldService instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and then hands back the
    // same cached value on every later get. The service therefore sees one instance per field,
    // even if the provider creates a new one on each call.
    setAntiVirusEngineInitializer(instance, DoubleCheck.lazy(antiVirusEngineInitializer));
    // The bus is fetched right away, unlike the other dependencies, so its provider runs during
    // injection rather than on first use.
    setBus(instance, bus.get());
    setKillswitchOperator(instance, DoubleCheck.lazy(killswitchOperator));
    setSensitiveContentTrigger(instance, DoubleCheck.lazy(sensitiveContentTrigger));
    setWebShieldController(instance, DoubleCheck.lazy(webShieldController));
    setWebShieldServiceHelper(instance, DoubleCheck.lazy(webShieldServiceHelper));
    setUrlEntryDao(instance, DoubleCheck.lazy(urlEntryDao));
  }

  public static void setAntiVirusEngineInitializer(WebShieldService instance,
      Lazy<AntiVirusEngineInitializer> antiVirusEngineInitializer) {
    instance.mAntiVirusEngineInitializer = antiVirusEngineInitializer;
  }

  public static void setBus(WebShieldService instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void setKillswitchOperator(WebShieldService instance,
      Lazy<KillSwitchChecker> killswitchOperator) {
    instance.mKillswitchOperator = killswitchOperator;
  }

  public static void setSensitiveContentTrigger(WebShieldService instance,
      Lazy<SensitiveContentNotifier> sensitiveContentTrigger) {
    instance.mSensitiveContentTrigger = sensitiveContentTrigger;
  }

  public static void setWebShieldController(WebShieldService instance,
      Lazy<WebShieldController> webShieldController) {
    instance.mWebShieldController = webShieldController;
  }

  public static void setWebShieldServiceHelper(WebShieldService instance,
      Lazy<WebShieldServiceHelper> webShieldServiceHelper) {
    instance.mWebShieldServiceHelper = webShieldServiceHelper;
  }

  public static void setUrlEntryDao(WebShieldService instance, Lazy<UrlEntryDao> urlEntryDao) {
    instance.mUrlEntryDao = urlEntryDao;
  }
}
