/*
 * Defines three campaign kinds with their protobuf numbers. ADAPTER reads and writes them as
 * varints for NotificationDetails tag 13, and fromValue maps a number back to a constant.
 */
package com.avast.analytics.proto.blob.notification;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CampaignType implements WireEnum {
    UNDEFINED(0),
    SEASONAL(1),
    RECURRING(2);

    public static final ProtoAdapter<CampaignType> ADAPTER = ProtoAdapter.newEnumAdapter(CampaignType.class);

    private final int value;

    private CampaignType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any number other than 0, 1 or 2 yields null rather than an exception.
     */
    public static CampaignType fromValue(int value) {
        switch (value) {
            case 0: return UNDEFINED;
            case 1: return SEASONAL;
            case 2: return RECURRING;
            default: return null;
        }
    }
}
