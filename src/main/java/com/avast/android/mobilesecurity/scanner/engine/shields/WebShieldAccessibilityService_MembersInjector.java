/*
 * Fills the six injectable fields of a WebShieldAccessibilityService from providers. injectMembers
 * delegates to injectFields, which calls each provider once and passes the result to a static
 * setter that assigns the matching field directly. Unlike the file shield injector, every
 * dependency here is resolved at injection time; none is wrapped in a lazy handle.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.urlhistory.db.UrlEntryDao;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.SensitiveContentNotifier;

public final class WebShieldAccessibilityService_MembersInjector implements MembersInjector<WebShieldAccessibilityService> {
  private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider;

  private Provider<EventBus> busProvider;

  private Provider<SensitiveContentNotifier> sensitiveContentTriggerProvider;

  private Provider<WebShieldController> webShieldControllerProvider;

  private Provider<WebShieldServiceHelper> webShieldServiceHelperProvider;

  private Provider<UrlEntryDao> urlEntryDaoProvider;

  /**
   * Keeps the providers without calling them; resolution waits for injectFields.
   */
  public WebShieldAccessibilityService_MembersInjector(
      Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider,
      Provider<EventBus> busProvider,
      Provider<SensitiveContentNotifier> sensitiveContentTriggerProvider,
      Provider<WebShieldController> webShieldControllerProvider,
      Provider<WebShieldServiceHelper> webShieldServiceHelperProvider,
      Provider<UrlEntryDao> urlEntryDaoProvider) {
    this.antiVirusEngineInitializerProvider = antiVirusEngineInitializerProvider;
    this.busProvider = busProvider;
    this.sensitiveContentTriggerProvider = sensitiveContentTriggerProvider;
    this.webShieldControllerProvider = webShieldControllerProvider;
    this.webShieldServiceHelperProvider = webShieldServiceHelperProvider;
    this.urlEntryDaoProvider = urlEntryDaoProvider;
  }

  @Override
  public void injectMembers(WebShieldAccessibilityService instance) {
    injectFields(instance);
  }

  /**
   * Every provider is called here, in the order shown, so any work those providers do happens
   * during injection rather than on first use.
   */
  public void injectFields(WebShieldAccessibilityService instance) {
    injectAntiVirusEngineInitializer(instance, antiVirusEngineInitializerProvider.get());
    injectBus(instance, busProvider.get());
    injectSensitiveContentTrigger(instance, sensitiveContentTriggerProvider.get());
    injectWebShieldController(instance, webShieldControllerProvider.get());
    injectWebShieldServiceHelper(instance, webShieldServiceHelperProvider.get());
    injectUrlEntryDao(instance, urlEntryDaoProvider.get());
  }

  /**
   * Assigns the field directly, so the service fields cannot be private; the same holds for the
   * other setters.
   */
  public static void injectAntiVirusEngineInitializer(WebShieldAccessibilityService instance,
      AntiVirusEngineInitializer mAntiVirusEngineInitializer) {
    instance.mAntiVirusEngineInitializer = mAntiVirusEngineInitializer;
  }

  public static void injectBus(WebShieldAccessibilityService instance,
      EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectSensitiveContentTrigger(WebShieldAccessibilityService instance,
      SensitiveContentNotifier mSensitiveContentTrigger) {
    instance.mSensitiveContentTrigger = mSensitiveContentTrigger;
  }

  /**
   * The controller set here is the one the service calls on creation, on destruction and for every
   * scan decision.
   */
  public static void injectWebShieldController(WebShieldAccessibilityService instance,
      WebShieldController mWebShieldController) {
    instance.mWebShieldController = mWebShieldController;
  }

  public static void injectWebShieldServiceHelper(WebShieldAccessibilityService instance,
      WebShieldServiceHelper mWebShieldServiceHelper) {
    instance.mWebShieldServiceHelper = mWebShieldServiceHelper;
  }

  /**
   * The DAO set here is passed to UrlHistoryReporter when a URL is about to be scanned.
   */
  public static void injectUrlEntryDao(WebShieldAccessibilityService instance,
      UrlEntryDao mUrlEntryDao) {
    instance.mUrlEntryDao = mUrlEntryDao;
  }
}
