/*
 * Connects clicks on the order_service view to ServiceOrderFragment.onOrderServiceClicked and
 * disconnects them in unbind.
 */
package com.avast.android.billing.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.ixrorex.ams.pro.R;

public final class ServiceOrderFragment_ViewBinding implements Unbinder {
    private ServiceOrderFragment target;

    private View view;

    public ServiceOrderFragment_ViewBinding(final ServiceOrderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks order_service; the string names the
        // bound method in that message.
        view = Utils.findRequiredView(source, R.id.order_service, "method 'onOrderServiceClicked'");
        this.view = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOrderServiceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null; clearing the listener stops
        // clicks from reaching the released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view.setOnClickListener(null);
        view = null;
    }
}
