package com.avast.android.sdk.engine;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Action to be taken to handle detected infection.
 *
 */
public enum ScanAction {

    /**
     * Don't take any action
     */
    NOTHING((short)0),

    /**
     * Ignore detection
     */
    IGNORE((short)1),

    /**
     * Delete the detected object
     */
    DELETE((short)2),

    /**
     * Report this file as a false positive.
     */
    FP_REPORT((short)3);

    /**
     * Lookup from numeric id to constant, filled once when the class loads. Each constant needs
     * its own id, or a later one would replace the earlier one.
     */
    private static final Map<Short, ScanAction> byId = new HashMap<>();
    static {
        for (ScanAction type: EnumSet.allOf(ScanAction.class)) {
            byId.put(type.getId(), type);
        }
    }
    /**
     * Returns null for an id that matches no constant.
     */
    public static ScanAction get(short id) {
        return byId.get(id);
    }

    private final short id;

    private ScanAction(short id) {
        this.id = id;
    }

    public final short getId() {
        return id;
    }

}
