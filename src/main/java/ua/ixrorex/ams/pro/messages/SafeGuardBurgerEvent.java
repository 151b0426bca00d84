/*
 * Base for safeguard notification analytics events built on Burger's TemplateBurgerEvent. The
 * constructor composes the event type from a shared template and the subclass's number. It
 * serialises SafeGuardInfo, tracking name, action, opt-out and dry-run flags into a
 * NotificationDetails protobuf blob of blob type 1. toString prints the event header through
 * EventFormatter, then decodes the stored blob to print each field. Subclasses wrap that text in
 * their own named object.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.analytics.proto.blob.notification.CampaignType;
import com.avast.analytics.proto.blob.notification.NotificationDetails;
import com.avast.analytics.proto.blob.notification.NotificationType;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.notification.safeguard.SafeGuardInfo;

import java.io.IOException;

public abstract class SafeGuardBurgerEvent extends TemplateBurgerEvent {

    /**
     * Shared by every subclass. The constructor passes it with index 2 and the subclass number to
     * EventFormatter.withValueAt, so subclasses differ only in that number (2 to 8 here).
     */
    private static final int[] burgerEventParams = {35, 1, 0};

    /**
     * The builder is created inside the super call, before the object exists, which is why
     * encodeDetails must be static.
     */
    protected SafeGuardBurgerEvent(int eventType, SafeGuardInfo info, String trackingName, String action, boolean optOut, boolean dryRun) {
        super(newBuilder()
                .setEventType(com.avast.android.burger.event.EventFormatter.withValueAt(eventType, burgerEventParams, 2))
                .setBlobType(1) //blob type
                .setBlob(encodeDetails(info, trackingName, action, optOut, dryRun)));
    }

    /**
     * Campaign id, category and action are set only when non-null, leaving those proto fields
     * unset; all other fields are always set. info must be non-null because its getters are called
     * unconditionally.
     */
    private static byte[] encodeDetails(SafeGuardInfo info, String trackingName, String action, boolean optOut, boolean dryRun) {
        NotificationDetails.Builder notificationDetailsBuilder = new NotificationDetails.Builder();
        if (info.getCampaignId() != null) {
            notificationDetailsBuilder.campaign_id(info.getCampaignId());
        }
        if (info.getCampaignCategory() != null) {
            notificationDetailsBuilder.campaign_category(info.getCampaignCategory());
        }
        if (action != null) {
            notificationDetailsBuilder.action(action);
        }
        notificationDetailsBuilder.source(info.getNotificationSource())
                .priority(info.toProtoPriority())
                .safe_guard_count(info.shouldCountToSafeGuard())
                .tracking_name(trackingName)
                .opt_out_state(optOut)
                .dry_run(dryRun)
                .notification_type(toNotificationType(info.getNotificationType()))
                .campaign_type(toCampaignType(info.getCampaignType()));
        return notificationDetailsBuilder.build().encode();
    }

    /**
     * Only 2 maps to PURCHASE; 1 and any other value, e.g. 0 or 7, fall back to GENERAL.
     */
    private static NotificationType toNotificationType(int notificationType) {
        switch (notificationType) {
            case 2:
                return NotificationType.PURCHASE;
            case 1:
            default:
                return NotificationType.GENERAL;
        }
    }

    /**
     * 0 and any unknown value, e.g. 5, map to UNDEFINED; only 1 and 2 select SEASONAL and
     * RECURRING.
     */
    private static CampaignType toCampaignType(int campaignType) {
        switch (campaignType) {
            case 0:
                return CampaignType.UNDEFINED;
            case 1:
                return CampaignType.SEASONAL;
            case 2:
                return CampaignType.RECURRING;
            default:
                return CampaignType.UNDEFINED;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = com.avast.android.burger.event.EventFormatter.appendEventJson(getEvent(), false);
        // Prints blob type as the constant 1 rather than reading it back, so it must stay in step
        // with setBlobType in the constructor.
        builder.append(", \"blobType\":").append(1);
        builder.append(',');
        builder.append("\"blob\": {");
        try {
            // Decodes the blob back from the stored event, so the printout shows what was actually
            // encoded, not the constructor arguments.
            NotificationDetails details = NotificationDetails.ADAPTER.decode(getEvent().blob.toByteArray());
            builder.append("\"campaignId\": \"").append(details.campaign_id).append('\"');
            builder.append(',');
            builder.append("\"campaignCategory\": \"").append(details.campaign_category).append('\"');
            builder.append(',');
            builder.append("\"action\": \"").append(details.action).append('\"');
            builder.append(',');
            builder.append("\"source\": \"").append(details.source).append('\"');
            builder.append(',');
            builder.append("\"priority\": ").append(details.priority);
            builder.append(',');
            builder.append("\"safeGuardCount\": \"").append(details.safe_guard_count).append('\"');
            builder.append(',');
            builder.append("\"trackingName\": \"").append(details.tracking_name).append('\"');
            builder.append(',');
            builder.append("\"optOutState\": \"").append(details.opt_out_state).append('\"');
            builder.append(',');
            builder.append("\"dryRun\": \"").append(details.dry_run).append('\"');
            builder.append(',');
            builder.append("\"notificationType\": \"").append(details.notification_type).append('\"');
            builder.append(',');
            builder.append("\"campaignType\": \"").append(details.campaign_type).append('\"');
        } catch (IOException e) {
            Logs.burgerLog.error(e, "Unable to parse own blob");
        }
        builder.append("}");
        return builder.toString();
    }

}
