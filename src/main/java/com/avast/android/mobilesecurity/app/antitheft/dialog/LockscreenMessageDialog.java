/*
 * Shows a dialog for entering the lock-screen message and opens the soft keyboard as soon as the
 * dialog starts. show builds it through the static builder with the caller's view, a title, and
 * Save and Cancel buttons. The result goes to targetFragment under requestCode.
 */
package com.avast.android.mobilesecurity.app.antitheft.dialog;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.avast.android.ui.dialogs.DialogFactory;

import ua.ixrorex.ams.pro.R;

public class LockscreenMessageDialog extends DialogFactory {

    public static DialogBuilder builder(Context context, FragmentManager manager) {
        return new DialogBuilder(context, manager, LockscreenMessageDialog.class);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // getWindow can return null, and the keyboard request is then skipped rather than failing
        // in onStart.
        if (window != null) {
            //Show keyboard when on creating
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void show(Context context, FragmentManager manager, Fragment targetFragment, View view, int requestCode, String tag) {
        // Back presses and outside taps are both disabled below, so only the two buttons close the
        // dialog.
        builder(context, manager)
                .setView(view)
                .setTitle(R.string.lockscreen_message)
                .setPositiveButton(R.string.button_save)
                .setNegativeButton(R.string.cancel)
                .setTargetFragment(targetFragment, requestCode)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTag(tag)
                .show();
    }
}
