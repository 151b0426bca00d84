/*
 * Configures the PartnerIdProvider singleton once. It returns early if the singleton is already
 * configured, and logs a warning and returns if Ffl2Manager offers no client. Otherwise it wraps
 * the client in an EnvelopeClient, picks a product id from the app flavor and an app id from
 * FeatureFlags, and calls initialize. An IllegalStateException from build or initialize is logged
 * and not rethrown.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.ffl2.api.RetryingClient;
import com.avast.android.mobilesecurity.util.AppFlavor;
import com.avast.android.mobilesecurity.util.FeatureFlags;
import com.avast.android.partner.PartnerConfig;
import com.avast.android.partner.PartnerIdProvider;
import com.avast.android.vaar.retrofit.client.EnvelopeClient;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides logic to initialized {@link com.avast.android.partner.PartnerIdProvider} singleton.
 */
@Singleton
public class PartnerIdInitializer {

    final Context context;

    @Inject
    public PartnerIdInitializer(@Application Context context) {
        this.context = context;
    }

    public void initPartnerId() {
        if (PartnerIdProvider.getInstance().isConfigured()) {
            return;
        }

        // Without a client nothing is configured, so a later call can try again.
        RetryingClient client = Ffl2Manager.getInstance().getApi();
        if (client == null) {
            FeatureNames.util.warn("PartnerId restore/provider was unable to initialize, missing FFL client.");
            return;
        }

        EnvelopeClient ffl2Client = new EnvelopeClient(client);

        try {
            PartnerConfig.Builder builder = PartnerConfig.newBuilder();

            // isSonyAvg is tested before isAvg, so a flavor that satisfies both gets GAVS.
            if (AppFlavor.isSonyAvg()) {
                builder.setProductId(PartnerConfig.ProductId.GAVS);
            } else if (AppFlavor.isAvg()) {
                builder.setProductId(PartnerConfig.ProductId.GAV);
            } else {
                builder.setProductId(PartnerConfig.ProductId.AMS);
            }

            // setAppId uses the test endpoint string when FeatureFlags.isEnabled() is true and the
            // production one otherwise.
            PartnerConfig config = builder
                    .setContext(context)
                    .setClient(ffl2Client)
                    .setAppId(FeatureFlags.isEnabled() ? "http://device-control-test.ff.vendor.example" : "http://device-control.ff.vendor.example")
                    .build();

            PartnerIdProvider.getInstance().initialize(config);
        } catch (IllegalStateException e) {
            FeatureNames.util.warn(e, "PartnerId restore/provider was unable to initialize, illegal arguments for init.");
        }
    }
}
