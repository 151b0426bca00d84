/*
 * Base AdWrapper that holds one native ad's text, rating, image assets and raw SDK object.
 * Subclass constructors fill these fields from their SDK's ad object, and the getters expose them.
 * load passes the adapter to a CardActionLoader so it can fetch the fields annotated with
 * @LoadResource, and keeps the loader's error message when that fails. equals and hashCode compare
 * the displayed content rather than the SDK object.
 */
package com.avast.android.feed.nativead;

import android.view.View;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.LoadResource;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.CardActionLoader;

import ua.ixrorex.ams.pro.messages.ImageAsset;
import ua.ixrorex.ams.pro.messages.IndexedMap;

public abstract class DefaultNativeAdAdapter implements AdWrapper {

    /**
     * Text fields start as empty strings and the network as "N/A", so equals and hashCode can call
     * methods on them without null checks.
     */
    protected String mCallToAction = "";
    protected String mBody = "";
    protected String mTitle = "";
    protected String mHeader = "";
    /**
     * No default, so this stays null unless a subclass sets it.
     */
    protected String mAdChoicesClickUrl;
    protected String mNetwork = "N/A";
    /**
     * Stays 0 unless a subclass sets it, so hasRating is false by default.
     */
    protected double mRating = 0;
    protected Object mNativeAdObject;
    protected String mError;

    @LoadResource(field = "mIcon")
    protected ImageAsset mIcon;
    @LoadResource(field = "mAdChoicesImage")
    protected ImageAsset mAdChoicesImage;
    @LoadResource(field = "mCoverImage")
    protected ImageAsset mCoverImage;


    public DefaultNativeAdAdapter(Object mNativeAdObject) {
        this.mNativeAdObject = mNativeAdObject;
    }

    @Override
    public String getNetwork() {
        return mNetwork;
    }

    public boolean isShort() {
        return false;
    }

    @Override
    public String getLargeImageUrl() {
        return mCoverImage != null ? mCoverImage.getUrl() : null;
    }

    /**
     * -1 means no cover image or unknown size; the MoPub adapter always passes -1, so its ads
     * report -1 here too.
     */
    public int getLargeImageWidth() {
        return mCoverImage != null ? mCoverImage.getWidth() : -1;
    }

    public int getLargeImageHeight() {
        return mCoverImage != null ? mCoverImage.getHeight() : -1;
    }

    @Override
    public String getIconUrl() {
        return mIcon != null ? mIcon.getUrl() : null;
    }

    @Override
    public String getAdChoicesUrl() {
        return mAdChoicesImage != null ? mAdChoicesImage.getUrl() : null;
    }

    @Override
    public String getAdChoicesClickUrl() {
        return mAdChoicesClickUrl;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getCallToAction() {
        return mCallToAction;
    }

    @Override
    public String getBody() {
        return mBody;
    }

    public double getRating() {
        return mRating;
    }

    public boolean hasRating() {
        // Ratings from 3.5 up count as worth showing, so 3.5 returns true and 3.4 returns false.
        return mRating >= 3.5;
    }

    public String getError() {
        return mError;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing here, so clicks are not wired unless a subclass overrides it.
     */
    public void setOnClickListener(NativeAdClickListener listener, View view) {}

    @Override
    public Object getNativeAdObject() {
        return mNativeAdObject;
    }

    /**
     * Holds four entries: body, title, largeImage and icon; the two image values are null when the
     * asset is missing.
     */
    public IndexedMap<String, String> getAdImpresionParams() {
        IndexedMap<String, String> map = new IndexedMap<>();
        map.put("body", mBody);
        map.put("title", mTitle);
        map.put("largeImage", getLargeImageUrl());
        map.put("icon", getIconUrl());

        return map;
    }

    @Override
    public void doImpression() {}

    @Override
    public boolean load(CardActionLoader loader, Card card, OnCollectCardVariableListener variableListener) {
        boolean isOk = loader.loadResources(this, card, variableListener);
        if (!isOk) {
            mError = loader.getErrorMessage();
        }
        return isOk;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Ads of different concrete classes are never equal, even with the same content.
        if (o == null || getClass() != o.getClass()) return false;

        DefaultNativeAdAdapter that = (DefaultNativeAdAdapter) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. The comparison
        // covers rating, cover, icon, call to action, body, title and network, and ignores header,
        // privacy fields, error and the SDK object.
        if (Double.compare(that.mRating, mRating) != 0) return false;
        if (mCoverImage != null ? !mCoverImage.equals(that.mCoverImage) : that.mCoverImage != null) return false;
        if (mIcon != null ? !mIcon.equals(that.mIcon) : that.mIcon != null) return false;
        if (!mCallToAction.equals(that.mCallToAction)) return false;
        if (!mBody.equals(that.mBody)) return false;
        if (!mTitle.equals(that.mTitle)) return false;
        return mNetwork.equals(that.mNetwork);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = mCoverImage != null ? mCoverImage.hashCode() : 0;
        result = 31 * result + (mIcon != null ? mIcon.hashCode() : 0);
        result = 31 * result + mCallToAction.hashCode();
        result = 31 * result + mBody.hashCode();
        result = 31 * result + mTitle.hashCode();
        result = 31 * result + mNetwork.hashCode();
        temp = Double.doubleToLongBits(mRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String getHeader() {
        return mHeader;
    }

}
