/*
 * Contract for failed messaging resources: store one, read them by placement, remove them per
 * campaign, category and messaging (given a messaging or its three IDs), and count them all.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.db.FailedIpmResource;

import java.util.List;

public interface FailedIpmStorage {
    List<FailedIpmResource> getPurchaseScreenFailures();
    List<FailedIpmResource> getNotificationFailures();
    List<FailedIpmResource> getOverlayFailures();
    void storeFailure(FailedIpmResource failedIpmResource);
    void removeFailure(Messaging2 messaging);
    void removeFailure(String campaignId, String campaignCategory, String messagingId);
    long countFailures();
}
