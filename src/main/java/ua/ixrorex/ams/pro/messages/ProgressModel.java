/*
 * Holds a bindable progress value that starts at 0.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ObservableField;

public class ProgressModel {
    public final ObservableField<Float> progress = new ObservableField<>(0f);
}
