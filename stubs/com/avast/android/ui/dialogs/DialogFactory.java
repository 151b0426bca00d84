/*
 * Stand-in for the outside UI library's simple dialog (a DialogFragment built by a DialogBuilder):
 * a title, a message and up to two buttons in an AlertDialog. The positive button and any other
 * dismissal tell a target fragment that implements OnDismissListener, the negative button one that
 * implements OnSwipeListener, each with the request code the builder was given.
 */
package com.avast.android.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import ua.ixrorex.ams.pro.messages.OnDismissListener;
import ua.ixrorex.ams.pro.messages.OnSwipeListener;

public class DialogFactory extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive_button";
    private static final String ARG_NEGATIVE = "negative_button";

    private boolean negativeClicked;

    public static DialogBuilder newBuilder(Context context, FragmentManager fragmentManager) {
        return new DialogBuilder(context, fragmentManager, DialogFactory.class);
    }

    public static DialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return newBuilder(context, fragmentManager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getCharSequence(ARG_TITLE))
                .setMessage(args.getCharSequence(ARG_MESSAGE));
        if (args.getCharSequence(ARG_POSITIVE) != null) {
            builder.setPositiveButton(args.getCharSequence(ARG_POSITIVE), null);
        }
        if (args.getCharSequence(ARG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getCharSequence(ARG_NEGATIVE), (dialog, which) -> negativeClicked = true);
        }
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Fragment target = getTargetFragment();
        if (negativeClicked && target instanceof OnSwipeListener) {
            ((OnSwipeListener) target).onSwipe(getTargetRequestCode());
        } else if (!negativeClicked && target instanceof OnDismissListener) {
            ((OnDismissListener) target).onDismissed(getTargetRequestCode());
        }
    }

    public static class DialogBuilder {
        private final Context context;
        private final FragmentManager fragmentManager;
        private final Class<? extends DialogFactory> dialogClass;
        private final Bundle args = new Bundle();
        private Fragment target;
        private int requestCode;
        private String tag = "simple_dialog";
        private boolean cancelable = true;

        public DialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends DialogFactory> dialogClass) {
            this.context = context;
            this.fragmentManager = fragmentManager;
            this.dialogClass = dialogClass;
        }

        public DialogBuilder setTarget(Fragment target, int requestCode) {
            this.target = target;
            this.requestCode = requestCode;
            return this;
        }

        public DialogBuilder setTargetFragment(Fragment target, int requestCode) {
            return setTarget(target, requestCode);
        }

        public DialogBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public DialogBuilder setTitle(int resId) {
            args.putCharSequence(ARG_TITLE, context.getText(resId));
            return this;
        }

        public DialogBuilder setMessage(int resId) {
            args.putCharSequence(ARG_MESSAGE, context.getText(resId));
            return this;
        }

        public DialogBuilder setPositiveButton(int resId) {
            args.putCharSequence(ARG_POSITIVE, context.getText(resId));
            return this;
        }

        public DialogBuilder setNegativeButton(int resId) {
            args.putCharSequence(ARG_NEGATIVE, context.getText(resId));
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogFragment show() {
            DialogFactory dialog = (DialogFactory) Fragment.instantiate(context, dialogClass.getName(), args);
            if (target != null) {
                dialog.setTargetFragment(target, requestCode);
            }
            dialog.setCancelable(cancelable);
            dialog.show(fragmentManager, tag);
            return dialog;
        }
    }
}
