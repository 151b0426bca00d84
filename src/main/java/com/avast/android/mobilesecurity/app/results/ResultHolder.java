/*
 * Wraps one value in a holder that cannot be changed, and wrapAll turns a list into holders in the
 * same order.
 */
package com.avast.android.mobilesecurity.app.results;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple class that holds result.
 *
 */
public class ResultHolder<ResultType> {

    private final ResultType value;

    public ResultHolder(ResultType value) {
        this.value = value;
    }

    public ResultType getValue() {
        return value;
    }

    public static <ResultType> List<ResultHolder<ResultType>> wrapAll(List<ResultType> values) {
        // Sized to the input. A null list throws, and each null element becomes a holder whose
        // getValue returns null.
        final List<ResultHolder<ResultType>> holders = new ArrayList<ResultHolder<ResultType>>(values.size());
        for (int i = 0; i < values.size(); i++) {
            holders.add(new ResultHolder<ResultType>(values.get(i)));
        }
        return holders;
    }
}
