package ua.ixrorex.ams.pro.messages;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;

public abstract class ViewPagerFragmentAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

    /**
     * Soft references let fragments be dropped under memory pressure; getItem then recreates them on
     * demand.
     */
    private final SparseArray<SoftReference<Fragment>> fragmentCache = new SparseArray<>();

    public ViewPagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        // Reuse the cached instance if it is still alive, otherwise create and cache a new one.
        SoftReference<Fragment> fragmentReference = fragmentCache.get(position);
        if (fragmentReference != null)
            fragment = fragmentReference.get();

        if (fragment == null) {
            fragment = createFragment(position);
            fragmentCache.put(position, new SoftReference<>(fragment));
        }

        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Overwrite the cache with the instance returned here, so getItem hands out the same fragment
        // the pager holds.
        fragmentCache.put(position, new SoftReference<>(fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drop the entry first, so a later getItem call creates a fresh fragment.
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
    }

    protected abstract Fragment createFragment(int position);
}
