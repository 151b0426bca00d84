/*
 * Keeps a per-card count for a card condition and saves it in the injected key-value store under a
 * key made of a subclass prefix plus the card key. read loads the count, consume raises it and
 * write saves it back. getDeviceValue supplies the count, and the defaults pair it with less-than
 * and 1.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.conditions.operators.Operator;
import com.avast.android.feed.conditions.operators.OperatorLessThan;
import com.avast.android.feed.internal.KeyValueStore;
import com.avast.android.feed.internal.dagger.ComponentHolder;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class PersistentCardCondition extends AbstractCardCondition {
    protected long mCount;
    @Inject
    @Named("CardsKeyValueStorage")
    protected KeyValueStore mKeyValueStorage;

    public PersistentCardCondition() {
        // field injection
        ComponentHolder.getInstance().inject(this);
    }

    @Override
    public boolean isLate() {
        return false;
    }

    /**
     * The count goes up first, then the result of evaluate is negated, so true means the condition
     * fails for the new count. The change stays in memory until write is called.
     */
    public boolean consume() {
        mCount++;
        return !evaluate(null);
    }

    @Override
    protected Object getDeviceValue(String pKey) {
        return mCount;
    }

    @Override
    protected Object getDefaultValue() {
        return 1;
    }

    @Override
    protected Operator getDefaultOperator() {
        return new OperatorLessThan();
    }

    public void write(String pCardKey) {
        // store value
        mKeyValueStorage.putLong2(getConditionKeyPrefix() + pCardKey, mCount);
    }

    /**
     * A card with no stored entry reads as 0.
     */
    public void read(String pCardKey) {
        mCount = mKeyValueStorage.getLong(getConditionKeyPrefix() + pCardKey, 0);
    }

    /**
     * @return key prefix string
     */
    abstract protected String getConditionKeyPrefix();
}
