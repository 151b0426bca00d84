/*
 * Shows one scrolling list made of four sections in a fixed order: groups of virus results that
 * hold an infected entry, groups that hold a suspicious or failed entry, single vulnerability
 * results, and single network security results. setResults clears the four backing lists, filters
 * and wraps the loaded data into them, and refreshes the whole list; the remove methods delete
 * single rows and announce each removal at its adapter position. Every position lookup adds up the
 * sizes of the earlier sections, so the section order in onBindViewHolder, getItemViewType and the
 * remove methods must stay the same. Button clicks on rows go through one shared click listener
 * per row kind and end as calls on the ResultActionListener given to the constructor.
 */
package com.avast.android.mobilesecurity.app.scanner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultViewHolder;
import com.avast.android.mobilesecurity.app.results.AbstractResultItemViewHolder;
import com.avast.android.mobilesecurity.app.results.ResultHolder;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.scanner.db.model.VirusScannerResult;
import com.avast.android.mobilesecurity.scanner.db.model.VulnerabilityScannerResult;
import com.avast.android.mobilesecurity.view.AnchoredPopupMenu;
import com.avast.android.sdk.engine.ApplicationScanResult;
import com.avast.android.sdk.engine.PackageScanResult;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FeatureNames;

/**
 * Adapter for RecyclerView with results of scanners.
 * <p/>
 * Call {@link #setResults(ScannerResultsLoader.LoadedResults)} to set results loaded by
 * {@link ScannerResultsLoader}. It will then display the grouped results.
 */
public class ScannerResultsAdapter extends RecyclerView.Adapter<AbstractResultItemViewHolder> {

    /**
     * Passed unchanged to every bind call; the adapter itself never reads it.
     */
    private final int viewMode;
    /**
     * Receives every trust, quarantine and report request; it is dereferenced on any click, so it
     * must not be null once rows can be clicked.
     */
    private final ResultActionListener actionListener;
    private final LayoutInflater inflater;
    /**
     * Each holder wraps a whole group of virus results; the group's first entry supplies the path
     * and package name used for lookups and actions.
     */
    private final List<ResultHolder<List<VirusScannerResult>>> infectedGroups;
    /**
     * Filled independently of infectedGroups, so a group with both an infected and a suspicious
     * entry sits in both lists and is shown twice.
     */
    private final List<ResultHolder<List<VirusScannerResult>>> suspiciousGroups;
    private final List<ResultHolder<VulnerabilityScannerResult>> vulnerabilityResults;
    private final List<ResultHolder<NetworkSecurityResult>> networkResults;

    /**
     * Created lazily in onCreateViewHolder and then shared by every virus row, since it keeps no
     * per-row state and gets the row's item with each callback.
     */
    private VirusClickListener virusClickListener;
    private VulnerabilityClickListener vulnerabilityClickListener;
    private NetworkClickListener networkClickListener;

    /**
     * The four section lists start empty, so the list shows nothing until setResults is called.
     */
    public ScannerResultsAdapter(Context context, int viewMode, ResultActionListener actionListener) {
        this.viewMode = viewMode;
        this.actionListener = actionListener;
        this.inflater = LayoutInflater.from(context);
        this.infectedGroups = new ArrayList<>();
        this.suspiciousGroups = new ArrayList<>();
        this.vulnerabilityResults = new ArrayList<>();
        this.networkResults = new ArrayList<>();
    }

    @Override
    public AbstractResultItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractResultItemViewHolder holder = null;
        View view = inflater.inflate(R.layout.list_item_scanner_result, parent, false);

        if (viewType == 1) {
            holder = new VirusResultViewHolder(view);
            // Built on first need and reused by every later virus holder.
            if (virusClickListener == null) virusClickListener = new VirusClickListener();
            ((VirusResultViewHolder)holder).setOnButtonsClickListener(virusClickListener);
        } else if (viewType == 2) {
            holder = new VulnerabilityResultViewHolder(view);
            if (vulnerabilityClickListener == null) vulnerabilityClickListener = new VulnerabilityClickListener();
            ((VulnerabilityResultViewHolder)holder).setOnButtonsClickListener(vulnerabilityClickListener);
        } else if (viewType == 3) {
            holder = new NetworkSecurityResultViewHolder(view);
            if (networkClickListener == null) networkClickListener = new NetworkClickListener();
            ((NetworkSecurityResultViewHolder)holder).setOnButtonsClickListener(networkClickListener);
        }

        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(AbstractResultItemViewHolder holder, int position) {
        // Raw ResultHolder because the wrapped type differs per section, which is why unchecked
        // warnings are suppressed on this method.
        ResultHolder item = null;

        // Get item pointed by position
        if (position < infectedGroups.size()) {
            item = infectedGroups.get(position);
        } else if (position < infectedGroups.size() + suspiciousGroups.size()) {
            // Example: with 2 infected groups, 1 suspicious group and 3 vulnerabilities, position
            // 2 maps to suspicious index 0 and position 4 maps to vulnerability index 4 - 2 - 1 =
            // 1.
            int pos = position - infectedGroups.size();
            item = suspiciousGroups.get(pos);
        } else if (position < infectedGroups.size() + suspiciousGroups.size() + vulnerabilityResults.size()) {
            int pos = position - infectedGroups.size() - suspiciousGroups.size();
            item = vulnerabilityResults.get(pos);
        } else if (position < infectedGroups.size() + suspiciousGroups.size() + vulnerabilityResults.size() + networkResults.size()) {
            int pos = position - infectedGroups.size() - suspiciousGroups.size() - vulnerabilityResults.size();
            item = networkResults.get(pos);
        }

        // Only reached when position is at or past getItemCount(); the error goes through
        // FeatureNames.scanner and the holder is left unbound.
        if (item == null) {
            FeatureNames.scanner.error("Item is null.");
            return;
        }

        holder.bind(item, viewMode);
    }

    @Override
    public int getItemCount() {
        // A virus group counts as one row however many entries it holds.
        return infectedGroups.size() + suspiciousGroups.size() + vulnerabilityResults.size() + networkResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Boundaries match onBindViewHolder; both virus sections share type 1 because they use the
        // same holder class. The final else makes every position past the vulnerability section
        // type 3, out-of-range ones included, so 0 is never returned.
        int viewType = 0;
        if (position < infectedGroups.size()) {
            viewType = 1;
        } else if (position < infectedGroups.size() + suspiciousGroups.size()) {
            viewType = 1;
        } else if (position < infectedGroups.size() + suspiciousGroups.size() + vulnerabilityResults.size()) {
            viewType = 2;
        } else {
            viewType = 3;
        }
        return viewType;
    }

    /**
     * Sets results to this adapter. All previous data are lost.
     * Virus scanner results need to be already grouped in {@link List}s of
     * {@link VirusScannerResult} entries. There is no grouping for other types of results.
     *
     * @param results       items to be displayed - groups of {@link VirusScannerResult}, {@link VulnerabilityScannerResult}
     *                      and {@link NetworkSecurityResult}
     */
    void setResults(ScannerResultsLoader.LoadedResults results) {
        // Clearing first means a null results object, or a null sub-list, leaves that section
        // empty instead of keeping old rows.
        infectedGroups.clear();
        suspiciousGroups.clear();
        vulnerabilityResults.clear();
        networkResults.clear();

        if (results != null) {
            if (results.getVirusScannerResults() != null) {
                // Both filters read the same virus group list. Example: group A with one infected
                // entry, B with one error entry and C with only clean entries give infected [A]
                // and suspicious [B], and C is not shown at all.
                infectedGroups.addAll(ResultHolder.wrapAll(filterInfected(results.getVirusScannerResults())));
                suspiciousGroups.addAll(ResultHolder.wrapAll(filterSuspicious(results.getVirusScannerResults())));
            }

            if (results.getVulnerabilityResults() != null) vulnerabilityResults.addAll(ResultHolder.wrapAll(results.getVulnerabilityResults()));
            if (results.getNetworkSecurityResults() != null) networkResults.addAll(ResultHolder.wrapAll(results.getNetworkSecurityResults()));
        }
        // A full refresh fits here because every section may change size at once; the remove
        // methods use notifyItemRemoved instead.
        notifyDataSetChanged();
    }

    /**
     * Returns the groups that contain at least one infected result.
     */
    private List<List<VirusScannerResult>> filterInfected(List<List<VirusScannerResult>> groups) {
        List<List<VirusScannerResult>> filteredGroups = new ArrayList<>();
        // Outer loop over groups, inner over their entries; the break after the first match adds a
        // group at most once. Either the local result or the cloud result being infected is
        // enough.
        for (int i = 0, size = groups.size(); i < size; i++) {
            List<VirusScannerResult> results = groups.get(i);
            for (int j = 0, size2 = results.size(); j < size2; j++) {
                VirusScannerResult result = results.get(j);
                PackageScanResult.ResultType res = result.getResult();
                ApplicationScanResult.CloudResult cloudRes = result.getCloudResult();

                if (res == PackageScanResult.ResultType.RESULT_INFECTED || cloudRes == ApplicationScanResult.CloudResult.RESULT_INFECTED) {
                    filteredGroups.add(results);
                    break;
                }
            }
        }
        return filteredGroups;
    }

    /**
     * Returns the groups that contain at least one suspicious or failed result.
     */
    private List<List<VirusScannerResult>> filterSuspicious(List<List<VirusScannerResult>> groups) {
        List<List<VirusScannerResult>> filteredGroups = new ArrayList<>();
        for (int i = 0, size = groups.size(); i < size; i++) {
            List<VirusScannerResult> results = groups.get(i);
            for (int j = 0, size2 = results.size(); j < size2; j++) {
                VirusScannerResult result = results.get(j);
                PackageScanResult.ResultType res = result.getResult();
                ApplicationScanResult.CloudResult cloudRes = result.getCloudResult();

                // A group is kept on its first entry whose local or cloud result is any of the
                // listed suspicious or error codes; groups whose entries are only clean or only
                // infected are dropped.
                if (res == PackageScanResult.ResultType.RESULT_SUSPICIOUS ||
                        res == PackageScanResult.ResultType.RESULT_ERROR_INSUFFICIENT_SPACE ||
                        res == PackageScanResult.ResultType.RESULT_ERROR_SCAN_INTERNAL_ERROR ||
                        res == PackageScanResult.ResultType.RESULT_ERROR_SCAN_INVALID_CONTEXT ||
                        res == PackageScanResult.ResultType.RESULT_ERROR_PRIVATE_FILE ||
                        res == PackageScanResult.ResultType.RESULT_ERROR_SKIP ||
                        res == PackageScanResult.ResultType.RESULT_ERROR_UNNAMED_VIRUS ||
                        res == PackageScanResult.ResultType.RESULT_UNKNOWN_ERROR ||
                        cloudRes == ApplicationScanResult.CloudResult.RESULT_SUSPICIOUS ||
                        cloudRes == ApplicationScanResult.CloudResult.RESULT_ERROR_SCAN_INTERNAL_ERROR ||
                        cloudRes == ApplicationScanResult.CloudResult.RESULT_ERROR_SCAN_INVALID_CONTEXT ||
                        cloudRes == ApplicationScanResult.CloudResult.RESULT_ERROR_PRIVATE_FILE ||
                        cloudRes == ApplicationScanResult.CloudResult.RESULT_UNKNOWN_ERROR) {
                    filteredGroups.add(results);
                    break;
                }
            }
        }
        return filteredGroups;
    }

    /**
     * Counts groups, not single results; a group also in the suspicious section is counted once
     * here and again in getOtherCount.
     */
    int getInfectedCount() {
        return infectedGroups.size();
    }

    int getOtherCount() {
        // Sum of the three lower sections, which is also the number of rows after the infected
        // section.
        return suspiciousGroups.size() + vulnerabilityResults.size() + networkResults.size();
    }

    /**
     * Removes single group of virus scanner result from adapter's content.
     *
     * @param key           should contain file path / package name
     */
    boolean removeVirusResult(String key) {
        // Order matters: removeSuspiciousByPath offsets its position by infectedGroups.size(),
        // which must already reflect an infected removal for notifyItemRemoved to name the right
        // row. Both calls always run, so a group listed in both sections leaves both, and the
        // result is true if either removal happened.
        boolean infectedRemoved = removeInfectedByPath(key);
        boolean suspiciousRemoved = removeSuspiciousByPath(key);
        return infectedRemoved || suspiciousRemoved;
    }

    boolean removeVirusResultEntry(String key) {
        // Same steps and result as removeVirusResult.
        boolean infectedRemoved = removeInfectedByPath(key);
        boolean suspiciousRemoved = removeSuspiciousByPath(key);
        return infectedRemoved || suspiciousRemoved;
    }

    /**
     * Removes single vulnerability scanner result from adapter's content.
     *
     * @param id       needed to recognize entity to remove from adapter
     */
    boolean removeVulnerabilityResult(int id) {
        return removeVulnerabilityById(id);
    }

    private boolean removeInfectedByPath(String path) {
        // Only the first matching group is removed; a second group with the same key stays.
        int remPosition = indexOfPath(path, infectedGroups);
        if (remPosition >= 0) {
            infectedGroups.remove(remPosition);
            // The infected section starts at adapter position 0, so the list index is also the
            // adapter position.
            notifyItemRemoved(remPosition);
            return true;
        }
        return false;
    }

    private boolean removeSuspiciousByPath(String path) {
        int remPosition = indexOfPath(path, suspiciousGroups);
        if (remPosition >= 0) {
            suspiciousGroups.remove(remPosition);
            // Offset by the current infected section size to turn the list index into an adapter
            // position.
            notifyItemRemoved(infectedGroups.size() + remPosition);
            return true;
        }
        return false;
    }

    private int indexOfPath(String path, List<ResultHolder<List<VirusScannerResult>>> groups) {
        // Returns -1 when nothing matches, which callers treat as nothing to remove.
        int remPosition = -1;
        for (int i = 0, size = groups.size(); i < size; i++) {
            ResultHolder<List<VirusScannerResult>> group = groups.get(i);
            List<VirusScannerResult> groupList = group.getValue();
            if (groupList != null) {
                // Only the group's first entry is compared, against both its package name and its
                // file path, so one key can match an app or a file. path must not be null, since
                // equals is called on it.
                VirusScannerResult result = groupList.get(0);
                if (path.equals(result.getPackageName()) || path.equals(result.getPath())) {
                    remPosition = i;
                    break;
                }
            }
        }
        return remPosition;
    }

    /**
     * Removes single vulnerability scanner result from adapter's content based on its id.
     *
     * @param id       needed to recognize entity to remove from adapter
     */
    private boolean removeVulnerabilityById(int id) {
        int remPosition = indexOfVulnerabilityId(id, vulnerabilityResults);
        if (remPosition >= 0) {
            vulnerabilityResults.remove(remPosition);
            // Vulnerability rows sit after both virus sections, so both their sizes are added to
            // the list index.
            notifyItemRemoved(infectedGroups.size() + suspiciousGroups.size() + remPosition);
            return true;
        }
        return false;
    }

    private int indexOfVulnerabilityId(int id, List<ResultHolder<VulnerabilityScannerResult>> vulnerabilities) {
        int remPosition = -1;
        for (int i = 0, size = vulnerabilities.size(); i < size; i++) {
            ResultHolder<VulnerabilityScannerResult> vulnerabilityHolder = vulnerabilities.get(i);
            VulnerabilityScannerResult vulnerability = vulnerabilityHolder.getValue();
            // Holders with a null value are skipped, and the first id match wins.
            if (vulnerability != null && vulnerability.getId() == id) {
                remPosition = i;
                break;
            }
        }
        return remPosition;
    }

    /**
     * Removes single network scanner result from adapter's content based on its id.
     *
     * @param id       needed to recognize entity to remove from adapter
     */
    boolean removeNetworkResult(int id) {
        int remPosition = indexOfNetworkId(id, networkResults);
        if (remPosition >= 0) {
            networkResults.remove(remPosition);
            // Network rows come last, so the offset is the size of all three earlier sections.
            notifyItemRemoved(infectedGroups.size() + suspiciousGroups.size() + vulnerabilityResults.size() + remPosition);
            return true;
        }
        return false;
    }

    private int indexOfNetworkId(int id, List<ResultHolder<NetworkSecurityResult>> networks) {
        int remPosition = -1;
        for (int i = 0, size = networks.size(); i < size; i++) {
            ResultHolder<NetworkSecurityResult> networkHolder = networks.get(i);
            NetworkSecurityResult network = networkHolder.getValue();
            if (network != null && network.getId() == id) {
                remPosition = i;
                break;
            }
        }
        return remPosition;
    }

    /*  START of listeners for item actions from their ViewHolders */

    private void notifyVirusAction(List<VirusScannerResult> results, boolean trust) {
        // A group reaches the listener only as its first entry's path and package name; the other
        // entries are not passed.
        VirusScannerResult result = results.get(0);
        if (trust) actionListener.trustVirusResultByPath(result.getPath(), result.getPackageName());
        else actionListener.quarantineVirusResultByPath(result.getPath(), result.getPackageName());
    }

    /**
     * Listens for button clicks on {@link VirusResultViewHolder} to notify the rest of the
     * app about the performed action.
     */
    private class VirusClickListener implements VirusResultViewHolder.OnButtonsClickListener {

        @Override
        public void onItemAction(View view, ResultHolder<List<VirusScannerResult>> item) {
            // A tap on the row itself reports the group, again through its first entry's path and
            // package name.
            VirusScannerResult result = item.getValue().get(0);
            actionListener.reportVirusResultByPath(result.getPath(), result.getPackageName());
        }

        @Override
        public void onTrustClick(View view, ResultHolder<List<VirusScannerResult>> item) {
            notifyVirusAction(item.getValue(), true);
        }

        @Override
        public void onQuarantineClick(View view, ResultHolder<List<VirusScannerResult>> item) {
            notifyVirusAction(item.getValue(), false);
        }

        @Override
        public void onMoreClick(View view, ResultHolder<List<VirusScannerResult>> item) {
            // Only virus rows open a menu; the vulnerability and network listeners leave
            // onMoreClick empty.
            showVirusPopupMenu(view, item);
        }
    }

    private void notifyVulnerabilityAction(VulnerabilityScannerResult result, boolean trust) {
        if (trust) actionListener.trustVulnerabilityResult(result);
        else actionListener.quarantineVulnerabilityResult(result);
    }

    /**
     * Listens for button clicks on {@link VulnerabilityResultViewHolder} to notify the rest of the
     * app about the performed action.
     */
    private class VulnerabilityClickListener implements VulnerabilityResultViewHolder.OnButtonsClickListener {

        @Override
        public void onItemAction(View view, ResultHolder<VulnerabilityScannerResult> item) {
            VulnerabilityScannerResult result = item.getValue();
            actionListener.reportVulnerabilityResult(result);
        }

        @Override
        public void onTrustClick(View view, ResultHolder<VulnerabilityScannerResult> item) {
            // Trust and quarantine both pass the holder's value unchanged; what each means is left
            // to the ResultActionListener.
            notifyVulnerabilityAction(item.getValue(), true);
        }

        @Override
        public void onQuarantineClick(View view, ResultHolder<VulnerabilityScannerResult> item) {
            notifyVulnerabilityAction(item.getValue(), false);
        }

        @Override
        public void onMoreClick(View view, ResultHolder<VulnerabilityScannerResult> item) {
        }

    }

    private void notifyNetworkAction(NetworkSecurityResult result, boolean trust) {
        if (trust) actionListener.trustNetworkResult(result);
        else actionListener.quarantineNetworkResult(result);
    }

    /**
     * Listens for button clicks on {@link NetworkSecurityResultViewHolder} to notify the rest of the
     * app about the performed action.
     */
    private class NetworkClickListener implements NetworkSecurityResultViewHolder.OnButtonsClickListener {

        @Override
        public void onItemAction(View view, ResultHolder<NetworkSecurityResult> item) {
            NetworkSecurityResult result = item.getValue();
            actionListener.reportNetworkResult(result);
        }

        @Override
        public void onTrustClick(View view, ResultHolder<NetworkSecurityResult> item) {
            NetworkSecurityResult result = item.getValue();
            // Same routing as the vulnerability listener, with notifyNetworkAction choosing trust
            // or quarantine by the flag.
            notifyNetworkAction(result, true);
        }

        @Override
        public void onQuarantineClick(View view, ResultHolder<NetworkSecurityResult> item) {
            NetworkSecurityResult result = item.getValue();
            notifyNetworkAction(result, false);
        }

        @Override
        public void onMoreClick(View view, ResultHolder<NetworkSecurityResult> item) {
        }
    }

    /* END of listeners for item actions from their ViewHolders */

    /* START of popup menu anchored to the "More" button */

    private void showVirusPopupMenu(View anchor, final ResultHolder<List<VirusScannerResult>> item) {
        // Held in a final local so the anonymous menu listener can still reach the group when the
        // menu item is clicked later.
        final List<VirusScannerResult> results = item.getValue();

        AnchoredPopupMenu popup = AnchoredPopupMenu.create(anchor.getContext(), R.menu.menu_popup_virus_scanner_result);
        // Aligns the popup with the end edge of the More button and shifts it by the
        // margin_horizontal dimension in pixels.
        popup.setGravity(Gravity.END);
        popup.setOnMenuItemClickListener(new AnchoredPopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The returned flag tells the menu whether the click was handled.
                return onVirusMenuItemSelected(item, results);
            }
        });
        int marginHorizontal = anchor.getContext().getResources().getDimensionPixelSize(R.dimen.margin_horizontal);
        popup.setHorizontalOffset(marginHorizontal);
        popup.show(anchor);
    }

    private boolean onVirusMenuItemSelected(MenuItem menuItem, List<VirusScannerResult> results) {
        // Only the report action is handled, and it passes the group's first result object itself,
        // unlike a row tap, which passes path and package name. Any other menu id returns false.
        VirusScannerResult result = results.get(0);
        switch (menuItem.getItemId()) {
            case R.id.action_scanner_result_report:
                actionListener.reportVirusResult(result);
                return true;
        }
        return false;
    }

    /* END of popup menu anchored to the "More" button */

    public interface ResultActionListener {
        /**
         * Virus actions arrive either as a path and package name pair or as a whole result object,
         * while vulnerability and network actions always carry the result object.
         */
        void quarantineVirusResultByPath(String filePath, String packageName);
        void trustVirusResultByPath(String filePath, String packageName);
        void reportVirusResultByPath(String filePath, String packageName);
        void reportVirusResult(VirusScannerResult result);
        void quarantineVulnerabilityResult(VulnerabilityScannerResult result);
        void trustVulnerabilityResult(VulnerabilityScannerResult result);
        void reportVulnerabilityResult(VulnerabilityScannerResult result);
        void quarantineNetworkResult(NetworkSecurityResult result);
        void trustNetworkResult(NetworkSecurityResult result);
        void reportNetworkResult(NetworkSecurityResult result);
    }
}
