package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ua.ixrorex.ams.pro.R;

/**
 * Dialog whose soft keyboard is forced visible as soon as it starts; instances are created through
 * the builder returned by newBuilder.
 */
public class DataUsageSetupDialog extends com.avast.android.ui.dialogs.b {

    public static com.avast.android.ui.dialogs.b.a newBuilder(Context context,
                android.support.v4.app.k fm) {
            return new com.avast.android.ui.dialogs.b.a(context, fm,
                    DataUsageSetupDialog.class);
        }

        @Override
        public void onStart() {
            super.onStart();

            // setup input to be shown immediately
            Window window = getDialog().getWindow();
            // The dialog window can be null, so the input mode is only set when one exists.
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }

        /**
         * Builds and shows a new dialog; the result goes to targetFrag under requestCode, and
         * currentText is handed to the builder as is.
         */
        public void show(Context context, android.support.v4.app.k fm, Fragment targetFrag, View rootView, int requestCode, String currentText) {
            newBuilder(context, fm)
                    .b(rootView)
                    .h(R.string.data_usage_setup_package_size_prompt_title)
                    .j(R.string.data_usage_setup_package_size_prompt_action_set)
                    .k(R.string.data_usage_setup_package_size_prompt_action_cancel)
                    .a(targetFrag, requestCode)
                    .c(false)
                    .d(false)
                    .a(currentText)
                    .g();
        }
}
