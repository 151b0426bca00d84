/*
 * Opens the store page described by the card's link, after rewriting the link's campaign
 * parameters. parse splits the link, the FeedConfig utm source fills a missing source, the card's
 * analytics id becomes utm_content, and a partner id, if present, switches the campaign. The built
 * link is cached on the first call, so later calls reuse the first card's analytics id.
 */
package com.avast.android.feed.actions;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.partner.di.PartnerComponentProvider;
import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.IntentLauncher;

public class OpenGooglePlayAction extends AbstractCardAction {

    @Inject
    transient FeedConfig mFeedConfig;

    @Inject
    transient PartnerComponentProvider mPartnerIdComponentHolder;

    @SerializedName("link")
    private String link;

    public OpenGooglePlayAction() {
        ComponentHolder.getInstance().inject(this);
    }

    public OpenGooglePlayAction(String link) {
        ComponentHolder.getInstance().inject(this);
        this.link = link;
    }

    private transient GooglePlayLink googlePlayLink;

    @Override
    public void call(Card card, Context cardContext) {

        // A failed build leaves the cache null, so the next call tries again.
        if (googlePlayLink == null) {
            String analyticsId = card.getAnalyticsId();
            googlePlayLink = setupGooglePlayLink(analyticsId, link);
        }

        if (googlePlayLink != null) {
            IntentLauncher.openPlayStore(cardContext, googlePlayLink.getId(), googlePlayLink.getReferrer());
        }
    }

    public GooglePlayLink setupGooglePlayLink(String analyticsId, String link) {
        try {
            final GooglePlayLink.Builder builder = GooglePlayLink.parse(link);
            final String utmSource = mFeedConfig.getUtmSource();

            // If there is no utm_source specified then use default specified in FeedConfig
            if (!builder.hasUtmSource() && !TextUtils.isEmpty(utmSource)) {
                builder.utmSource(utmSource);
            }

            // If the card has an analytics id use it as utm_content
            if (!TextUtils.isEmpty(analyticsId)) {
                builder.utmContent(analyticsId);
            }

            // Two partner values are excluded: empty and one fixed id. Any other id makes build
            // use the partner campaign and utm_term=pid:<id>.
            final String partnerId = mPartnerIdComponentHolder.getComponent().getPartnerId().getPartnerId();
            // Blank or "avast" partner ids are not used
            if (!TextUtils.isEmpty(partnerId) && !"avast".equals(partnerId)) {
                builder.partnerId(partnerId);
            }

            // Throws IllegalArgumentException if utm_content is still empty, for example a link
            // without one and a card without an analytics id. That exception is caught below and
            // null is returned.
            return builder.build();
        } catch (IllegalArgumentException e) {
            FeedLog.error("Illegal configuration in link: " + this.link);
        } catch (UnsupportedEncodingException e) {
            FeedLog.error(e.getMessage() + "link: " + this.link);
        }
        // Null tells call to open nothing.
        return null;
    }

    @Override
    public String toString() {
        return "OpenGooglePlayAction: [ link:" + link + " ]";
    }
}
