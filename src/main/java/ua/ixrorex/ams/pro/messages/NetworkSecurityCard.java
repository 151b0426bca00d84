/*
 * Drives a Wi-Fi security scan card. Progress callbacks set the title and progress bar, and the
 * finish callback records whether a scan ran and whether it failed, then picks the result icon.
 * updateView runs after each change to the scan result, the VPN flag or on refresh. It derives the
 * theme state, detail line, status text and click behaviour from current Wi-Fi connectivity plus
 * the stored result, failure and VPN flags. getState folds those flags into an integer state that
 * drives the theme transition.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.view.View;

import com.avast.android.mobilesecurity.networksecurity.ScanProgress;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.util.CharSequenceUtils;
import com.avast.android.mobilesecurity.util.NetworkState;

import ua.ixrorex.ams.pro.R;

public class NetworkSecurityCard extends ScanStatusViewModel2 {

    private final Runnable onClickHandler;
    private ScanResult2 networkScanResult;
    /**
     * Set when the first scan finishes and never cleared afterwards, so later states can tell a
     * clean result apart from not yet scanned.
     */
    private boolean hasScanned = false;
    private boolean scanFailed = false;
    private boolean vpnActive = false;
    private String statusText;
    /**
     * Chosen by updateView. It is non-null only while Wi-Fi is disconnected, so a tap then runs
     * onClickHandler and otherwise does nothing.
     */
    private Runnable clickAction;

    public NetworkSecurityCard(Context activityContext, int defaultState, Runnable onClickHandler) {
        super(activityContext, defaultState);
        this.onClickHandler = onClickHandler;

        setIcon(DrawableUtils.getDrawable(activityContext, R.drawable.ic_wifiscan));
    }

    public void setScanResult(ScanResult2 networkScanResult) {
        this.networkScanResult = networkScanResult;
        updateView();
    }

    /**
     * Both flags are set before setScanResult because setScanResult calls updateView, which reads
     * them. A failed scan with VPN on is still shown as finished, with the resolved icon. A failed
     * scan without VPN keeps its progress state and shows the error icon.
     */
    public void onScanFinished(ScanResult2 networkScanResult, boolean status) {
        hasScanned = true;
        scanFailed = !status;
        setScanResult(networkScanResult);
        if(status || vpnActive) {
            setProgressAndActive(0, false);
            setTitle(getResources().getString(R.string.network_security_scan_finished_title));
        } else {
            setTitle(getResources().getString(R.string.network_security_scan_failed_title));
        }
        if(scanFailed) {
            setIcon(DrawableUtils.getDrawable(getContext(), vpnActive ? R.drawable.img_result_resolved : R.drawable.img_result_error));
        } else {
            setIcon(DrawableUtils.getDrawable(getContext(), getIssueCount() > 0 ? R.drawable.img_result_issues : R.drawable.img_result_resolved));
        }
    }

    public void refresh() {
        updateView();
    }

    public void setSubtitle(String wifiInfo) {
        setDetails(wifiInfo);
    }

    public void onScanProgress(ScanProgress progress, boolean running) {
        // Update progress here
        float scannedRatio = 0f;

        if (progress != null) {
            String text = null;
            // Check codes 1 to 3 get their own titles, and 0 and 4 to 6 share the network-info
            // title. Any other code leaves the current title untouched.
            switch (progress.getCheckCode()) {
                case 1:
                    text = getResources().getString(R.string.network_security_scan_type_encryption);
                    break;
                case 2:
                    text = getResources().getString(R.string.network_security_scan_type_router_password);
                    break;
                case 3:
                    text = getResources().getString(R.string.network_security_scan_type_vulnerabilities);
                    break;
                case 0:
                case 4:
                case 5:
                case 6:
                    text = getResources().getString(R.string.network_security_scan_type_network_info);
                    break;
                default:
                    break;
            }

            if (text != null) {
                setTitle(text);
            }

            // Fraction of checks done; for example, 3 of 6 gives 0.5. With no progress object the
            // bar resets to 0.
            scannedRatio = (float) progress.getDoneChecks() / progress.getTotalChecks();
        }

        setProgressAndActive(scannedRatio, running);
    }

    public void setVpnActive(boolean vpnActive) {
        this.vpnActive = vpnActive;
        updateView();
    }

    private void updateView() {
        // The theme transition reads getState, so every flag must be current before updateView
        // runs.
        getThemeHelper().transitionTo(getState(), true);
        boolean connected = NetworkState.isWifiConnected(getContext());
        String wifiInfo = NetworkState.getWifiInfoString(getContext());

        String statusText = null;
        String status = null;
        if (!connected) {
            statusText = getResources().getString(R.string.network_security_connect_to_wifi);
            status = null;
            clickAction = onClickHandler;
            setTitle(getResources().getString(R.string.network_security_not_connected_title));
        } else if (wifiInfo == null) {
            status = null;
            wifiInfo = null;
            clickAction = null;
            setTitle(getResources().getString(R.string.network_security_scan_type_network_info));
        } else {
            clickAction = null;
            int issueCount = getIssueCount();
            // Status text priority: a VPN-caused failure first, then the issue count, then a clean
            // result once a scan has run, and otherwise the no-issues progress text.
            if (scanFailed && vpnActive) {
                status = getResources().getString(R.string.network_security_scan_failed_reason_error_vpn);
            } else if (issueCount > 0) {
                status = getResources().getQuantityString(R.plurals.network_security_scan_status_progress_issues, issueCount, issueCount);
            } else if (hasScanned) {
                status = getResources().getString(R.string.ad_feed_network_security_clean_title);
            } else {
                status = getResources().getString(R.string.network_security_scan_status_progress_no_issues);
            }
        }
        setDetails(wifiInfo);
        setStatus(status);
        updateStatusText(statusText);
    }

    /**
     * Failed with VPN gives 2, the same as a finished scan with no issues. Failed without VPN
     * gives 3, any visible issue gives 1, and nothing scanned yet gives 0.
     */
    public int getState() {
        return scanFailed ? (vpnActive ? 2 : 3) :
                (getIssueCount() > 0 ? 1 : (!hasScanned ? 0 : 2));
    }

    private int getIssueCount() {
        // Counts only visible results; a null result or a null list counts as zero.
        return (networkScanResult != null && networkScanResult.getVisibleResults() != null) ? networkScanResult.getVisibleResults().size() : 0;
    }

    public String getStatusText() {
        return statusText;
    }

    private void updateStatusText(String statusText) {
        // Notifies bindings only when the text actually changes, comparing null values safely.
        if (!CharSequenceUtils.equalsNullSafe(this.statusText, statusText)) {
            this.statusText = statusText;
            notifyPropertyChanged(93);
        }
    }

    public void onClick(View view) {
        if (clickAction != null) {
            clickAction.run();
        }
    }
}
