/*
 * Routes purchase requests either to an external store page or to the in-app PurchaseActivity,
 * based on AppFlavor build checks. openPurchaseScreen and startPurchase launch at once: they try
 * tryOpenStore first and fall back to PurchaseActivity only when it returns false. The
 * createPurchaseIntent overloads instead return an Intent for the caller to start, using the same
 * third-party-store test to choose a view intent over a PurchaseActivity intent. The lazily
 * injected ContextInitializer is resolved only in the custom-flavor branch.
 */
package com.avast.android.mobilesecurity.app.subscription;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.avast.android.mobilesecurity.util.AppFlavor;

import dagger.Lazy;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.ContextInitializer;

public class PurchaseLauncher {

    private final Lazy<ContextInitializer> appStore;

    @Inject
    public PurchaseLauncher(Lazy<ContextInitializer> appStore) {
        this.appStore = appStore;
    }

    public void openPurchaseScreen(Context context, Bundle arguments) {
        if (!tryOpenStore(context)) {
            PurchaseActivity.start(context, arguments);
        }
    }

    /**
     * Returns true when it has handled the request itself. Third-party store builds or variants
     * open the store page, and otherwise a custom flavor hands the context to the
     * ContextInitializer. Only a build that is neither third-party nor custom returns false, and
     * that is the one case where openPurchaseScreen shows PurchaseActivity.
     */
    public boolean tryOpenStore(Context context) {
        if (!AppFlavor.isThirdPartyStoreBuild() && !AppFlavor.isThirdPartyStoreVariant()) {
            if (AppFlavor.isCustomFlavor()) {
                appStore.get().initialize(context);
                return true;
            }
            return false;
        }

        // Launch Samsung store Purchase
        openUrl(context, "http://www.samsungapps.com/appquery/appDetail.as?appId=store.antivirus");
        return true;
    }

    public void startPurchase(Context context, String analyticsPlacement) {
        openPurchaseScreen(context, PurchaseActivity.createArguments(analyticsPlacement, null));
    }

    public Intent createPurchaseIntent(Context context, String analyticsPlacement) {
        return createPurchaseIntent(context, analyticsPlacement, null);
    }

    /**
     * A null store intent means no third-party store applies. Unlike openUrl, the store intent
     * carries no flags, so the caller decides how to start it.
     */
    public Intent createPurchaseIntent(Context context, String analyticsPlacement, String feature) {
        Intent intent = createSamsungStoreIntent();
        if (intent == null) {
            intent = PurchaseActivity.createIntent(context, analyticsPlacement, feature);
        }
        return intent;
    }

    public Intent createPurchaseIntent(Context context, Bundle arguments) {
        Intent intent = createSamsungStoreIntent();
        if (intent == null) {
            intent = PurchaseActivity.createIntent(context, arguments);
        }
        return intent;
    }

    private Intent createSamsungStoreIntent() {
        if (!AppFlavor.isThirdPartyStoreBuild() && !AppFlavor.isThirdPartyStoreVariant()) {
            return null;
        }

        return createViewIntent("http://www.samsungapps.com/appquery/appDetail.as?appId=store.antivirus");
    }

    private Intent createViewIntent(String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        return intent;
    }

    /**
     * NEW_TASK lets this start from a non-Activity context, and NO_HISTORY keeps the store page
     * out of the back stack once the user leaves it.
     */
    private void openUrl(Context context, String url) {
        final Uri uri = Uri.parse(url);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }
}
