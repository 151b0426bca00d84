/*
 * Wraps an encoded PurchaseFlow protobuf message as the blob of a scheduled burger event and
 * renders it as JSON for logs. toString decodes its own blob back into a PurchaseFlow. It then
 * writes the session, campaign, licensing schema ids, purchase screen and messaging, using
 * CampaignJsonWriter for the nested objects.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow;

import java.io.IOException;

public class PurchaseFlowBurgerEvent extends ScheduledBurgerEvent {
    private static final int BLOB_TYPE_PURCHASE_FLOW = 1;

    public PurchaseFlowBurgerEvent(int subproduct, PurchaseFlow purchaseFlow) {
        super(BLOB_TYPE_PURCHASE_FLOW, subproduct, purchaseFlow.encode());
    }

    /**
     * toString = converted event with blob - json representation of {@link PurchaseFlow} message
     *
     * @return Json representation
     */
    @Override
    public String toString() {
        // The event JSON is built first, and the wrapper prefix is then inserted at its start.
        StringBuilder sb = com.avast.android.burger.event.EventFormatter.appendEventJson(getEvent(), false)
                .insert(0, "{\"PurchaseFlowBurgerEvent\": {");

        sb.append(", ").append("\"blobType\":").append(BLOB_TYPE_PURCHASE_FLOW);
        sb.append(',');
        sb.append("\"blob\": {");

        // purchase_flow.decode() should never fail
        try {
            // Decodes the same bytes the constructor encoded.
            PurchaseFlow purchaseFlow = PurchaseFlow.ADAPTER.decode(getEvent().blob);

            sb.append("\"session\": ").append("\"").append(purchaseFlow.session_id).append("\"");
            sb.append(',');

            sb.append("\"campaign\": ").append(CampaignJsonWriter.campaignToJson(purchaseFlow.campaign));

            // The schema ids are appended only when non-empty, and they are written without
            // quotes.
            if (!TextUtils.isEmpty(purchaseFlow.cur_licensing_schema_id)) {
                sb.append(',');
                sb.append("\"cur_licensing_schema_id\": ").append(purchaseFlow.cur_licensing_schema_id);
            }
            if (!TextUtils.isEmpty(purchaseFlow.new_licensing_schema_id)) {
                sb.append(',');
                sb.append("\"new_licensing_schema_id\": ").append(purchaseFlow.new_licensing_schema_id);
            }

            // XXX: can be null
            sb.append(',');
            sb.append("\"purchase screen\": ").append(CampaignJsonWriter.purchaseScreenToJson(purchaseFlow.purchase_screen));

            // XXX: can be null
            sb.append(',');
            sb.append("\"messaging\": ").append(CampaignJsonWriter.messagingToJson(purchaseFlow.messaging));

            // These close, in turn, the blob object, the PurchaseFlowBurgerEvent object and the
            // outer brace opened by the prefix.
            sb.append('}');
            sb.append('}');
            sb.append('}');
        } catch (IOException e) {
            // On failure, the text built so far is returned without the closing braces.
            Logs.burgerLog.error(e, "Unable to parse own blob");
        }

        return sb.toString();
    }
}
