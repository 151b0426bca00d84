/*
 * Hands out ActionIntentBuilder objects through one shared factory instance built in the static
 * initializer. Both get() and create() return a new builder on every call, and the builder needs
 * no dependencies.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public final class ActionIntentBuilderFactory implements Factory
{
    private static final ActionIntentBuilderFactory INSTANCE;

    @Override
    public Object get() {
        return create();
    }

    public ActionIntentBuilder create() {
        return new ActionIntentBuilder();
    }

    public static ActionIntentBuilderFactory getInstance() {
        return ActionIntentBuilderFactory.INSTANCE;
    }

    static {
        INSTANCE = new ActionIntentBuilderFactory();
    }
}
