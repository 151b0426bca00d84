/*
 * Adds to the ORMLite Dao the registration of listeners that are told the row count after updates,
 * deletes and creates.
 */
package com.avast.android.mobilesecurity.ormlite.dao;

import com.j256.ormlite.dao.Dao;

public interface NotifyingDao<T, ID> extends Dao<T, ID> {

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);

    interface ChangeListener {

        void onUpdated(int count);

        void onDeleted(int count);

        void onCreated(int count);
    }
}
