/*
 * Lists three delivery priorities whose numbers start at 1. ADAPTER reads and writes them as
 * varints for NotificationDetails tag 2.
 */
package com.avast.analytics.proto.blob.notification;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Priority implements WireEnum {
    SAFE_GUARD(1),
    OPT_OUT(2),
    MUST_BE_DELIVERED(3);

    public static final ProtoAdapter<Priority> ADAPTER = ProtoAdapter.newEnumAdapter(Priority.class);

    private final int value;

    private Priority(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Numbers outside 1 to 3, including 0, give null.
     */
    public static Priority fromValue(int value) {
        switch (value) {
            case 1: return SAFE_GUARD;
            case 2: return OPT_OUT;
            case 3: return MUST_BE_DELIVERED;
            default: return null;
        }
    }
}
