package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.dagger.Application;
import com.avast.android.push.PushMessageListener;

import javax.inject.Inject;

/**
 * Handles messages from the push service and forwards them to the anti-theft SDK.
 */
public class AntiTheftPushListener implements PushMessageListener {

  private final Context context;

  @Inject
  public AntiTheftPushListener(@Application Context context) {
    this.context = context;
  }

  @Override
  public void onMessage(Bundle message) {
    AntiTheftManager antiTheftManager = AntiTheftManager.getInstance(context);

    // Messages are dropped when anti-theft is unavailable or inactive. There is no queueing or
    // retry.
    if (antiTheftManager != null && antiTheftManager.isInitialized()) {
      // Pass the push message to anti-theft
      antiTheftManager.getPushMessageForwarder().onPushMessage(message);
      FeatureNames.amsAntiTheft.debug("Received push message passed to Anti-Theft SDK.");
    }
  }
}
