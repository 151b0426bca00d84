package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.shepherd2.d;
import com.avast.android.shepherd2.ShepherdConfigManager;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the call filter config bundle from the remote config.
 */
@Singleton
public class CallFilterConfigReporter extends ShepherdConfigObserver<ShepherdConfigManager> {

  private final Lazy<CallBlockingController> callBlockerLazy;
  private final GdprConsentManager gdprManager;

  @Inject
  public CallFilterConfigReporter(Lazy<CallBlockingController> callBlockerLazy, GdprConsentManager gdprManager) {
    this.callBlockerLazy = callBlockerLazy;
    this.gdprManager = gdprManager;
  }

  /**
   * The call log values are always zero or false. Only the blacklist flag comes from the remote
   * config, and only while reporting is allowed. All four keys are put in every case, so the
   * bundle never lacks one.
   */
  @Override
  protected Bundle toBundle(ShepherdConfigManager config) {
    boolean blacklistEnabled;

    if (isReportingAllowed()) {
      // A missing key reads as false, the same value used when reporting is not allowed.
      blacklistEnabled = config.getBoolean("PhoneRep", "callFilterBlacklistEnabled", false);

      // The logged zeros match the fixed values put in the bundle below.
      FeatureNames.phoneRep.debug("Feature enabled in the App. Remote config:\n"
              + "call log size = %d, \n"
              + "call log sending interval = %d, \n"
              + "call log enabled = %b, \n"
              + "blacklist enabled = %b",
          0, 0L, false, blacklistEnabled);
    } else {
      // If not allowed, there is no remote config
      FeatureNames.phoneRep.debug("Feature disabled in the App. Ignore remote config.");
      blacklistEnabled = false;
    }

    Bundle bundle = new Bundle();
    bundle.putInt("callLogChunkSize", 0);
    bundle.putLong("callLogSendingInterval", 0);
    bundle.putBoolean("callLogEnabled", false);
    bundle.putBoolean("callFilterBlacklistEnabled", blacklistEnabled);
    return bundle;
  }

  /**
   * CallFilter config changes can be processed only if the call blocker feature is enabled
   * and product development consent was not refused.
   *
   * @return boolean
   */
  private boolean isReportingAllowed() {
    // With no call blocker injected, reporting counts as not allowed.
    if (callBlockerLazy == null) {
      return false;
    }

    final CallBlockingController callBlocker = callBlockerLazy.get();
    if (!callBlocker.isEnabled()) {
      FeatureNames.phoneRep.debug("Checking conditions for reporting. CallBlocker feature disabled. Do nothing.");
      return false;
    }

    // Null means consent was never answered. Only an explicit false blocks reporting.
    final Boolean isGdprEnabled = gdprManager.getAnalyticsConsent();
    if (isGdprEnabled != null && !isGdprEnabled) {
      FeatureNames.phoneRep.debug("Checking conditions for reporting. GDPR Product development disabled. Do nothing.");
      return false;
    }

    return true;
  }

  void reportConfig() {
    // Passes the current Shepherd2 config through the config listener instead of building the bundle
    // directly.
    listener.onConfigChanged(d.c());
  }
}
