/*
 * Email card action. JSON fills the raw subject, recipient and body, and the resource loader is
 * pointed at the transient fields that call uses. call builds an email intent from those values
 * once, and starts it only if some activity can handle it. hasTarget can answer before any call by
 * probing with an empty email intent.
 */
package com.avast.android.feed.actions;

import android.content.Context;
import android.content.Intent;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.LoadResource;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.CardActionLoader;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.dagger.FeedComponent;
import com.google.gson.annotations.SerializedName;

import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.IntentLauncher;
import ua.ixrorex.ams.pro.messages.IntentUtils;

public class MailtoAction extends AbstractCardAction implements TargetingAction {

    @SerializedName("subject")
    @LoadResource(field = "subject")
    private String subjectLine;
    private transient String subject;

    @SerializedName("recipient")
    @LoadResource(field = "recipient")
    private String recipientAddress;
    private transient String recipient;

    @SerializedName("bodyText")
    @LoadResource(field = "body")
    private String bodyText;
    private transient String body;

    private transient Intent intent;

    public MailtoAction() {
    }

    /**
     * Sets only the raw fields. The getters and call read the transient fields, which this
     * constructor leaves null.
     */
    public MailtoAction(String body, String notificationRecipient, String emailTitle) {
        this.bodyText = body;
        this.recipientAddress = notificationRecipient;
        this.subjectLine = emailTitle;
    }

    @Override
    public boolean load(CardActionLoader cardActionLoader, Card card, OnCollectCardVariableListener variableListener) {
        // Same as the base load: stores and returns the loader's result.
        mIsLoaded = cardActionLoader.loadResources(this, card, variableListener);
        return mIsLoaded;
    }

    @Override
    public void call(Card card, Context cardContext) {
        // The intent is built on the first call and reused, so values loaded afterwards do not
        // change it.
        prepareIntent();

        if (isActivityAvailable(cardContext, intent)) {
            IntentLauncher.addNewTaskFlag(cardContext, intent);
            cardContext.startActivity(intent);
        }
    }

    @Override
    public boolean hasTarget() {
        // Before call has built the intent, a blank email intent stands in. This checks that any
        // email handler exists, not one for these particular values.
        Intent actionIntent = (intent == null) ? IntentUtils.buildEmailIntent(null, null, null, null) : intent;

        final FeedComponent componentInstance = ComponentHolder.getInstance();

        // Without an initialized component there is no context to query, so the action reports no
        // target.
        if (componentInstance == null) {
            FeedLog.feedLogger.error("Unable to verify card action, feed wasn't initialized");
            return false;
        }

        if (!isActivityAvailable(componentInstance.getContext(), actionIntent)) {
            return false;
        }

        return true;
    }

    private boolean isActivityAvailable(Context context, Intent intentToVerify) {
        boolean hasTarget = IntentUtils.canHandleIntent(context, intentToVerify);

        if (!hasTarget) {
            FeedLog.feedLogger.debug("No activity found for " + intentToVerify.toString(), new Object[0]);
        }

        return hasTarget;
    }

    private void prepareIntent() {
        if (intent != null) {
            return;
        }

        // The single recipient is wrapped in a one-element array, so a null recipient still yields
        // an array of length one.
        intent = IntentUtils.buildEmailIntent(new String[]{recipient}, subject, body, null);
    }

    public String getBody() {
        return body;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public String toString() {
        return "MailtoAction [subject:" + subject + ", recipient:" + recipient + ", body:" + body + "]";
    }
}
