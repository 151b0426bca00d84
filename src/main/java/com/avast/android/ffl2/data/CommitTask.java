/*
 * Wraps one preference commit as a Callable for the storage's executor, returning whether
 * commitValues succeeded.
 */
package com.avast.android.ffl2.data;

import android.content.ContentValues;

import java.util.concurrent.Callable;

public class CommitTask implements Callable {

    private AccountPrefsStorage owner;
    private ContentValues values;

    public CommitTask(final AccountPrefsStorage owner, final ContentValues values) {
        this.owner = owner;
        this.values = values;
    }

    /**
     * Drops its references after committing, so a finished or timed-out future holds neither the
     * storage nor the values.
     */
    public Boolean commit() throws Exception {
        boolean result = owner.commitValues(values);
        owner = null;
        values = null;
        return result;
    }

    @Override
    public Object call() throws Exception {
        return commit();
    }

}
