/*
 * Turns two VPN status streams into UI callbacks and chooses how to start a VPN connection.
 * SecureLineMonitor status codes arrive in onStatusChanged, and VpnController session states
 * arrive in onSessionChanged. Each handler compares the new value with the last one it stored,
 * then calls the NetworkSecurityActionListener with argument 0 or 1 to tell the two sources apart.
 * startVpnFlow and getConnectionMethod use the same order of choices: a VPN license first, then
 * the premium flag from the monitor, then the purchase screen. The vpnEnabled flag gates listener
 * setup and registration, so with it off the listener stays null and no callbacks fire.
 */
package com.avast.android.mobilesecurity.app.networksecurity;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.vpn.VpnHelper;
import com.avast.android.mobilesecurity.vpn.VpnStateUtil;

import javax.inject.Inject;
import javax.inject.Named;

import ua.ixrorex.ams.pro.messages.SecureLineMonitor;
import ua.ixrorex.ams.pro.messages.VpnController;
import ua.ixrorex.ams.pro.messages.VpnSession;
import ua.ixrorex.ams.pro.messages.VpnSessionListener;

public class WifiVpnPresenter extends IgnoredPromoManager implements SecureLineMonitor.StatusListener, VpnSessionListener {

    private final Context context;
    private final SecureLineMonitor amsController;
    private final VpnController amsRegistry;
    private final VpnHelper vpnController;
    private final LicenseCheckHelper subscriptionManager;

    private NetworkSecurityActionListener listener;

    /**
     * Last VpnSession state seen. It starts at 0, so the first session event is never treated as a
     * move away from state 5.
     */
    private int amsState = 0;
    /**
     * Last SecureLineMonitor status seen. It starts at -1, so the first status is never treated as
     * leaving status 2.
     */
    private int connectionState = -1;
    private Boolean aslAvailable = false;
    private final boolean vpnEnabled;
    private boolean registered;

    @Inject
    public WifiVpnPresenter(@Application Context context, SecureLineMonitor amsController, VpnController amsRegistry,
                            VpnHelper vpnController,
                            PromoResultDao promoResultDao, LicenseCheckHelper subscriptionManager,
                            @Named("vpn_enabled_flag") boolean vpnEnabled) {
        super(promoResultDao);

        this.context = context;
        this.amsController = amsController;
        this.amsRegistry = amsRegistry;
        this.vpnController = vpnController;
        this.subscriptionManager = subscriptionManager;
        this.vpnEnabled = vpnEnabled;
    }

    public boolean isVpnAvailable() {
        return vpnEnabled && !VpnStateUtil.isVpnConnected();
    }

    @Override
    public void onStatusChanged(int status) {
        // Moving away from status 2 reports onSecondAction for 1, nothing for a repeated 2, and
        // onThirdAction for any other value. Reaching 2 from any other value reports
        // onFirstAction. Example: -1 then 2 gives onFirstAction(0), and a following 1 gives
        // onSecondAction(0).
        if (listener != null) {
            if (connectionState == 2) {
                switch (status) {
                    case 1:
                        listener.onSecondAction(0);
                        break;
                    case 2:
                        break;
                    default:
                        listener.onThirdAction(0);
                        break;
                }
            } else if (status == 2) {
                listener.onFirstAction(0);
            }
        }

        // Stored even when no listener is set, so isConnected stays current.
        connectionState = status;
    }

    @Override
    public void onPremiumChanged(boolean value) {
        aslAvailable = value;
    }

    @Override
    public void onSessionChanged(VpnSession session) {
        int state = session.getState();

        if (listener != null) {
            // Leaving state 5 reports only 7 (onSecondAction) and 4 (onThirdAction). Any other
            // value, including a repeated 5, reports nothing.
            if (amsState == 5) {
                if (state == 7) {
                    listener.onSecondAction(1);
                } else if (state == 4) {
                    listener.onThirdAction(1);
                }
            } else if (state == 5) {
                listener.onFirstAction(1);
            }
        }

        amsState = state;
    }

    void openVpnFromIssueCard() {
        startVpnFlow("WIFI_ISSUES_VPN_CARD");
    }

    void openVpnFromIssueHeader() {
        startVpnFlow("WIFI_ISSUES_HEADER");
    }

    public void openVpnFromResultsHeader() {
        startVpnFlow("WIFI_RESULTS_HEADER_CONNECT_VPN");
    }

    /**
     * License holders connect through VpnHelper. Otherwise the monitor connects when premium was
     * reported. Otherwise the purchase screen opens with feature as its source tag.
     */
    private void startVpnFlow(String feature) {
        if (subscriptionManager.hasVpnLicense()) {
            vpnController.connect(subscriptionManager);
        } else if (aslAvailable) {
            amsController.connect();
        } else {
            PurchaseActivity.start(context, PurchaseActivity.createArguments(feature, null, "vpn_default"));
        }
    }

    public void setListener(NetworkSecurityActionListener listener) {
        if (!vpnEnabled) return;

        this.listener = listener;
    }

    public void attachAmsListener() {
        if (!vpnEnabled) return;

        // The registered flag makes repeated attach or detach calls add or remove this presenter
        // only once.
        if (!registered) {
            amsController.addListener(this);
            registered = true;
        }
    }

    @Override
    protected int getPromoType() {
        return 0;
    }

    public void detachAmsListener() {
        if (!vpnEnabled) return;

        if (registered) {
            amsController.removeListener(this);
            registered = false;
        }
    }

    public void registerListener() {
        if (!vpnEnabled) return;

        // No flag tracks session registration, so each call here should be matched by one
        // unregisterListener call.
        amsRegistry.addSessionListener(this);
    }

    public void unregisterListener() {
        if (!vpnEnabled) return;

        amsRegistry.removeSessionListener(this);
    }

    public boolean isConnected() {
        // True when either source holds the value that triggers onFirstAction.
        return vpnEnabled && (amsState == 5 || connectionState == 2);
    }


    /**
     * Mirrors the branch order of startVpnFlow, so the returned label names the path a connect
     * request would take right now.
     */
    public String getConnectionMethod() {
        if (subscriptionManager.hasVpnLicense()) {
            return "connect_via_ams";
        } else if (aslAvailable) {
            return "connect_via_asl";
        } else {
            return "open_iab";
        }
    }
}
