/*
 * Observable base for binding view models, with a helper that fires one property-change
 * notification per id given.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.BaseObservable;

public class ObservableViewModel extends BaseObservable {

    protected void notifyChanges(int... ids) {
        for (int i = 0, length = ids.length; i < length; i++) {
            notifyPropertyChanged(ids[i]);
        }
    }

}
