/*
 * Lists three notification sources whose numbers start at 1, so 0 has no constant. ADAPTER reads
 * and writes them as varints for NotificationDetails tag 1.
 */
package com.avast.analytics.proto.blob.notification;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum NotificationSource implements WireEnum {
    LOCAL(1),
    PUSH(2),
    AMC(3);

    public static final ProtoAdapter<NotificationSource> ADAPTER = ProtoAdapter.newEnumAdapter(NotificationSource.class);

    private final int value;

    private NotificationSource(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any other number, including 0, yields null.
     */
    public static NotificationSource fromValue(int value) {
        switch (value) {
            case 1: return LOCAL;
            case 2: return PUSH;
            case 3: return AMC;
            default: return null;
        }
    }
}
