/*
 * Fills a card variable with the whole days since the last scan, but only once that count reaches
 * seven; otherwise the value is null.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

/**
 * Provides information about the last Smart Scan run for a card about Smart Scan
 */
public class SmartScanDescriptionProvider extends AbstractVariableProvider<String> {

    private final Settings2 scanStatus;

    @Inject
    public SmartScanDescriptionProvider(@Application Context context,
                                        Settings2 scanStatus) {
        super(context, "smart_scan_not_scanned_recently_description");

        this.scanStatus = scanStatus;
    }

    @Override
    public void prepareVariableAsync() {
        long lastScanTimeMillis = scanStatus.getScanInfo().getLastScanTime();
        // A last-scan time of zero or below counts as no elapsed time, so a scan that never ran
        // yields null rather than a huge day count.
        long timeSinceLastScan = lastScanTimeMillis > 0 ? System.currentTimeMillis() - lastScanTimeMillis : 0;
        // toDays truncates: 7 days 23 hours gives 7 and shows the text, while 6 days 23 hours
        // gives 6 and yields null.
        int daysSinceLastScan = (int) TimeUnit.MILLISECONDS.toDays(timeSinceLastScan);
        setValue(daysSinceLastScan >= 7 ? getContext().getResources().getQuantityString(R.plurals.feed_card_smart_scan_not_scanned_recently_description, daysSinceLastScan, daysSinceLastScan) : null);
    }
}
