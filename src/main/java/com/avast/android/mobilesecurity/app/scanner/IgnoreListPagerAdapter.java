/*
 * Supplies a two-tab pager for the ignore lists: position 0 creates the device scanner ignore list
 * fragment, position 1 the Wi-Fi network ignore list fragment, and each tab title is read from
 * string resources.
 */
package com.avast.android.mobilesecurity.app.scanner;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.ViewPagerFragmentAdapter;

/**
 * Pager adapter with the device and Wi-Fi ignore list tabs.
 */
public class IgnoreListPagerAdapter extends ViewPagerFragmentAdapter {

    /**
     * Kept so getPageTitle can look up the localized tab titles on each call.
     */
    private final Resources resources;

    IgnoreListPagerAdapter(FragmentManager fm, Resources resources) {
        super(fm);
        this.resources = resources;
    }

    @Override
    protected Fragment createFragment(int position) {
        // Any position other than 0 or 1 yields null; getCount reports 2, so only those two
        // positions are valid.
        switch (position) {
            case 0:
                return new ScannerIgnoreListFragment();
            case 1:
                return new NetworkSecurityIgnoreListFragment();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return resources.getString(R.string.ignore_list_device_tab_title);
            case 1:
                return resources.getString(R.string.ignore_list_wifi_tab_title);
        }

        // Fallback for positions without a tab, so a title is never null.
        return "";
    }

    @Override
    public int getCount() {
        // Must match the number of cases handled in createFragment and getPageTitle.
        return 2;
    }
}
