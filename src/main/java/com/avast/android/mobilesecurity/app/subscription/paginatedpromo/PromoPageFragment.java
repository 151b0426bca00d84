/*
 * Base fragment for one page of the paginated promo: it inflates a shared layout and, once the
 * view exists, fills it from four abstract getters that each subclass implements. The icon gets
 * its drawable plus an oval gradient background built from getGradientColors, and the two text
 * views get the title and description.
 */
package com.avast.android.mobilesecurity.app.subscription.paginatedpromo;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ua.ixrorex.ams.pro.R;

public abstract class PromoPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_paginated_promo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView icon = view.findViewById(R.id.paginated_promo_icon);
        icon.setImageResource(getIconResId());
        // Each subclass here returns three colors, which spread evenly from top to bottom, so the
        // middle color sits at half height; the OVAL shape then fills an ellipse matching the
        // icon's bounds.
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, getGradientColors());
        background.setShape(GradientDrawable.OVAL);
        icon.setBackground(background);
        ((TextView) view.findViewById(R.id.paginated_promo_title)).setText(getTitle());
        ((TextView) view.findViewById(R.id.paginated_promo_description)).setText(getDescription());
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract int getIconResId();

    public abstract int[] getGradientColors();
}
