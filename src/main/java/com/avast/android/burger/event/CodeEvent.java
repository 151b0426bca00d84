package com.avast.android.burger.event;

public class CodeEvent extends TemplateBurgerEvent {

    private CodeEvent(int[] type) {
        super(newBuilder().setEventType(type));
    }

    /**
     * The type is always 42.1.type. The leading 42 is nonzero, so it is never replaced by the
     * config prefix.
     */
    public static CodeEvent create(int type) {
        return new CodeEvent(new int[] {42, 1, type});
    }
}
