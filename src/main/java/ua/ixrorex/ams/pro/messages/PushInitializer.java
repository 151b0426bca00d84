/*
 * Configures and starts the push client. initialize picks the server URL, reads the device id and
 * profile guid, builds a PushConfig with the anti-theft listener and every non-null module
 * listener from the injected set, and hands it to the PushManager singleton;
 * setRegistrationEnabled later toggles registration on that same singleton. The module set is
 * lazy, so it is only resolved when initialize runs.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.util.FeatureFlags;
import com.avast.android.push.ModulePushMessageListener;
import com.avast.android.push.PushConfig;
import com.avast.android.push.PushManager;
import com.avast.push.proto.AvastIdType;

import dagger.Lazy;

import java.util.Set;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

/**
 * Handles initialization and lifecycle management of the push service.
 */
public class PushInitializer {

  private final Context appContext;
  private final Settings2 settings;
  private final AntiTheftPushListener pushListener;
  private final Lazy<Set<ModulePushMessageListener>> pushModules;

  @Inject
  public PushInitializer(@Application Context appContext, Settings2 settings,
                         AntiTheftPushListener pushListener, Lazy<Set<ModulePushMessageListener>> pushModules) {
    this.appContext = appContext;
    this.settings = settings;
    this.pushListener = pushListener;
    this.pushModules = pushModules;
  }

  /**
   * Initializes the push service.
   *
   * @param startImmediately should the service should be started after initializing it
   */
  public void initialize(boolean startImmediately) {
    // The feature flag selects the test server instead of the production one.
    String pushUrl = FeatureFlags.isEnabled() ?
        "https://push-test.ff.example" : "https://push.ff.example";

    String hwid = DeviceIdProvider.getDeviceId(appContext);
    String guid = settings.getProfile().getGuid();
    // Registration is marked delayed whenever push registration is turned off in the security
    // settings; setRegistrationEnabled can allow it later.
    boolean delayRegistration = !settings.getSecurity().isPushRegistrationEnabled();

    // startImmediately is passed to the config as its new-install flag.
    PushConfig.Builder builder = PushConfig.builder()
        .setApplicationContext(appContext)
        .setProductId(appContext.getString(R.string.aat_push_product_id))
        .setPushServerUrl(pushUrl)
        .setClient(Ffl2Manager.getInstance().getApi())
        .addAvastId(AvastIdType.HWID.getValue(), hwid)
        .addAvastId(AvastIdType.GUID.getValue(), guid)
        .setMessageListener(pushListener)
        .setRegistrationDelayed(delayRegistration)
        .setNewInstall(startImmediately);

    // Add all modules to the push config.
    Set<ModulePushMessageListener> modules = pushModules.get();
    // Null entries in the module set are skipped instead of being handed to the builder.
    for (ModulePushMessageListener listener : modules) {
      if (listener != null) {
        builder.addModuleListener(listener);
        FeatureNames.push.debug("ModulePushMessageListener '%s' added.", listener.getModuleName());
      }
    }

    // The log labels the hardware id as ProfileId.
    FeatureNames.push.debug("AvastPush initialized with Guid: %1$s and ProfileId: %2$s", guid, hwid);
    // build runs only after all module listeners are added, so every module is part of the config
    // given to init.
    PushManager.getInstance().init(builder.build());
  }

  /**
   * Start the push client if it's stopped.
   *
   * @param enable indicated whether the push service should be enabled
   */
  public void setRegistrationEnabled(boolean enable) {
    FeatureNames.push.debug("AvastPush registration set to '%b'", enable);
    PushManager.getInstance().setRegistrationAllowed(enable);
  }

}
