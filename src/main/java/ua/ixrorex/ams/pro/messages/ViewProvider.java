/*
 * Callback that returns the view to show at a given integer position.
 */
package ua.ixrorex.ams.pro.messages;

import android.view.View;

public interface ViewProvider {

    View getViewAt(int position);
}
