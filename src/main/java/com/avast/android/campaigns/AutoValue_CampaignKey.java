/*
 * Lets a CampaignKey travel through an Android Parcel: writeToParcel writes the campaign id and
 * then the category, and CREATOR reads the two strings back in that same order, so the two must
 * stay in step.
 */
package com.avast.android.campaigns;

import android.os.Parcel;

final class AutoValue_CampaignKey extends $AutoValue_CampaignKey {

    AutoValue_CampaignKey(
            String campaignId,
            String category) {
        super(campaignId, category);
    }

    public static final Creator<AutoValue_CampaignKey> CREATOR
            = new Creator<AutoValue_CampaignKey>() {
        @Override
        public AutoValue_CampaignKey createFromParcel(Parcel in) {
            return new AutoValue_CampaignKey(
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_CampaignKey[] newArray(int size) {
            return new AutoValue_CampaignKey[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCampaignId());
        dest.writeString(getCategory());
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

}
