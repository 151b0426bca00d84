/*
 * Base for fluent dialog builders: subclasses supply their own type through self(), so chained
 * setters keep the concrete type, and supply an argument Bundle through createBundle. Setters only
 * record values. show() builds a new DialogFactory of the configured class, writes the recorded
 * text, flags and request code into that bundle, then shows the dialog under the tag. Each show()
 * call creates a fresh dialog, so one builder can show several.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.avast.android.ui.dialogs.DialogFactory;

public abstract class DialogBuilder<T extends DialogBuilder<T>> {

    protected final Context context;
    private final FragmentManager fragmentManager;
    private final Class<? extends DialogFactory> dialogClass;

    private CharSequence message;
    private CharSequence title;
    private CharSequence positiveButton;
    private CharSequence negativeButton;
    private View customView;
    private Fragment fragment;
    private Bundle extraBundle;

    /**
     * These defaults are used when the caller never sets a tag or a request code.
     */
    private String tag = "simple_dialog";
    private int requestCode = -42;
    private boolean cancelable = true;
    private boolean cancelableOnTouchOutside = true;

    public DialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends DialogFactory> dialogClass) {
        this.fragmentManager = fragmentManager;
        // Only the application context is kept, so the builder holds no Activity; string and text
        // resources are resolved through it.
        this.context = context.getApplicationContext();
        this.dialogClass = dialogClass;
    }

    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    public T setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;
        // Cancelling on an outside touch implies cancelling, so true forces cancelable on; passing
        // false leaves cancelable as it was.
        if (cancelableOnTouchOutside) {
            this.cancelable = true;
        }
        return self();
    }

    public T setTargetFragment(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        return self();
    }

    public T setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return self();
    }

    public T setTag(String tag) {
        this.tag = tag;
        return self();
    }

    public T setTitle(int resId) {
        // getString resolves the resource at once and drops any styling; the message setter uses
        // getText and keeps it.
        this.title = context.getString(resId);
        return self();
    }

    public T setTitle(CharSequence title) {
        this.title = title;
        return self();
    }

    public T setMessage(int resId) {
        this.message = context.getText(resId);
        return self();
    }

    public T setMessage(CharSequence message) {
        this.message = message;
        return self();
    }

    public T setPositiveButtonText(int resId) {
        this.positiveButton = context.getString(resId);
        return self();
    }

    public T setPositiveButtonText(CharSequence text) {
        this.positiveButton = text;
        return self();
    }

    public T setNegativeButtonText(int resId) {
        this.negativeButton = context.getString(resId);
        return self();
    }

    public T setNegativeButtonText(CharSequence text) {
        this.negativeButton = text;
        return self();
    }

    public View getCustomView() {
        return customView;
    }

    @Deprecated
    public T setCustomView(View customView) {
        this.customView = customView;
        return self();
    }

    private DialogFactory createDialog() {
        Bundle args = createBundle();
        DialogFactory dialog =
                (DialogFactory) DialogFactory.instantiate(context, dialogClass.getName(), args);

        // With a target fragment, the request code travels with the target; otherwise it is stored
        // in the arguments under request_code.
        if (fragment != null) {
            dialog.setTargetFragment(fragment, requestCode);
        }
        else {
            args.putInt("request_code", requestCode);
        }

        // Although setCustomView is deprecated, its view is always handed on here, and it is null
        // if it was never set.
        dialog.setCustomView(getCustomView());

        args.putBoolean("cancelable_oto", cancelableOnTouchOutside);
        args.putCharSequence("message", message);
        args.putCharSequence("title", title);
        args.putCharSequence("positive_button", positiveButton);
        args.putCharSequence("negative_button", negativeButton);

        // extra_bundle is written only when it was set, so readers must allow it to be absent.
        if (extraBundle != null) {
            args.putBundle("extra_bundle", extraBundle);
        }

        dialog.setCancelable(cancelable);

        return dialog;
    }

    public DialogFragment show() {
        DialogFactory dialog = createDialog();
        dialog.show(fragmentManager, tag);
        return dialog;
    }

    protected abstract Bundle createBundle();

    protected abstract T self();
}
