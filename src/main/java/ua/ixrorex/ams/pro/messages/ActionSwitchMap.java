/*
 * Builds a lookup table indexed by TyposquattingAction ordinal for a switch: DO_NOTHING maps to 1,
 * TYPOSQUATTING_AUTOCORRECT to 2 and BLOCK to 3, and any other slot stays 0.
 */
package ua.ixrorex.ams.pro.messages;

class ActionSwitchMap {
    static final int[] $SwitchMap$ua$ixrorex$ams$pro$messages$UrlAction = new int[TyposquattingAction.values().length];

    static {
        // Each try catches NoSuchFieldError, so a constant that is absent at run time leaves its
        // slot at 0.
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlAction[TyposquattingAction.DO_NOTHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlAction[TyposquattingAction.TYPOSQUATTING_AUTOCORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlAction[TyposquattingAction.BLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
