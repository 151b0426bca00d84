/*
 * Fills the networks_count_description card variable from an open-Wi-Fi DAO count over a rolling
 * window that ends at the current time, or null when the count is zero.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

/**
 * Provides the number of Wi-Fi networks recorded during the last 30 days.
 */
public class NetworksCountDescriptionProvider extends AbstractVariableProvider<String> {
    private final Context context;
    private final OpenWifiDao openWifiStore;

    /**
     * 30 × 24 × 3,600,000 = 2,592,000,000 ms.
     */
    public static final long THIRTY_DAYS_MILLIS = TimeUnit.DAYS.toMillis(30);

    @Inject
    public NetworksCountDescriptionProvider(@Application Context context,
                                            OpenWifiDao openWifiStore) {
        super(context, "networks_count_description");
        this.context = context;
        this.openWifiStore = openWifiStore;
    }

    @Override
    public void prepareVariableAsync() {
        // The window is measured back from the clock on every call, so unchanged data can give a
        // smaller count later.
        int networksCount = openWifiStore.countConnectedSince(System.currentTimeMillis() - THIRTY_DAYS_MILLIS);
        // Zero maps to null; otherwise the count picks the plural form and fills it.
        setValue(networksCount == 0 ? null : context.getResources().getQuantityString(R.plurals.feed_card_vpn_promo_description, networksCount, networksCount));
    }
}
