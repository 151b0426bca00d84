/*
 * Dialog for entering a data package size, built through DialogFactory with a caller-supplied
 * view, a title, and set and cancel buttons. When it starts, it forces the soft keyboard open so
 * typing can begin at once. The result goes to the target fragment under the given request code,
 * and the dialog cannot be dismissed by back press or outside touch.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.avast.android.ui.dialogs.DialogFactory;

import ua.ixrorex.ams.pro.R;

public class DataUsageSetupDialog extends DialogFactory {

    /**
     * The builder is bound to this class, so the factory instantiates a DataUsageSetupDialog when
     * showing.
     */
    public static DialogFactory.DialogBuilder newBuilder(Context context,
                FragmentManager fm) {
            return new DialogFactory.DialogBuilder(context, fm,
                    DataUsageSetupDialog.class);
        }

        @Override
        public void onStart() {
            super.onStart();

            // setup input to be shown immediately
            Window window = getDialog().getWindow();
            // getWindow can return null when no dialog window exists yet. In that case the
            // keyboard request is skipped.
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }

        /**
         * Builds and shows a new dialog instance rather than this one. currentText is stored as
         * the fragment tag, and setCancelable(false) together with
         * setCanceledOnTouchOutside(false) leave the two buttons as the only way out.
         */
        public void show(Context context, FragmentManager fm, Fragment targetFrag, View rootView, int requestCode, String currentText) {
            newBuilder(context, fm)
                    .setView(rootView)
                    .setTitle(R.string.data_usage_setup_package_size_prompt_title)
                    .setPositiveButton(R.string.data_usage_setup_package_size_prompt_action_set)
                    .setNegativeButton(R.string.data_usage_setup_package_size_prompt_action_cancel)
                    .setTarget(targetFrag, requestCode)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTag(currentText)
                    .show();
        }
}
