/*
 * Maps a settings list item type id to the view holder that displays it, inflating the matching
 * layout under the given parent. The id is turned back into a SettingItem.ItemType, and each type
 * picks a layout and a SettingsListAdapter holder class. Four switch variants share
 * part_settings_default and differ only in their holder class. HEADER and SIMPLE_HEADER share the
 * HeaderItem holder but inflate different layouts.
 */
package com.avast.android.mobilesecurity.antitheft.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.mobilesecurity.antitheft.view.SettingsItemView;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.SettingItem;

public class SettingsViewHolderFactory {
    public static SettingsListAdapter.ItemViewHolder createViewHolder(ViewGroup parent, int itemType) {
        // Any ItemType value without a case below falls to default and throws, so a new type needs
        // its own case here.
        switch (SettingItem.ItemType.getTypeFromId(itemType)) {
            case HEADER:
                // Each layout root is cast to SettingsItemView, so a layout whose root is another
                // view class fails with ClassCastException.
                SettingsItemView headerView = (SettingsItemView) inflateLayout(R.layout.part_settings_header, parent);
                return new SettingsListAdapter.HeaderItem(headerView);

            case PARENT:
                SettingsItemView parentView = (SettingsItemView) inflateLayout(R.layout.part_settings_parent, parent);
                return new SettingsListAdapter.ParentItem(parentView);

            case SWITCH:
                SettingsItemView switchView = (SettingsItemView) inflateLayout(R.layout.part_settings_default, parent);
                return new SettingsListAdapter.BasicSwitchItem(switchView);

            case PARENT_SWITCH:
                SettingsItemView parentSwitchView = (SettingsItemView) inflateLayout(R.layout.part_settings_default, parent);
                return new SettingsListAdapter.ParentSwitchItem(parentSwitchView);

            case EXTRA_VALUE_SWITCH:
                SettingsItemView extraValueSwitchView = (SettingsItemView) inflateLayout(R.layout.part_settings_default, parent);
                return new SettingsListAdapter.ExtraValueSwitchSettingsItem(extraValueSwitchView);

            case EXTRA_VALUE_PARENT_SWITCH:
                SettingsItemView extraValueParentSwitchView = (SettingsItemView) inflateLayout(R.layout.part_settings_default, parent);
                return new SettingsListAdapter.ExtraValueParentSwitchSettingsItem(extraValueParentSwitchView);

            case SIMPLE_HEADER:
                SettingsItemView simpleHeaderView = (SettingsItemView) inflateLayout(R.layout.part_settings_simple_header, parent);
                return new SettingsListAdapter.HeaderItem(simpleHeaderView);

            case SEEKBAR:
                SettingsItemView seekbarView = (SettingsItemView) inflateLayout(R.layout.part_settings_slider, parent);
                return new SettingsListAdapter.SeekbarItem(seekbarView);

            default:
                throw new IllegalArgumentException("Unsupported itemType. Look if you support all of SettingsItemDisplayType.class");
        }
    }

    /**
     * Inflating against the parent with attachToRoot false gives the view the parent's layout
     * params while leaving attachment to the list itself.
     */
    private static View inflateLayout(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
    }
}
