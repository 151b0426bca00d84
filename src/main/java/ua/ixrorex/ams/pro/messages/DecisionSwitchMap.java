/*
 * Holds two lookup tables indexed by ordinal for switch statements: one for ScanDecision (ALLOW 1,
 * BLOCK 2, SCAN 3) and one for TyposquattingAction (BLOCK 1, TYPOSQUATTING_AUTOCORRECT 2). Slots
 * not set stay 0, which matches no listed case.
 */
package ua.ixrorex.ams.pro.messages;

class DecisionSwitchMap {
    static final int[] $SwitchMap$ua$ixrorex$ams$pro$messages$UrlVerdict = new int[ScanDecision.values().length];
    static final int[] $SwitchMap$ua$ixrorex$ams$pro$messages$UrlAction;

    static {
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlVerdict[ScanDecision.ALLOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlVerdict[ScanDecision.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlVerdict[ScanDecision.SCAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Sized by TyposquattingAction.values(), so every ordinal is a valid index; DO_NOTHING is
        // not assigned here and keeps 0, unlike in ActionSwitchMap.
        $SwitchMap$ua$ixrorex$ams$pro$messages$UrlAction = new int[TyposquattingAction.values().length];
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlAction[TyposquattingAction.BLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlAction[TyposquattingAction.TYPOSQUATTING_AUTOCORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
