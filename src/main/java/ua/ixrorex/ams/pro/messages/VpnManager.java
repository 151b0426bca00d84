package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.util.NetworkState;
import com.avast.android.mobilesecurity.vpn.VpnHelper;
import com.avast.android.mobilesecurity.vpn.VpnStateUtil;
import com.avast.android.sdk.secureline.exception.SecureLineException;
import com.avast.android.sdk.secureline.model.Location;
import com.avast.android.sdk.secureline.model.OverallVpnState;

import dagger.Lazy;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.cze;
import ua.ixrorex.ams.pro.messages.dko;
import ua.ixrorex.ams.pro.messages.dky;

/**
 * Holds the VPN session and the location selection, reacts to VPN SDK callbacks, and schedules
 * reconnects through reconnectPolicy. Later listener notifications are posted to the main thread.
 */
@Singleton
public class VpnManager implements VpnController {
  private static final int MSG_RECONNECT = 123;
  private static final long KILL_DELAY_SECONDS = 30L;

  private final Context context;
  private final Settings2 settings;
  private final Lazy<VpnHelper> vpnService;
  private final RetryPolicy reconnectPolicy;
  private final LicenseCheckHelper subscription;
  private final AnalyticsTracker2 eventTracker;
  private dky killTimer;

  private final CopyOnWriteArraySet<VpnSessionListener> stateListeners = new CopyOnWriteArraySet<>();
  private final CopyOnWriteArraySet<VpnStateListener> locationListeners = new CopyOnWriteArraySet<>();
  private final VpnSession state = new VpnSession();
  private final SelectedLocation locations = new SelectedLocation();

  /**
   * This Handler is built without an explicit Looper, so it uses the Looper of the thread that
   * constructs this manager. Construction on a thread without a Looper fails.
   */
  private final Handler reconnectHandler = new Handler(new Handler.Callback() {
    @Override public boolean handleMessage(Message msg) {
      // Returning false passes unknown message codes on to default handling.
      if (msg.what != MSG_RECONNECT) {
        return false;
      } else if (isNetworkAvailable()) {
        // Attempts are counted per rule; msg.arg1 carries the rule chosen in scheduleReconnect.
        // The count is bumped before connecting, so the log shows the attempt just made.
        state.incrementAttempts(msg.arg1);
        vpnService.get().connect();
        FeatureNames.vpn.debug("Reconnect attempt #%d for rule: %d",
                state.getAttempts(msg.arg1), msg.arg1);
      } else {
        // With no network, scheduleReconnect marks the reconnect as pending, and
        // onConnectivityChanged resumes it later.
        scheduleReconnect();
        FeatureNames.vpn.debug("Reconnect attempt skipped: No connection.");
      }
      return true;
    }
  });
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * True only while a rule applies but the network is down. onConnectivityChanged uses it to
   * resume.
   */
  private boolean reconnectPending = false;

  @Inject public VpnManager(@Application Context context, EventBus eventBus, Settings2 settings,
                           Lazy<VpnHelper> vpnService, RetryPolicy reconnectPolicy, LicenseCheckHelper subscription,
                           AnalyticsTracker2 eventTracker) {
    this.context = context;
    this.settings = settings;
    this.vpnService = vpnService;
    this.reconnectPolicy = reconnectPolicy;
    this.subscription = subscription;
    this.eventTracker = eventTracker;
    // Restores the last saved location id, so onPrepareSuccess can use it before the user picks
    // one.
    locations.setSelectedLocationId(this.settings.getUsage().getSavedLocationId());
    eventBus.register(this);
  }

  @Override
  public VpnSession getSession() {
    return state;
  }

  @Override
  public SelectedLocation getStatus() {
    return locations;
  }

  @Override
  public void addSessionListener(VpnSessionListener listener) {
    stateListeners.add(listener);
    // A new listener gets the current session at once, on the caller's thread, unlike later
    // notifications. Re-adding a listener that is already in the set still fires this callback.
    listener.onSessionChanged(state);
  }

  @Override
  public void removeSessionListener(VpnSessionListener listener) {
    stateListeners.remove(listener);
  }

  @Override
  public void addStateListener(VpnStateListener listener) {
    locationListeners.add(listener);
    listener.onStateChanged(locations);
  }

  @Override
  public void removeStateListener(VpnStateListener listener) {
    locationListeners.remove(listener);
  }

  @cze public void onLicenseChanged(LicenseChangedEvent event) {
    if (shouldKill()) {
      FeatureNames.vpn.debug("No valid licence. Killing in %d seconds.", KILL_DELAY_SECONDS);
      // The disconnect waits 30 s, and onKillTimeout checks again, so a licence that arrives in
      // the meantime keeps the connection.
      killTimer = dko.a(KILL_DELAY_SECONDS, TimeUnit.SECONDS)
              .b(l -> onKillTimeout(l));
    } else if (subscription.isLicensed()) {
      vpnService.get().setLicense(subscription);
    }
  }

  private void onKillTimeout(Long l) throws Exception {
    if (shouldKill()) {
      FeatureNames.vpn.debug("Time passed. Killing...");
      vpnService.get().disconnect();
    }
  }

  private boolean shouldKill() {
    // Kill only when the session has failed and no licence is valid.
    return state.isFailed() && !subscription.isLicensed();
  }

  @cze public void onConnectivityChanged(NetworkStateSnapshot networkState) {
    // Acts only when a reconnect was parked waiting for network.
    if (reconnectPending && isNetworkAvailable()) {
      FeatureNames.vpn.debug("Connection change triggering reconnection...");
      scheduleReconnect();
      notifyStateListeners();
    }
  }

  private boolean isNetworkAvailable() {
    return NetworkState.isWifiConnected(context) ||
            NetworkState.isMobileConnected(context, false);
  }

  @Override
  public void reset() {
    // 6: a reconnection is pending
    if (state.getState() == 6) {
      cancelReconnect();
      notifyStateListeners();
    }
  }

  @Override
  public void onLocationsUpdated(int result) {
    locations.setLocations(vpnService.get().getLocations());
    notifyLocationListeners();
  }

  @Override
  public void onPrepareStateChanged(boolean ready) {

  }

  @Override
  public void selectLocation(Location l) {
    vpnService.get().useLocation(l);
    locations.setSelectedLocationId(l.getLocationId());
    settings.getUsage().saveLocationId(l.getLocationId());
    notifyLocationListeners();
    // cancel the pending kill and restart the connection
    if (state.isFailed()) {
      if (killTimer != null) {
        if (!killTimer.isDisposed()) {
          killTimer.dispose();
        }
        killTimer = null;
      }
      // Disconnect first, then connect, so the restart uses the newly chosen location.
      vpnService.get().disconnect();
      vpnService.get().connect();
    }
  }

  @Override
  public void onOverallVpnStateChanged(OverallVpnState state, Bundle stopReason) {
    FeatureNames.vpn.verbose("OverallVpnStateChanged: " + state.name());
    switch (state) {
      case CONNECTING:
        // Keeps state 6 while a reconnect is pending, so a CONNECTING event from a scheduled
        // attempt does not overwrite it.
        if (this.state.getState() != 6) {
          this.state.setState(5);
        }
        break;
      case CONNECTED:
        eventTracker.track(new VpnConnectionEvent("connected"));
        this.state.setState(7);
        break;
      case STOPPING_USER:
        eventTracker.track(new VpnConnectionEvent("disconnected", "manual_disconnect"));
        // User stops and revocations cancel reconnection. This sets state 3, which
        // scheduleReconnect refuses to act on.
        cancelReconnect();
        break;
      case STOPPING_REVOKED:
        eventTracker.track(new VpnConnectionEvent("connection_failed", "revoked"));
        cancelReconnect();
        break;
      case STOPPING_ERROR:
        FeatureNames.vpn.warn("Stopping reason: %s", StopReasonNames.getStopError(stopReason));
        cancelReconnect();
        eventTracker.track(new VpnConnectionEvent("connection_failed", StopReasonNames.getStopError(stopReason)));
        break;
      case STOPPING_CONNECTION:
        FeatureNames.vpn.warn("Stopping reason: %s", StopReasonNames.getStopConnection(stopReason));
        eventTracker.track(new VpnConnectionEvent("connection_failed", StopReasonNames.getStopConnection(stopReason)));
        // Connection loss, timeout and system stops all try to reconnect.
        resetAndReconnect();
        break;
      case STOPPING_TIMEOUT:
        eventTracker.track(new VpnConnectionEvent("connection_failed", "timeout"));
        resetAndReconnect();
        break;
      case STOPPING_SYSTEM:
        eventTracker.track(new VpnConnectionEvent("connection_failed", "system"));
        resetAndReconnect();
        break;
    }
    // stopReason is used here for every state, so callers must pass a non-null Bundle.
    if (stopReason.containsKey("stopping_log")) {
      FeatureNames.vpn.verbose("SL-SDK log: \n%s", stopReason.getString("stopping_log"));
    }
    notifyStateListeners();
  }

  private void resetAndReconnect() {
    // The connection is marked lost before scheduling, so selectRule sees that state.
    state.markConnectionLost();
    scheduleReconnect();
  }

  private void cancelReconnect() {
    // Clears both the pending flag and any queued attempt. State 3 then blocks scheduleReconnect
    // until something sets another state.
    reconnectPending = false;
    reconnectHandler.removeMessages(MSG_RECONNECT);
    state.setState(3);
  }

  /**
   * Decides which rule apply and when
   */
  private void scheduleReconnect() {
    // State 3 is set by cancelReconnect and onPrepareSuccess. While it holds, no reconnect is
    // scheduled.
    if (state.getState() == 3) {
      // don't reconnect
      return;
    }
    int rule = reconnectPolicy.selectRule(state);
    // -1 means the policy has no rule left, so reconnection stops for good.
    if (rule == -1) {
      reconnectPending = false;
      state.setState(4);
      eventTracker.track(new VpnConnectionEvent("disconnected", "no_internet"));
      FeatureNames.vpn.debug("No applicable rule for reconnection. Stopping...");
    } else if (!isNetworkAvailable()) {
      reconnectPending = true;
      state.setState(6);
      FeatureNames.vpn.debug("Reconnection rule applicable, but no internet. Waiting for connection...");
    } else {
      reconnectPending = false;
      // The delay is in milliseconds; for example, 5000 is sent as is and logged as 5 s.
      long delay = reconnectPolicy.getDelay(state, rule);
      state.setState(6);
      Message message = new Message();
      message.what = MSG_RECONNECT;
      // Carries the rule so the handler counts attempts per rule.
      message.arg1 = rule;
      reconnectHandler.sendMessageDelayed(message, delay);
      FeatureNames.vpn.debug("Reconnection attempt scheduled after: %d s",
              TimeUnit.MILLISECONDS.toSeconds(delay));
    }
  }

  @Override
  public void onPrepareSuccess(boolean isReady) {
    FeatureNames.vpn.debug("Prepare successful. Will connect also: " + isReady);
    // State 3 here also keeps scheduleReconnect idle until the state changes.
    state.setState(3);
    notifyStateListeners();
    locations.setLocations(vpnService.get().getLocations());
    notifyLocationListeners();
    Location location = locations.findLocation(locations.getSelectedLocationId());
    // If the saved location is not in the list, the optimal location is requested instead.
    // onResult and onError handle the outcome of that refresh.
    if (location != null) {
      vpnService.get().useLocation(location);
      if (isReady) {
        vpnService.get().connect();
      }
    }
    else {
      vpnService.get().refreshOptimalLocation(null,isReady);
    }
  }

  @Override
  public void onPrepareError(SecureLineException e) {
    FeatureNames.vpn.error(e, "Prepare error");
    state.setState(2);
    state.setLocation(e.getMessage());
    notifyStateListeners();
  }

  @Override
  public void onResult(boolean isReady) {
    locations.setLocations(vpnService.get().getLocations());
    Location l = locations.findLocation(locations.getSelectedLocationId());
    // If the selected id is still missing after the refresh, nothing connects and the state is
    // left unchanged.
    if (l == null) {
      FeatureNames.vpn.error("Optimal location refreshed, but not found in the list.");
      return;
    }
    vpnService.get().useLocation(l);
    if (isReady) {
      vpnService.get().connect();
    }
  }

  @Override
  public void onError(SecureLineException e) {
    FeatureNames.vpn.error(e, "Optimal Location Refresh error");
    state.setState(2);
    state.setLocation(e.getMessage());
    notifyStateListeners();
  }

  @Override
  public boolean isConnected() {
    // Both the system VPN state and this session must agree.
    return VpnStateUtil.isVpnConnected() && !state.isFailed();
  }

  private void notifyStateListeners() {
    // Skips posting an empty runnable.
    if (stateListeners.isEmpty()) {
      return;
    }
    // Listeners read the state when the runnable runs, not when it is posted. Iteration is over a
    // snapshot, so a listener may remove itself during the callback.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        for (VpnSessionListener listener : stateListeners) {
          listener.onSessionChanged(state);
        }
      }
    });
  }

  private void notifyLocationListeners() {
    if (locationListeners.isEmpty()) {
      return;
    }
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        for (VpnStateListener listener : locationListeners) {
          listener.onStateChanged(locations);
        }
      }
    });
  }

}
