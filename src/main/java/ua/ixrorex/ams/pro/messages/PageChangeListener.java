/*
 * Marks the selected pager page as visible and the one selected before it as hidden. This applies
 * only to pages whose fragment is a VisibilityAwareFragment; other fragments are skipped.
 * Fragments come from the adapter's getItem, so this listener and the pager must share that
 * adapter.
 */
package ua.ixrorex.ams.pro.messages;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

    private final ViewPagerFragmentAdapter adapter;

    /**
     * -1 means nothing is selected yet, so the first selection has nothing to hide.
     */
    private int selectedPosition = -1;

    public PageChangeListener(ViewPagerFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Lets the owner show page 0 directly, without waiting for a selection callback from the
     * pager.
     */
    public void activateFirstPage() {
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the current position again hides that fragment and then shows it again.
        if (selectedPosition >= 0)
            deactivatePage(selectedPosition);

        selectedPosition = position;
        activatePage(position);
    }

    private void deactivatePage(int position) {
        // Goes through the adapter's getItem, which creates the fragment if its cache entry was cleared.
        Fragment fragment = adapter.getItem(position);
        if (fragment instanceof VisibilityAwareFragment) {
            ((VisibilityAwareFragment) fragment).becomeHidden();
        }
    }

    private void activatePage(int position) {
        Fragment fragment = adapter.getItem(position);
        if (fragment instanceof VisibilityAwareFragment) {
            ((VisibilityAwareFragment) fragment).becomeVisible();
        }
    }
}
