/*
 * Turns smart-scan progress and results into the card model's title, details, icon, progress and
 * status text. showScanProgress feeds live progress; showScanResult marks the scan finished or
 * failed, stores the summary and sets the final look. getViewState folds the issue count and these
 * flags into one state number that both the theme helper transition and the status text follow.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.scanner.SmartScannerProgress;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.util.PackageUtils;

import ua.ixrorex.ams.pro.R;

public class SmartScanViewModel extends ScanStatusViewModel2
{
    private ScannerResultsSummary scanResult;
    /**
     * Set only in showScanResult and never cleared here, so once a result is shown getViewState
     * cannot return 0 again.
     */
    private boolean scanFinished;
    private boolean scanFailed;

    public SmartScanViewModel(final Context context, final int themeResId)
    {
        super(context, themeResId);
        scanFinished = false;
        scanFailed = false;
    }

    /**
     * Every new summary recomputes the view state and status text at once; a null summary yields
     * the no-issues text.
     */
    public void setScanResult(final ScannerResultsSummary result)
    {
        scanResult = result;
        refreshStatusText();
    }

    public void showScanResult(final ScannerResultsSummary result, final boolean success)
    {
        // Flags are set before setScanResult so the status refresh it triggers already sees the
        // finished or failed state.
        scanFinished = true;
        scanFailed = !success;
        setScanResult(result);
        setProgressAndActive(1.0f, false);
        // Issues win over success: a failed scan that found issues still shows the finished text
        // and issues icon. result must not be null here, as it is read directly.
        if (result.getIssueCount() > 0 || result.getOtherIssueCount() > 0)
        {
            setDetails(getResources().getString(R.string.scanner_scan_finished));
            setIcon(ResourceUtils.getDrawable(getResources(), R.drawable.img_result_issues, null));
        }
        else if (success)
        {
            setDetails(getResources().getString(R.string.scanner_scan_finished));
            setIcon(ResourceUtils.getDrawable(getResources(), R.drawable.img_result_resolved, null));
        }
        else
        {
            setDetails(getResources().getString(R.string.smart_scan_failed_title));
            setIcon(ResourceUtils.getDrawable(getResources(), R.drawable.img_result_error, null));
        }
        // Clears any scan-type title left by showScanProgress.
        setTitle(null);
    }

    public void showScanProgress(final SmartScannerProgress progress, final boolean canShowResult)
    {
        float currentProgress = 0.0f;
        String title;
        String details = null;
        // With null progress no text changes; progress drops to 0 and the active flag still
        // follows canShowResult.
        if (progress != null)
        {
            switch (progress.getScanType())
            {
                case 0:
                    title = this.getResources().getString(R.string.smart_scanner_scan_type_vps_update);
                    break;
                case 1:
                    title = this.getResources().getString(R.string.smart_scanner_scan_type_apps);
                    // For app scans the object name is looked up through PackageUtils.getAppName;
                    // if that gives null, the raw object name is shown instead.
                    if (progress.getObjectName() != null)
                    {
                        details = PackageUtils.getAppName(getContext(), progress.getObjectName());
                    }
                    if (details == null)
                    {
                        details = progress.getObjectName();
                        break;
                    }
                    break;
                case 3:
                    title = this.getResources().getString(R.string.smart_scanner_scan_type_vulnerabilities);
                    break;
                case 2:
                    title = this.getResources().getString(R.string.smart_scanner_scan_type_files);
                    details = progress.getObjectName();
                    break;
                // Unknown scan types clear the title, and the details too since details stays
                // null.
                default:
                    title = null;
                    break;
            }
            this.setTitle(title);
            this.setDetails(details);
            currentProgress = progress.getScannedObjects() / progress.getTotalObjects();
        }
        setProgressAndActive(currentProgress, canShowResult);
    }

    public int getViewState()
    {
        // Issues come first, then failure, then completion: a failed scan with issues is 1, failed
        // without is 3, finished is 2, running is 0. Only getIssueCount counts here, not
        // getOtherIssueCount.
        return this.hasIssues() ? 1 : (this.scanFailed ? 3 : (this.scanFinished ? 2 : 0));
    }

    private void refreshStatusText()
    {
        this.getThemeHelper().transitionTo(this.getViewState(), true);
        String statusText = "";
        if (this.hasIssues())
        {
            // Counts fall back to 0 for a null summary, though hasIssues already requires one.
            final int issueRiskCount = (this.scanResult == null) ? 0 : this.scanResult.getRiskCount();
            final int issueThreatCount = (this.scanResult == null) ? 0 : this.scanResult.getThreatCount();
            // Example: 2 threats and 1 risk fill the combined subtitle with both plural phrases; 2
            // threats and no risks put only the threats phrase into the issues subtitle. If both
            // counts are 0 despite issues, the status stays empty.
            if (issueThreatCount > 0 && issueRiskCount > 0)
            {
                final String threatsString = this.getResources().getQuantityString(R.plurals.smart_scan_status_progress_threats, issueThreatCount, new Object[]{issueThreatCount});
                final String risksString = this.getResources().getQuantityString(R.plurals.smart_scan_status_progress_risks, issueRiskCount, new Object[]{issueRiskCount});
                statusText = this.getResources().getString(R.string.smart_scan_status_progress_threats_and_risks_subtitle, new Object[]{threatsString, risksString});
            }
            else if (issueThreatCount > 0)
            {
                final String threatsString = this.getResources().getQuantityString(R.plurals.smart_scan_status_progress_threats, issueThreatCount, new Object[]{issueThreatCount});
                statusText = this.getResources().getString(R.string.smart_scan_status_progress_issues_subtitle, new Object[]{threatsString});
            }
            else if (issueRiskCount > 0)
            {
                final String risksString = this.getResources().getQuantityString(R.plurals.smart_scan_status_progress_risks, issueRiskCount, new Object[]{issueRiskCount});
                statusText = this.getResources().getString(R.string.smart_scan_status_progress_issues_subtitle, new Object[]{risksString});
            }
        }
        else
        {
            statusText = this.getResources().getString(R.string.smart_scan_status_progress_no_issues);
        }
        this.setStatus(statusText);
    }

    private boolean hasIssues()
    {
        return this.scanResult != null && this.scanResult.getIssueCount() > 0;
    }
}
