/*
 * Shows an alarm dialog that warns that a scanned web address was judged malicious, phishing or
 * suspicious. Callers use show, which checks the input, packs the URL, a title and the result code
 * into extras, and starts this activity. onCreate and onNewIntent both go through handleIntent. It
 * validates the extras again, stores the URL and a formatted message as the dialog title, and
 * notifies the campaign callback. The dialog itself comes from AlarmDialogActivity, which this
 * class shapes through the title, type, analytics name and dismissible overrides.
 */
package com.avast.android.mobilesecurity.app.shields;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.campaign.CampaignCallback;
import com.avast.android.urlinfo.LookupResult;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AppLog;
import ua.ixrorex.ams.pro.messages.BrowserUrlAlertedEvent;
import ua.ixrorex.ams.pro.messages.FeatureNames;

public class WebShieldDialogActivity extends AlarmDialogActivity {

    /**
     * Set by injectDependencies through the application component. Every accepted alert in
     * handleIntent calls it, so it must be set before then.
     */
    @Inject CampaignCallback mAmsCampaigns;

    /**
     * @param context    context
     * @param scannedUrl url that was scanned
     * @param worstScanResult worst scan result; OK, unknown error and typo squatting results are rejected
     */
    public static void show(Context context, String scannedUrl, LookupResult.ResultCode worstScanResult) {
        if (isValidInput(scannedUrl, worstScanResult)) {
            Intent intent = new Intent(context, WebShieldDialogActivity.class);
            intent.putExtras(buildExtras(context, scannedUrl, worstScanResult));
            // Starting an activity from a non-Activity context, such as a service or receiver,
            // needs FLAG_ACTIVITY_NEW_TASK, or Android rejects the start.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            FeatureNames.ui.debug("Wrong input data, do nothing.");
        }
    }

    /**
     * Used both before launch and again on the received extras, so an intent that bypasses show is
     * still filtered. An empty or null URL or a null result code fails as well.
     */
    private static boolean isValidInput(String scannedUrl, LookupResult.ResultCode worstScanResult) {
        return !TextUtils.isEmpty(scannedUrl) && worstScanResult != null &&
                worstScanResult != LookupResult.ResultCode.RESULT_OK &&
                worstScanResult != LookupResult.ResultCode.RESULT_UNKNOWN_ERROR &&
                worstScanResult != LookupResult.ResultCode.RESULT_TYPO_SQUATTING;
    }

    private static Bundle buildExtras(Context context, String scannedUrl, LookupResult.ResultCode worstScanResult) {
        Bundle extras = new Bundle();
        extras.putString("title", getTitleText(context, worstScanResult));
        extras.putString("scanned_url", scannedUrl);
        // The enum is stored as its int value, and handleIntent turns it back with ResultCode.get.
        extras.putInt("worst_scan_result", worstScanResult.getResult());
        return extras;
    }

    /**
     * The last URL accepted, kept so that a repeated onNewIntent for the same address can be
     * ignored.
     */
    private String scannedUrl;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // false marks the first launch. Here missing or bad data finishes the activity, while
        // later intents with bad data only log and keep the dialog already shown.
        handleIntent(getIntent(), false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent, true);
    }

    @Override
    protected void injectDependencies() {
        MobileSecurityApplication.fromContext(this)
                .getAppComponent()
                .vanillaAntiVirusEngineSubcomponent().inject(this);
    }

    private void handleIntent(Intent intent, boolean fromOnNewIntent) {
        if (intent == null || intent.getExtras() == null) {
            if (fromOnNewIntent) {
                FeatureNames.ui.debug("No new data to show, do nothing.");
            } else {
                FeatureNames.ui.debug("No data to show, finish.");
                finish();
            }
            return;
        }

        Bundle extras = intent.getExtras();
        // A missing URL defaults to the empty string, which isValidInput rejects.
        String scannedUrl = extras.getString("scanned_url", "");
        int resultCodeValue = extras.getInt("worst_scan_result", -1);
        LookupResult.ResultCode worstScanResult = LookupResult.ResultCode.get(resultCodeValue);

        if (!isValidInput(scannedUrl, worstScanResult)) {
            if (fromOnNewIntent) {
                FeatureNames.ui.debug("Wrong input data, do nothing.");
            } else {
                FeatureNames.ui.debug("Wrong input data, finish.");
                finish();
            }
            return;
        }

        // Only onNewIntent compares with the stored URL. A repeat alert for the same address
        // leaves the dialog and intent as they are, while a different URL replaces them.
        if (fromOnNewIntent && scannedUrl.equals(this.scannedUrl)) {
            FeatureNames.ui.debug("Same scanned url, do nothing.");
            return;
        }

        this.scannedUrl = scannedUrl;
        processIntent(intent);
        // After setIntent, later getIntent calls see this alert instead of the one that first
        // started the activity.
        setIntent(intent);

        // The dialog title field gets the message text: the message resource formatted with the
        // URL as its argument, not the title string that show put in the extras.
        this.title = getFormattedTitle(scannedUrl, worstScanResult);

        // Each accepted alert, first or new, sends one BrowserUrlAlertedEvent. Repeats of the same
        // URL have returned earlier and send none.
        mAmsCampaigns.onMessageReceived(new BrowserUrlAlertedEvent(null));
    }

    private String getFormattedTitle(String scannedUrl, LookupResult.ResultCode worstScanResult) {
        return getString(getMessageResId(worstScanResult), scannedUrl);
    }

    /**
     * Static because show calls it before the activity exists. Result codes other than the three
     * listed give an empty title.
     */
    private static String getTitleText(Context context, LookupResult.ResultCode worstScanResult) {
        String title = "";
        switch (worstScanResult) {
            case RESULT_MALWARE:
                title = context.getString(R.string.web_shield_dialog_malware_detected_title);
                break;
            case RESULT_PHISHING:
                title = context.getString(R.string.web_shield_dialog_phishing_detected_title);
                break;
            case RESULT_SUSPICIOUS:
                title = context.getString(R.string.web_shield_dialog_suspicious_detected_title);
                break;
        }
        return title;
    }

    /**
     * Codes other than the three listed leave -1. By this point isValidInput has already rejected
     * OK, unknown error and typo squatting.
     */
    private int getMessageResId(LookupResult.ResultCode worstScanResult) {
        int messageResId = -1;
        switch (worstScanResult) {
            case RESULT_MALWARE:
                messageResId = R.string.web_shield_dialog_malware_detected_message;
                break;
            case RESULT_PHISHING:
                messageResId = R.string.web_shield_dialog_phishing_detected_message;
                break;
            case RESULT_SUSPICIOUS:
                messageResId = R.string.web_shield_dialog_suspicious_detected_message;
                break;
        }
        return messageResId;
    }

    @Override
    protected String getDialogTitle() {
        // Holds the formatted message set by handleIntent, and stays null until an intent has been
        // accepted.
        return title;
    }

    @Override
    protected DialogType getDialogType() {
        return DialogType.ALARM_DIALOG;
    }

    @Override
    protected String getAnalyticsName() {
        return "web_shield";
    }

    @Override
    protected boolean isDismissible() {
        return true;
    }

}
