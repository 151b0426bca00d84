/*
 * Turns an account sign-in error code into a log line, an analytics event and, optionally, an
 * alert dialog. showErrorDialog picks the log text and dialog title per code in a switch, while
 * getErrorStringRes picks the message separately, so title and message come from two independent
 * tables. showError takes the same path with no fragment, so it logs and tracks but never shows a
 * dialog.
 */
package com.avast.android.mobilesecurity.app.account;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.ui.dialogs.DialogFactory;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.LockingBurgerEvent;

/**
 * Stateless; all members are static.
 */
public class AccountErrorHelper {

    public static void showError(Context context, BurgerEventSink burgerTracker, int errorCode, boolean displayDialog) {
        showErrorDialog(context, null, burgerTracker, errorCode, displayDialog);
    }

    public static void showErrorDialog(Context context, Fragment fragment, BurgerEventSink burgerTracker, int errorCode, boolean displayDialog) {
        String logErrorMessage;
        // The message is resolved before the switch; codes not listed in getErrorStringRes, such
        // as 12 or 1000, get the generic authorization-failed message.
        int messageId = getErrorStringRes(errorCode);
        // The default title is for credential errors; cases that leave titleId alone (10, 200,
        // 201, 202, 300, 301, 303) keep it.
        int titleId = R.string.account_dialog_title_credentials;

        switch (errorCode) {
            case 10:
                logErrorMessage = "Missing credentials";
                break;
            case 12:
                logErrorMessage = "Communication failed while attempting to sign in";
                titleId = R.string.account_dialog_title_connection;
                break;
            case 13:
                logErrorMessage = "Communication failed while attempting to sign up";
                titleId = R.string.account_dialog_title_connection;
                break;
            case 14:
                logErrorMessage = "Missing ticket to connect device with Acme Account";
                titleId = R.string.account_dialog_title_server;
                break;
            case 16:
                logErrorMessage = "Missing UUID";
                titleId = R.string.account_dialog_title_server;
                break;

            // google exceptions
            case 20:
                logErrorMessage = "Google sign-in failed";
                titleId = R.string.account_dialog_title_google;
                break;
            case 21:
                logErrorMessage = "Unable to obtain authorization token while signing into Google";
                titleId = R.string.account_dialog_title_google;
                break;

            // fb exceptions
            case 30:
                logErrorMessage = "Facebook sign-in cancelled by user";
                // A user cancel is logged and tracked but never shown, overriding the caller's
                // displayDialog.
                displayDialog = false;
                titleId = R.string.account_dialog_title_facebook;
                break;
            case 31:
                logErrorMessage = "Facebook sign-in failed";
                titleId = R.string.account_dialog_title_facebook;
                break;
            case 32:
                logErrorMessage = "User and/or Facebook denied our access to user's e-mail";
                titleId = R.string.account_dialog_title_facebook;
                break;

            case 100:
                // Code 100 logs the same text and uses the same title as code 14.
                logErrorMessage = "Missing ticket to connect device with Acme Account";
                titleId = R.string.account_dialog_title_server;
                break;
            case 101:
                logErrorMessage = "Communication with Acme Account failed";
                titleId = R.string.account_dialog_title_connection;
                break;
            case 200:
                logErrorMessage = "E-mail is already used for some Acme Account.";
                break;
            case 201:
                logErrorMessage = "Invalid username";
                break;
            case 202:
                logErrorMessage = "Invalid password";
                break;
            case 205:
                logErrorMessage = "Captcha is required";
                titleId = R.string.account_dialog_title_captcha;
                break;
            case 300:
                logErrorMessage = "Invalid username or password";
                break;
            case 301:
                logErrorMessage = "Account not verified. You should go to e-mail and verify account";
                break;
            case 302:
                logErrorMessage = "Server is overloaded";
                titleId = R.string.account_dialog_title_server;
                break;
            case 303:
                // 303 gets the captcha message from getErrorStringRes but keeps the credentials
                // title, unlike 205, which switches to the captcha title.
                logErrorMessage = "Captcha is required";
                break;
            case 1000:
                logErrorMessage = "Unable to connect user";
                titleId = R.string.account_dialog_title_unknown;
                break;

            // Any unlisted code, such as 15, logs this generic text with the unknown title and the
            // generic message.
            default:
                logErrorMessage = "Unknown account connection error.";
                titleId = R.string.account_dialog_title_unknown;
        }

        // Tracking is skipped when no sink is passed; logging still happens.
        if (burgerTracker != null) {
            burgerTracker.track(new LockingBurgerEvent(context, 2, errorCode));
        }
        FeatureNames.account.warn(logErrorMessage);

        // A dialog needs both the flag and a fragment, because it is shown through that fragment's
        // manager and targets it with request code 2022.
        if (displayDialog && fragment != null) {
            showAlertDialog(context, fragment, titleId, messageId);
        }
    }

    private static void showAlertDialog(Context context, Fragment fragment, int titleId, int messageId) {
        DialogFactory.create(context, fragment.getFragmentManager())
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(R.string.ok)
                .setTarget(fragment, 2022)
                .show();
    }

    /**
     * Public, so callers can get a message without logging. For example, 202 maps to invalid
     * credentials, 205 and 303 both map to captcha required, and anything unlisted maps to
     * authorization failed.
     */
    public static int getErrorStringRes(int errorCode) {
        switch (errorCode) {
            case 201:
            case 202:
            case 300:
                return R.string.err_invalid_credentials;
            case 301:
                return R.string.err_sign_in_account_not_verified;
            case 205:
            case 303:
                return R.string.err_captcha_required;
            case 200:
                return R.string.err_email_used;
        }
        return R.string.err_authorization_failed;
    }

}
