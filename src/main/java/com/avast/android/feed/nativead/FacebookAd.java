/*
 * Adapts a Facebook NativeAdBase to the common ad wrapper. The constructor copies the privacy
 * link, call to action, body and headline, keeping the empty defaults when a value is empty. Line
 * breaks are replaced in the call to action and body but not in the headline. Clicks are reported
 * through a touch listener set on the Facebook ad object.
 */
package com.avast.android.feed.nativead;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.ads.NativeAdBase;

import ua.ixrorex.ams.pro.messages.FeedbackUtils;

public class FacebookAd extends DefaultNativeAdAdapter {

    public FacebookAd(NativeAdBase nativeAd) {
        super(nativeAd);

        // Copied as is, even when null or empty.
        mAdChoicesClickUrl = nativeAd.getAdChoicesLinkUrl();
        String callToAction = nativeAd.getAdCallToAction();
        if (!TextUtils.isEmpty(callToAction)) {
            mCallToAction = FeedbackUtils.replaceLineBreaks(callToAction);
        }

        String body = nativeAd.getAdBodyText();
        if (!TextUtils.isEmpty(body)) {
            mBody = FeedbackUtils.replaceLineBreaks(body);
        }

        String headline = nativeAd.getAdHeadline();
        if (!TextUtils.isEmpty(headline)) {
            mTitle = headline;
        }

        // Identifies these ads as coming from Facebook.
        mNetwork = "facebook";
    }

    @Override
    public void setOnClickListener(final AdWrapper.NativeAdClickListener listener, final View view) {
        View.OnTouchListener onTouchListener = (view1, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (listener != null) {
                    listener.onViewClicked(view1);
                }
            }
            // We do not want to consume this event
            return false;
        };
        ((NativeAdBase) this.mNativeAdObject).setOnTouchListener(onTouchListener);
    }
}
