/*
 * Pairs an A/B test rule with its kind. A secondary rule also records its list position, which
 * ConfigManager uses as the ABUID digit-group index; a primary rule stores -1.
 */
package ua.ixrorex.ams.pro.messages;

public class TestRule {

    public static final int TYPE_SECONDARY = 0x1;
    public static final int TYPE_PRIMARY = 0x0;

    public final int type;
    public final int index;
    public final ProtoMessages.MessageB rule;

    public TestRule(final int index, final ProtoMessages.MessageB rule) {
        this.index = index;
        this.rule = rule;
        this.type = TYPE_SECONDARY;
    }

    public TestRule(final ProtoMessages.MessageB rule) {
        this.index = -1;
        this.rule = rule;
        this.type = TYPE_PRIMARY;
    }

    /**
     * Any type other than the two constants is logged and yields null, which appendRules skips.
     */
    public static TestRule create(final int type, final int index, final ProtoMessages.MessageB rule) {
        switch (type) {
            case TYPE_PRIMARY:
                return new TestRule(rule);

            case TYPE_SECONDARY:
                return new TestRule(index, rule);
        }
        LogHelper.error("Unknown rule type");
        return null;
    }
}
