/*
 * Wraps the ORMLite DAO so that each successful write through the overridden update, delete and
 * create methods also tells registered listeners how many rows changed. Each override calls the
 * superclass first. Only when the superclass reports more than zero rows does it post a message to
 * a handler on the main looper. That handler later walks the listener list and calls onUpdated,
 * onDeleted or onCreated with the count. Listeners are held through weak references, so
 * registering does not keep a listener alive, and cleared references are pruned during dispatch.
 */
package com.avast.android.mobilesecurity.ormlite.dao;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.support.ConnectionSource;

import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class BaseNotifyingDao<T, ID> extends BaseDaoImpl<T, ID> implements NotifyingDao<T, ID> {

    /**
     * Weak references let listeners be garbage collected without a call to removeListener. The
     * list is a synchronized wrapper, but iterating it still needs an explicit synchronized block
     * on the list itself, which is why both loops below lock on it.
     */
    private final List<WeakReference<ChangeListener>> listeners = Collections.synchronizedList(new ArrayList<>());

    /**
     * Bound to the main looper, so listener callbacks always run on the main thread and only after
     * the triggering write has returned, whatever thread performed it. msg.what picks the callback
     * and msg.arg1 carries the row count.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Calling all listeners! (1 = update, 2 = delete, 3 = create)
            synchronized (listeners) {
                Iterator<WeakReference<ChangeListener>> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    WeakReference<ChangeListener> weakReference = iterator.next();
                    ChangeListener listener = weakReference.get();
                    if (listener != null) {
                        switch (msg.what) {
                            case 1:
                                listener.onUpdated(msg.arg1);
                                break;
                            case 2:
                                listener.onDeleted(msg.arg1);
                                break;
                            case 3:
                                listener.onCreated(msg.arg1);
                                break;
                        }
                    } else {
                        // The listener was collected, so its empty reference is dropped here
                        // during dispatch.
                        iterator.remove();
                    }
                }
            }
        }
    };

    protected BaseNotifyingDao(ConnectionSource connectionSource, Class<T> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    @Override
    public void addListener(ChangeListener listener) {
        // There is no duplicate check, so adding the same listener twice makes it receive each
        // event twice until it is removed.
        listeners.add(new WeakReference<>(listener));
    }

    @Override
    public void removeListener(ChangeListener listener) {
        synchronized (listeners) {
            Iterator<WeakReference<ChangeListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<ChangeListener> weakReference = iterator.next();
                // Removes every entry equal to the listener, so duplicates from repeated
                // addListener calls all go. Cleared references yield null and never match.
                if (listener.equals(weakReference.get())) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public int update(T data) throws SQLException {
        int result = super.update(data);

        //  Notify listeners
        if (result > 0) {
            // Posts asynchronously: an update touching 3 rows sends what=1 and arg1=3, while an
            // update touching 0 rows sends nothing.
            handler.obtainMessage(1, result, 0).sendToTarget();
        }

        return result;
    }

    @Override
    public int updateId(T data, ID newId) throws SQLException {
        // A change of id is reported with the same update code as a plain update.
        int result = super.updateId(data, newId);

        //  Notify listeners
        if (result > 0) {
            handler.obtainMessage(1, result, 0).sendToTarget();
        }

        return result;
    }

    @Override
    public int update(PreparedUpdate<T> preparedUpdate) throws SQLException {
        int result = super.update(preparedUpdate);

        //  Notify listeners
        if (result > 0) {
            handler.obtainMessage(1, result, 0).sendToTarget();
        }

        return result;
    }

    @Override
    public int delete(T data) throws SQLException {
        int result = super.delete(data);

        //  Notify listeners
        if (result > 0) {
            // Each delete variant posts code 2 with the number of rows the superclass reports
            // removed.
            handler.obtainMessage(2, result, 0).sendToTarget();
        }

        return result;
    }

    @Override
    public int deleteById(ID id) throws SQLException {
        int result = super.deleteById(id);

        //  Notify listeners
        if (result > 0) {
            handler.obtainMessage(2, result, 0).sendToTarget();
        }

        return result;
    }

    @Override
    public int delete(PreparedDelete<T> preparedDelete) throws SQLException {
        int result = super.delete(preparedDelete);

        //  Notify listeners
        if (result > 0) {
            handler.obtainMessage(2, result, 0).sendToTarget();
        }

        return result;
    }

    @Override
    public int delete(Collection<T> datas) throws SQLException {
        int result = super.delete(datas);

        //  Notify listeners
        if (result > 0) {
            handler.obtainMessage(2, result, 0).sendToTarget();
        }

        return result;
    }

    @Override
    public int deleteIds(Collection<ID> ids) throws SQLException {
        int result = super.deleteIds(ids);

        //  Notify listeners
        if (result > 0) {
            handler.obtainMessage(2, result, 0).sendToTarget();
        }

        return result;
    }

    @Override
    public int create(T data) throws SQLException {
        int result = super.create(data);

        //  Notify listeners
        if (result > 0) {
            // Each create variant posts code 3 with the inserted row count.
            handler.obtainMessage(3, result, 0).sendToTarget();
        }

        return result;
    }

    @Override
    public int create(Collection<T> datas) throws SQLException {
        int result = super.create(datas);

        //  Notify listeners
        if (result > 0) {
            handler.obtainMessage(3, result, 0).sendToTarget();
        }

        return result;
    }
}
