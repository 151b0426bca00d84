/*
 * Fragment-state pager adapter for promo pages that also tracks which page fragment currently sits
 * at each position. Subclasses build pages through createPage. instantiateItem records each page
 * in a SparseArray and destroyItem removes it, so getPage sees only pages the pager currently
 * holds.
 */
package com.avast.android.mobilesecurity.app.subscription.paginatedpromo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public abstract class PromoPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds only live pages: a position that leaves the pager's offscreen window is removed in
     * destroyItem, which is why getPage can return null.
     */
    private final SparseArray<PromoPageFragment> fragmentsByPosition = new SparseArray<>();

    public PromoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return createPage(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may return a fragment it already holds, including one restored from saved state,
        // without calling getItem; recording the page here covers both cases, and the cast assumes
        // every page is a PromoPageFragment.
        PromoPageFragment page = (PromoPageFragment) super.instantiateItem(container, position);
        fragmentsByPosition.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentsByPosition.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * WARNING: might return null for some indices. Caller should verify the result.
     */
    public PromoPageFragment getPage(int position) {
        return fragmentsByPosition.get(position);
    }

    protected abstract PromoPageFragment createPage(int position);

}
