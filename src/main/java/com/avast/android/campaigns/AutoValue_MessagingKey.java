/*
 * Parcels a MessagingKey by writing the messaging id and then the nested CampaignKey as a
 * Parcelable; CREATOR reads them back in the same order.
 */
package com.avast.android.campaigns;

import android.os.Parcel;

final class AutoValue_MessagingKey extends $AutoValue_MessagingKey {

    AutoValue_MessagingKey(
            String messagingId,
            CampaignKey campaignKey) {
        super(messagingId, campaignKey);
    }

    public static final Creator<AutoValue_MessagingKey> CREATOR
            = new Creator<AutoValue_MessagingKey>() {
        @Override
        public AutoValue_MessagingKey createFromParcel(Parcel in) {
            return new AutoValue_MessagingKey(
                    in.readString(),
                    (CampaignKey) in.readParcelable(MessagingKey.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_MessagingKey[] newArray(int size) {
            return new AutoValue_MessagingKey[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getMessagingId());
        dest.writeParcelable(getCampaignKey(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
