/*
 * Poster card that always shows media, uses a single watermark layout and moves the ad label to
 * the bottom.
 */
package com.avast.android.feed.cards.nativead.admob;

import android.content.Context;
import android.view.View;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.nativead.CardNativeAdDecorator;
import com.avast.android.feed.nativead.AdMobAd;

public class AdMobPosterWatermark extends AbstractAdmobCard {

    public AdMobPosterWatermark(CardNativeAd cardNativeAd, AdMobAd adMobAd) {
        super(cardNativeAd, adMobAd);
    }

    @Override
    public void onDetermineLayout() {
        // Only an unset layout (0) is replaced.
        if (getLayout() != 0) {
            return;
        }

        setLayout(R.layout.feed_view_ad_poster_watermark_admob);
    }

    @Override
    protected void adjustAdContributionsPosition(View vAdContributionLabel, Context context) {
        // Uses the source card's AdChoices logo position to place the label at the bottom of the
        // card.
        CardNativeAdDecorator.moveBottomAdContribution(vAdContributionLabel, context, cardNativeAd.getAdChoiceLogoPosition());
    }

    @Override
    public boolean isShowMedia() {
        return true;
    }
}
