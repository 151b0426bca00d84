/*
 * Reuses one long-duration Snackbar and centres its text before each show.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Build;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import ua.ixrorex.ams.pro.R;

public class SnackbarHelper {

    private Snackbar snackbar;

    public void show(View view, String text) {
        // The view given on the first call decides where the bar appears; later calls only change
        // its text.
        if (snackbar == null) {
            snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        } else {
            snackbar.setText(text);
        }
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        // Text alignment needs API 17; older versions fall back to centring by gravity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        snackbar.show();
    }

    public void dismiss() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
