/*
 * Immutable bundle of what the SafeGuard needs about one notification: its source, priority,
 * whether it counts toward the limit, and campaign details. The shorter constructors delegate down
 * the chain, filling in a null campaign id and category, notification type 1 and campaign type 0.
 * It can be passed through a Parcel, and writeToParcel and the Parcel constructor must keep the
 * same field order. SafeGuardManager reads shouldCountToSafeGuard when a notification is shown.
 */
package com.avast.android.notification.safeguard;

import android.os.Parcel;
import android.os.Parcelable;

import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.analytics.proto.blob.notification.Priority;

/**
 * Special container class for all information needed to {@link SafeGuardChecker}.
 */
public class SafeGuardInfo implements Parcelable {

    private final NotificationSource notificationSource;
    private final SafeGuardPriority priority;
    private final boolean countToSafeGuard;
    private final String campaignId;
    private final String campaignCategory;
    private final int notificationType;
    private final int campaignType;

    public SafeGuardInfo(NotificationSource source, SafeGuardPriority priority, boolean countToSafeGuard) {
        this(source, priority, countToSafeGuard, null);
    }

    public SafeGuardInfo(NotificationSource source, SafeGuardPriority priority, boolean countToSafeGuard, String campaignId) {
        this(source, priority, countToSafeGuard, campaignId, null);
    }

    public SafeGuardInfo(NotificationSource source, SafeGuardPriority priority, boolean countToSafeGuard, String campaignId,
                         String campaignCategory) {
        this(source, priority, countToSafeGuard, campaignId, campaignCategory, 1);
    }

    public SafeGuardInfo(NotificationSource source, SafeGuardPriority priority, boolean countToSafeGuard, String campaignId,
                         String campaignCategory, int notificationType) {
        this(source, priority, countToSafeGuard, campaignId, campaignCategory, notificationType, 0);
    }

    public SafeGuardInfo(NotificationSource notificationSource, SafeGuardPriority priority, boolean countToSafeGuard, String campaignId,
                         String campaignCategory, int notificationType, int campaignType) {
        this.notificationSource = notificationSource;
        this.priority = priority;
        this.countToSafeGuard = countToSafeGuard;
        this.campaignId = campaignId;
        this.campaignCategory = campaignCategory;
        this.notificationType = notificationType;
        this.campaignType = campaignType;
    }

    /**
     * Reads fields back in exactly the order writeToParcel writes them; inserting or reordering a
     * field on only one side shifts every later read.
     */
    protected SafeGuardInfo(Parcel in) {
        notificationSource = NotificationSource.fromValue(in.readInt());
        // SafeGuardPriority.valueOf maps any number other than 1, 2 or 3 to SAFE_GUARD, so an
        // unknown value read here becomes SAFE_GUARD instead of failing.
        priority = SafeGuardPriority.valueOf(in.readInt());
        countToSafeGuard = in.readByte() != 0;
        campaignId = in.readString();
        campaignCategory = in.readString();
        notificationType = in.readInt();
        campaignType = in.readInt();
    }

    public NotificationSource getNotificationSource() {
        return notificationSource;
    }

    public SafeGuardPriority getPriority() {
        return priority;
    }

    /**
     * Translates one-to-one to the analytics proto priority. The trailing return is reached only
     * if no case matches, and it then defaults to SAFE_GUARD. A null priority throws
     * NullPointerException at the switch.
     */
    public Priority toProtoPriority() {
        switch (priority) {
            case MUST_BE_DELIVERED:
                return Priority.MUST_BE_DELIVERED;
            case OPT_OUT:
                return Priority.OPT_OUT;
            case SAFE_GUARD:
                return Priority.SAFE_GUARD;
        }
        return Priority.SAFE_GUARD;
    }

    public boolean shouldCountToSafeGuard() {
        return countToSafeGuard;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignCategory() {
        return campaignCategory;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public int getCampaignType() {
        return campaignType;
    }

    @Override
    public String toString() {
        return "SafeGuardInfo{" +
                "mNotificationSource=" + notificationSource +
                ", mPriority=" + priority +
                ", mCountToSafeGuard=" + countToSafeGuard +
                ", mCampaignId='" + campaignId + '\'' +
                ", mCampaignCategory='" + campaignCategory + '\'' +
                ", mNotificationType=" + notificationType +
                ", mCampaignType=" + campaignType +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing dereferences notificationSource and priority, so both must be non-null for the
        // object to be parcelled; the two strings may be null.
        dest.writeInt(notificationSource.getValue());
        dest.writeInt(priority.getNumber());
        dest.writeInt(countToSafeGuard ? 1 : 0);
        dest.writeString(campaignId);
        dest.writeString(campaignCategory);
        dest.writeInt(notificationType);
        dest.writeInt(campaignType);
    }

    /**
     * Required by Parcelable so the framework can rebuild instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<SafeGuardInfo> CREATOR = new Creator<SafeGuardInfo>() {
        @Override
        public SafeGuardInfo createFromParcel(Parcel in) {
            return new SafeGuardInfo(in);
        }

        @Override
        public SafeGuardInfo[] newArray(int size) {
            return new SafeGuardInfo[size];
        }
    };
}
