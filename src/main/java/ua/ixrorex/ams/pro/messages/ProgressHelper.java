/*
 * Shows and dismisses one progress dialog that is created on first use and cannot be cancelled by
 * the user.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressHelper {

    private ProgressDialog progressDialog;
    private Context context;

    public ProgressHelper(Context context) {
        this.context = context;
    }

    public void show(int resourceId) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        // A call while the dialog is already showing keeps the old message and does not show it
        // again.
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(context.getText(resourceId));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(0);
            progressDialog.show();
        }
    }

    /**
     * Does nothing before the first show or when the dialog is already hidden.
     */
    public void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
