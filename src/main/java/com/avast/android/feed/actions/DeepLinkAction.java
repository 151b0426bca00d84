/*
 * Deep-link card action. It resolves a start intent through FeedConfig from the configured package
 * name and intent action, and caches it; on call it tags the intent with the card's analytics id
 * and starts it. The constructor injects dependencies from ComponentHolder before trying to build
 * the intent, so the component must already exist. If no activity matches the intent, the store
 * page for the intent's package opens instead.
 */
package com.avast.android.feed.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.google.gson.annotations.SerializedName;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.IntentLauncher;

public class DeepLinkAction extends AbstractCardAction implements TargetingAction {

    @SerializedName("package")
    private String packageName;

    @SerializedName("intentAction")
    private String intentAction;

    @Inject
    public Context mContext;

    @Inject
    protected transient FeedConfig mFeedConfig;

    @Inject
    protected transient PackageManager mPackageManager;

    private transient Intent intent;

    public DeepLinkAction() {
        ComponentHolder.getInstance().inject(this);
        prepareIntent();
    }

    /**
     * Builds the intent at most once. A null result from FeedConfig leaves the field null, so call
     * and hasTarget try again later.
     */
    private void prepareIntent() {
        if (intent != null) {
            return;
        }

        intent = mFeedConfig.getOrCreateStartIntent(mPackageManager, packageName, intentAction, mContext.getPackageName());
    }

    @Override
    public void call(Card card, Context cardContext) {
        if (intent == null) {
            prepareIntent();

            if (intent == null) {
                FeedLog.feedLogger.warn("Illegal card configuration: " + toString());
            }
        }

        if (intent != null) {
            try {
                putExtras(card, intent);
                cardContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                IntentLauncher.openPlayStore(cardContext, intent.getPackage(), null);
            }
        }
    }

    protected void putExtras(Card card, Intent intent) {
        this.intent.putExtra("card.id", card.getAnalyticsId());
    }

    /**
     * Also builds the intent lazily, so asking for a target can complete the setup that call would
     * otherwise do.
     */
    @Override
    public boolean hasTarget() {
        if (intent == null) {
            prepareIntent();
        }

        if (intent == null) {
            FeedLog.feedLogger.warn("Action has no target: " + toString());
            return false;
        } else {
            return true;
        }
    }

    public String getAppPackage() {
        return packageName;
    }

    public String getIntentAction() {
        return intentAction;
    }

    @Override
    public String toString() {
        return "DeepLinkAction: [ package:" + packageName + ", intent action:" + intentAction + " ]";
    }
}
