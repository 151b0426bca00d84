/*
 * Builds the notification shown after a false-positive report fails to upload. A tap opens a
 * two-intent stack: the main activity, then the report screen. The report screen carries the uri,
 * the scan result type, the package name, the app name and the version.
 */
package com.avast.android.mobilesecurity.scanner.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.scanner.ReportFalsePositiveActivity;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.notification.AvastNotification;
import com.avast.android.sdk.engine.PackageScanResult;

import java.util.LinkedList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class FalsePositiveReportNotification {

    public static AvastNotification buildFalsePositiveReportNotification(Context context, Uri uri, int appResult, String appPackageName, String appName, String appVersion) {
        List<Intent> intentStack = new LinkedList<>();
        // Unlike the other scanner notifications, the main activity is added whether or not the
        // app is in the foreground.
        intentStack.add(MainActivityV2.createIntent(context));
        // appResult is an int mapped back through ResultType.get, so it must be a
        // value a result type has.
        intentStack.add(ReportFalsePositiveActivity.createIntent(context, uri, PackageScanResult.ResultType.get(appResult), appPackageName, appName, appVersion));

        AvastNotification.Builder notificationBuilder = new AvastNotification.Builder(R.drawable.ic_notification_white, "report_false_positive_notification");

        notificationBuilder.setTag("channel_id_security");
        // Title and content text come from the same string, and the upload-failed text is used for
        // both subtext and big text under the "channel_id_security" tag. No NotificationHelper
        // color or style is applied here.
        notificationBuilder.setContentTitle(context.getString(R.string.false_positive_report_title)).setContentText(context.getString(R.string.false_positive_report_title)).setSubText(context.getString(R.string.false_positive_report_upload_failed)).setBigStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.false_positive_report_upload_failed))).setContentIntent(IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, intentStack)).setColorized(true);
        return notificationBuilder.build();
    }
}
