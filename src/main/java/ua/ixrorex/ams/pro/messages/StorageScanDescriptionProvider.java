package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

public class StorageScanDescriptionProvider extends AbstractVariableProvider<String> {

    private final Settings2 scanStatus;

    private static final long SEVEN_DAYS_MILLIS = TimeUnit.DAYS.toMillis(7);
    private static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);

    @Inject
    public StorageScanDescriptionProvider(@Application Context context, Settings2 scanStatus) {
        super(context, "storage_scan_description");

        this.scanStatus = scanStatus;
    }

    @Override
    public void prepareVariableAsync() {
        long nowEpochTime = System.currentTimeMillis();
        long intervalInMillis = SEVEN_DAYS_MILLIS;

        long lastStorageScanTimeMillis = scanStatus.getScanInfo().getLastStorageScanTime();
        // This is computed before the checks and is ignored when the storage scan time is
        // negative.
        long timeSinceLastStorageScan = nowEpochTime - lastStorageScanTimeMillis;

        long lastFullScanTimeMillis = scanStatus.getScanInfo().getLastScanTime();

        //
        // Show nothing if the user has never done a full scan.
        //
        if (lastFullScanTimeMillis < 0) {
            // Only a negative full-scan time stops here; a value of 0 passes on to the storage
            // checks.
            setValue(null);
            //
            // Show the "never scanned" text if the user hasn't run a storage scan yet.
            //
        } else if (lastStorageScanTimeMillis < 0) {
            // The never text wins whenever a full scan exists but no storage scan does, regardless
            // of elapsed time.
            setValue(getContext().getString(R.string.feed_card_storage_scan_never_text));
            //
            // Show info about the time that has passed since the last storage scan.
            //
        } else if (timeSinceLastStorageScan >= intervalInMillis) {
            // Truncated to whole days. The 7-day threshold guarantees at least 7, e.g. 9 days 5
            // hours gives 9.
            int daysSinceLastScan = (int) TimeUnit.MILLISECONDS.toDays(timeSinceLastStorageScan);
            setValue(getContext().getResources().getQuantityString(R.plurals.feed_card_storage_scan_text, daysSinceLastScan, daysSinceLastScan));

        } else {
            // The last storage scan was less than seven days ago, so no text.
            setValue(null);
        }
    }
}
