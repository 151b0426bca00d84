/*
 * Screen that import helpers call to navigate, report denied access, or reach its fragment.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.base.BaseFragment;

public interface ImportHost {
    void navigateToStep(int step);
    void onAccessDenied();
    BaseFragment getHostFragment();
}
