package ua.ixrorex.ams.pro.messages;

/**
 * Two ordinal-to-case tables; unlisted constants, such as DO_NOTHING in the UrlAction table, stay
 * 0 and reach the default branch.
 */
class DecisionSwitchMap {
    static final int[] $SwitchMap$ua$ixrorex$ams$pro$messages$UrlVerdict = new int[UrlVerdict.values().length];
    static final int[] $SwitchMap$ua$ixrorex$ams$pro$messages$UrlAction;

    static {
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlVerdict[UrlVerdict.ALLOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlVerdict[UrlVerdict.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlVerdict[UrlVerdict.SCAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // This table only covers BLOCK and TYPOSQUATTING_AUTOCORRECT, numbered independently of
        // ActionSwitchMap.
        $SwitchMap$ua$ixrorex$ams$pro$messages$UrlAction = new int[UrlAction.values().length];
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlAction[UrlAction.BLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ua$ixrorex$ams$pro$messages$UrlAction[UrlAction.TYPOSQUATTING_AUTOCORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
