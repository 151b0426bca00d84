/*
 * Backs the smart-scan status tile as a data-binding observable. The constructor builds three
 * lookup tables once from the activity theme: a status code to an icon index, an icon index to a
 * progress-button theme, and a status code to a text color. setStatus and setScanResult each store
 * their input and call refresh, which rebuilds title, subtitle, button text, enabled and loading
 * for the current status. Each of those values goes through a setter that notifies bindings only
 * on change. updateProgress keeps the progress fraction current and, while a scan runs, the
 * percentage subtitle.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.mobilesecurity.scanner.SmartScannerProgress;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.util.CharSequenceUtils;
import com.avast.android.mobilesecurity.view.StatusColors;
import com.avast.android.ui.view.maintile.ProgressButtonTheme;

import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.R;

public class ScanStatusViewModel extends BaseObservable {

    /**
     * Maps a status to a text color and is read by refresh into riskLevel. A status missing from
     * it yields SparseIntArray's default of 0.
     */
    private final SparseIntArray iconMap = new SparseIntArray();
    /**
     * Maps a status code to an icon index; its keys are also the set that buildTileMap walks.
     */
    private final IndexedMap<Integer, Integer> statusMap;
    /**
     * Maps an icon index to a progress-button theme, keyed by the same values statusMap produces.
     */
    private final IndexedMap<Integer, ProgressButtonTheme> colorMap;
    private final Resources resources;
    private String statusText;
    private float progress;
    private boolean scanning;
    /**
     * Whole percent cached by applyProgress, so refresh can rebuild the running subtitle without a
     * new progress event.
     */
    private int progressPercent = 0;
    private int issueCount;
    private boolean enabled;
    private boolean loading;
    private CharSequence titleText;
    private CharSequence subtitleText;
    private int riskLevel;
    /**
     * Starts at -1, which refresh treats as the default state that shows the last-scan time.
     */
    private int status = -1;

    private ViewGroup container;
    private Runnable clickAction;
    private ScannerResultsSummary scanResult;

    /**
     * Source of the last scan time used by getLastScanText.
     */
    private final Settings2 scannerState;

    public ScanStatusViewModel(Context activityContext, Settings2 scannerState) {
        this.resources = activityContext.getResources();
        this.scannerState = scannerState;

        // Every status code from -1 through 5 is listed, so getStatusIcon and buildTileMap can map
        // each of them; for example, status 5 maps to index 1.
        statusMap = new IndexedMap<>();
        statusMap.put(0, 2);
        statusMap.put(1, 0);
        statusMap.put(2, 1);
        statusMap.put(5, 1);
        statusMap.put(4, 0);
        statusMap.put(3, 0);
        statusMap.put(-1, 0);


        // Three themes are built from StatusColors levels 2, 0 and 1 and stored under the matching
        // index, so every icon index statusMap can return finds a theme.
        Resources.Theme theme = activityContext.getTheme();
        ProgressButtonTheme progressNuked = new ProgressButtonTheme(
                StatusColors.progressPrimaryColor(theme, 2),
                StatusColors.progressSecondaryColor(theme, 2),
                StatusColors.progressBackgroundColor(theme, 2),
                StatusColors.gradientStartColor(theme, 2),
                StatusColors.gradientCenterColor(theme, 2),
                StatusColors.gradientEndColor(theme, 2));
        ProgressButtonTheme progressPlain = new ProgressButtonTheme(
                StatusColors.progressPrimaryColor(theme, 0),
                StatusColors.progressSecondaryColor(theme, 0),
                StatusColors.progressBackgroundColor(theme, 0),
                StatusColors.gradientStartColor(theme, 0),
                StatusColors.gradientCenterColor(theme, 0),
                StatusColors.gradientEndColor(theme, 0));
        ProgressButtonTheme progressError = new ProgressButtonTheme(
                StatusColors.progressPrimaryColor(theme, 1),
                StatusColors.progressSecondaryColor(theme, 1),
                StatusColors.progressBackgroundColor(theme, 1),
                StatusColors.gradientStartColor(theme, 1),
                StatusColors.gradientCenterColor(theme, 1),
                StatusColors.gradientEndColor(theme, 1));

        colorMap = new IndexedMap<>();
        colorMap.put(2, progressNuked);
        colorMap.put(0, progressPlain);
        colorMap.put(1, progressError);

        // Text color for each status; for example, status 0 uses level 2 and status 5 uses level
        // 1.
        iconMap.put(-1, StatusColors.textColor(theme, 0));
        iconMap.put(0, StatusColors.textColor(theme, 2));
        iconMap.put(1, StatusColors.textColor(theme, 3));
        iconMap.put(2, StatusColors.textColor(theme, 1));
        iconMap.put(3, StatusColors.textColor(theme, 0));
        iconMap.put(4, StatusColors.textColor(theme, 0));
        iconMap.put(5, StatusColors.textColor(theme, 1));

        // Seeds riskLevel with the level-3 color, the same value iconMap gives status 1. refresh
        // replaces it once a status or result arrives.
        setRiskLevel(StatusColors.textColor(theme, 3));
    }

    /**
     * Stores the summary and rebuilds every derived field through refresh, so the threat and risk
     * counts in the title stay in step.
     */
    public void setScanResult(ScannerResultsSummary scanResult) {
        this.scanResult = scanResult;
        refresh();
    }

    /**
     * Stores the status code and rebuilds every derived field through refresh.
     */
    public void setStatus(int status) {
        this.status = status;
        refresh();
    }


    /**
     * Looks up the icon index for the current status via statusMap.
     */
    public int getStatusIcon() {
        return statusMap.get(status);
    }

    /**
     * Maps every status to the theme of its tile type.
     *
     * @return map of status to tile theme
     */
    public IndexedMap<Integer, ProgressButtonTheme> buildTileMap() {
        // Composes the two tables: each status key's icon index selects a theme. Example: status 5
        // maps to index 1, which selects the level-1 theme.
        IndexedMap<Integer, ProgressButtonTheme> colorMap = new IndexedMap();
        for (int i = 0; i < statusMap.size(); i++) {
            Integer key = statusMap.keyAt(i);
            Integer value = statusMap.get(key);
            colorMap.put(key, this.colorMap.get(value));
        }
        return colorMap;
    }

    public String getStatusText() {
        return statusText;
    }

    /**
     * Compares null-safely and notifies only when the text really changes.
     */
    private void updateStatusText(String statusText) {
        if (!CharSequenceUtils.equalsNullSafe(this.statusText, statusText)) {
            this.statusText = statusText;
            notifyPropertyChanged(18);
        }
    }

    public float getProgress() {
        return progress;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void updateProgress(SmartScannerProgress progress, boolean scanning) {
        // Fraction of scanned objects over total objects; a null progress resets it to 0.
        float newProgress = progress != null ? progress.getScannedObjects() / progress.getTotalObjects() : 0f;
        applyProgress(scanning, newProgress);
    }


    private void applyProgress(boolean scanning, float newProgress) {
        // The cast truncates; for example, 0.427 becomes 42.
        progressPercent = (int) (newProgress * 100f);
        // Changes under 0.01 do not replace the stored value, so bindings are not notified for
        // every tiny step. The percent above is still updated on each call.
        if (Math.abs(progress - newProgress) >= 0.01f) {
            this.progress = newProgress;
            notifyPropertyChanged(23);
        }

        if (this.scanning != scanning) {
            this.scanning = scanning;
            notifyPropertyChanged(85);
        }

        // Only statuses 1 and 2 show the running subtitle, matching the running branch in refresh.
        if (status == 1 || status == 2) {
            String statusText = resources.getString(R.string.smart_scan_status_progress_running, progressPercent);
            updateSubtitle(statusText);
        }
    }

    public int getIssueCount() {
        return issueCount;
    }

    /**
     * Like the other private setters here, it notifies only when the value changes, so repeated
     * refresh calls do not cause redundant rebinds.
     */
    private void setIssueCount(int issueCount) {
        if (this.issueCount != issueCount) {
            this.issueCount = issueCount;
            notifyPropertyChanged(38);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyPropertyChanged(27);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    private void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            notifyPropertyChanged(71);
        }
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Compares by reference, so setting the same container again fires no notification.
     */
    public void setContainer(ViewGroup container) {
        if (this.container != container) {
            this.container = container;
            notifyPropertyChanged(30);
        }
    }

    /**
     * Stored without notification; onClick reads it at click time and ignores clicks while it is
     * null.
     */
    public void setClickAction(Runnable clickAction) {
        this.clickAction = clickAction;
    }

    public void onClick(View v) {
        if (clickAction != null) {
            clickAction.run();
        }
    }

    public CharSequence getTitle() {
        return titleText;
    }

    private void updateTitle(CharSequence title) {
        if (!CharSequenceUtils.equalsNullSafe(this.titleText, title)) {
            this.titleText = title;
            notifyPropertyChanged(88);
        }
    }

    public CharSequence getSubtitle() {
        return subtitleText;
    }

    private void updateSubtitle(CharSequence subtitle) {
        if (!CharSequenceUtils.equalsNullSafe(this.subtitleText, subtitle)) {
            this.subtitleText = subtitle;
            notifyPropertyChanged(46);
        }
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    private void setRiskLevel(int riskLevel) {
        if (this.riskLevel != riskLevel) {
            this.riskLevel = riskLevel;
            notifyPropertyChanged(75);
        }
    }

    private void refresh() {
        // Defaults are an empty title and subtitle, the start-button text, enabled and not
        // loading; each case overrides only what differs.
        String title = "";
        String subtitle = "";
        String statusText = resources.getString(R.string.smart_scan_start);
        boolean enabled = true;
        boolean loading = false;

        switch (status) {
            // Statuses 1 and 2 are the running case. The button is disabled, and the title counts
            // threats and risks found so far, choosing a combined, single-kind or no-issues
            // phrase. Example: 2 threats and 0 risks use the issues subtitle with the threats
            // plural.
            case 1:
            case 2:
                statusText = resources.getString(R.string.smart_scan_show_progress);

                int totalThreats = scanResult != null ? scanResult.getThreatCount() : 0;
                int totalRisks = scanResult != null ? scanResult.getRiskCount() : 0;
                if (totalRisks > 0 && totalThreats > 0) {
                    String pluralThreats = resources.getQuantityString(R.plurals.smart_scan_status_progress_threats, totalThreats, totalThreats);
                    String pluralRisks = resources.getQuantityString(R.plurals.smart_scan_status_progress_risks, totalRisks, totalRisks);
                    title = resources.getString(R.string.smart_scan_status_progress_threats_and_risks_subtitle, pluralThreats, pluralRisks);
                } else if (totalThreats > 0) {
                    String quantityStringThreats = resources.getQuantityString(R.plurals.smart_scan_status_progress_threats, totalThreats, totalThreats);
                    title = resources.getString(R.string.smart_scan_status_progress_issues_subtitle, quantityStringThreats);
                } else if (totalRisks > 0) {
                    String quantityStringRisks = resources.getQuantityString(R.plurals.smart_scan_status_progress_risks, totalRisks, totalRisks);
                    title = resources.getString(R.string.smart_scan_status_progress_issues_subtitle, quantityStringRisks);
                } else {
                    title = resources.getString(R.string.smart_scan_status_progress_no_issues);
                }

                // Uses the cached progressPercent, so this subtitle matches the one applyProgress
                // would produce.
                String message = resources.getString(R.string.smart_scan_status_progress_running, progressPercent);
                subtitle = message;
                enabled = false;
                loading = true;
                break;
            // Statuses 4, -1, 3 and 0 keep the button enabled but set loading, and each gets its
            // own title. Status 3 has no subtitle, and -1 and 0 show the last-scan time.
            case 4:
                title = resources.getString(R.string.smart_scan_failed_title);
                subtitle = resources.getString(R.string.smart_scan_failed_subtitle);
                loading = true;
                break;
            case -1:
                title = resources.getString(R.string.smart_scan_default_status_scan_title);
                subtitle = getLastScanText();
                loading = true;
                break;
            case 3:
                title = resources.getString(R.string.smart_scan_status_first_scan_title);
                loading = true;
                break;
            case 0:
                title = resources.getString(R.string.smart_scan_status_ok_title);
                subtitle = getLastScanText();
                loading = true;
                break;
            // Status 5 is the only listed case that leaves loading false; it shows the issue count
            // in both the button text and the title, counting 0 when no result is set.
            case 5:
                int issues = scanResult != null ? scanResult.getIssueCount() : 0;
                statusText = resources.getQuantityString(R.plurals.smart_scan_show_issues, issues);
                title = resources.getQuantityString(R.plurals.smart_scan_status_issues_title, issues, issues);
                subtitle = getLastScanText();
                break;
            // Any unlisted status keeps the default empty texts and sets loading.
            default:
                loading = true;
                break;
        }

        // All values go through change-checking setters after the switch, so bindings see only the
        // fields that differ from before.
        setIssueCount(status);
        updateStatusText(statusText);
        updateTitle(title);
        updateSubtitle(subtitle);
        setEnabled(enabled);
        setLoading(loading);
        // riskLevel becomes the iconMap color for the status; an unmapped status gives 0.
        setRiskLevel(iconMap.get(status));
    }

    /**
     * Shows the time since the last scan in the largest whole unit. For example, 90 minutes is at
     * least one hour, so toHours gives 1 and the hours plural is used. Anything under one minute
     * uses the moments string.
     */
    private String getLastScanText() {
        long inMillis = System.currentTimeMillis() - scannerState.getScanInfo().getLastScanTime();

        // A negative last-scan time returns null, so the subtitle is cleared rather than showing a
        // bogus age.
        if (scannerState.getScanInfo().getLastScanTime() < 0) {
            return null;
        } else if (inMillis >= TimeUnit.DAYS.toMillis(1)) {
            int days = (int) TimeUnit.MILLISECONDS.toDays(inMillis);
            String time = resources.getQuantityString(R.plurals.scanner_last_scan_days, days, days);
            return resources.getString(R.string.scanner_last_scan_time, time);
        } else if (inMillis >= TimeUnit.HOURS.toMillis(1)) {
            int hours = (int) TimeUnit.MILLISECONDS.toHours(inMillis);
            String time = resources.getQuantityString(R.plurals.scanner_last_scan_hours, hours, hours);
            return resources.getString(R.string.scanner_last_scan_time, time);
        } else if (inMillis >= TimeUnit.MINUTES.toMillis(1)) {
            int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(inMillis);
            String time = resources.getQuantityString(R.plurals.scanner_last_scan_minutes, minutes, minutes);
            return resources.getString(R.string.scanner_last_scan_time, time);
        } else {
            String time = resources.getString(R.string.scanner_last_scan_moments);
            return resources.getString(R.string.scanner_last_scan_time, time);
        }
    }
}
