package com.mopub.nativeads;

import android.view.View;

/**
 * Stand-in for the MoPub SDK's video native ad (ad services are not rebuilt): the assets the feed
 * reads, as a subclass sets them; it plays no video.
 */
public abstract class VideoNativeAd extends BaseNativeAd {

    private String title;
    private String text;
    private String callToAction;
    private String iconImageUrl;
    private String mainImageUrl;
    private String privacyInformationIconImageUrl;
    private String privacyInformationIconClickThroughUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getPrivacyInformationIconImageUrl() {
        return privacyInformationIconImageUrl;
    }

    public void setPrivacyInformationIconImageUrl(String url) {
        privacyInformationIconImageUrl = url;
    }

    public String getPrivacyInformationIconClickThroughUrl() {
        return privacyInformationIconClickThroughUrl;
    }

    public void setPrivacyInformationIconClickThroughUrl(String url) {
        privacyInformationIconClickThroughUrl = url;
    }

    public void prepare(View view) {
    }

    public void render(MediaLayout mediaLayout) {
    }
}
