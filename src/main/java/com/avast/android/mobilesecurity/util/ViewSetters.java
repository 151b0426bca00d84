/*
 * ButterKnife setters that apply one value to each view in a bound list, for activation, alpha,
 * enabled state and visibility. Each set call delegates to apply; the index is the view's position
 * in the list and is ignored.
 */
package com.avast.android.mobilesecurity.util;

import android.view.View;

import butterknife.ButterKnife;

public class ViewSetters {
    public static final ButterKnife.Setter<View, Boolean> activatedSetter = new ButterKnife.Setter<View, Boolean>() {
        @Override
        public void set(View view, Boolean value, int index) {
            apply(view, value, index);
        }

        public void apply(View view, Boolean value, int index) {
            // The boxed value is unboxed here, so a null Boolean throws NullPointerException; the
            // same holds for the other setters.
            view.setActivated(value);
        }
    };

    public static final ButterKnife.Setter<View, Float> alphaSetter = new ButterKnife.Setter<View, Float>() {
        @Override
        public void set(View view, Float value, int index) {
            apply(view, value, index);
        }

        public void apply(View view, Float value, int index) {
            view.setAlpha(value);
        }
    };

    public static final ButterKnife.Setter<View, Boolean> enabledSetter = new ButterKnife.Setter<View, Boolean>() {
        @Override
        public void set(View view, Boolean value, int index) {
            apply(view, value, index);
        }

        public void apply(View view, Boolean value, int index) {
            view.setEnabled(value);
        }
    };

    public static final ButterKnife.Setter<View, Integer> visibilitySetter = new ButterKnife.Setter<View, Integer>() {
        @Override
        public void set(View view, Integer value, int index) {
            apply(view, value, index);
        }

        public void apply(View view, Integer value, int index) {
            // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
            view.setVisibility(value);
        }
    };
}
