/*
 * Loader that never loads anything. It registers no observer and always returns an empty list and
 * totals of -1. These match the base class's initial cache, so listeners keep seeing the no-data
 * state.
 */
package com.avast.android.mobilesecurity.app.datausage.loader;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.DataUsageAppItem;

public class NoOpDataUsageLoader extends AbstractDataUsageLoader {


    @Override
    List<DataUsageAppItem> loadData() {
        return new ArrayList<>();
    }

    @Override
    void registerObserver() {

    }

    @Override
    void unregisterObserver() {

    }

    @Override
    long queryPeriodTotal() {
        return -1;
    }

    @Override
    long queryTodayTotal() {
        return -1;
    }
}
