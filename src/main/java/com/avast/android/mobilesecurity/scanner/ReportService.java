/*
 * Submits a user's false-positive report to the antivirus engine on an intent service thread and,
 * when submission does not return RESULT_DONE, shows a notification built from the same report
 * data. sendReport packs the target URI, description, email, infection type and the numeric scan
 * result into an intent. onHandleIntent treats a file: URI as a file on disk. Any other URI is
 * treated as an installed package, whose APK at sourceDir is submitted together with its
 * PackageInfo.
 */
package com.avast.android.mobilesecurity.scanner;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.notification.FalsePositiveReportNotification;
import com.avast.android.mobilesecurity.service.BaseIntentService;
import com.avast.android.mobilesecurity.util.ServiceStarter;
import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.sdk.engine.EngineResult;
import com.avast.android.sdk.engine.PackageScanResult;
import com.avast.android.sdk.engine.SubmitInfo;

import java.io.File;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import io.reactivex.Single;
import ua.ixrorex.ams.pro.messages.UriUtils;

public class ReportService extends BaseIntentService {

    @Inject
    Single<AntiVirusEngine> mEngine;

    @Inject
    NotificationBuilder2 mNotificationManager;

    public static void sendReport(Context context, Uri infectedInfo, String description, String email,
                                  String infectionType, PackageScanResult.ResultType scanResult) {
        Intent intent = new Intent(context, ReportService.class);
        intent.setData(infectedInfo);
        intent.putExtra("description", description);
        intent.putExtra("email", email);

        // A null or empty infection type is replaced by a localized not-available string, so the
        // service always receives text for this extra.
        if (TextUtils.isEmpty(infectionType)) {
            infectionType = context.getString(R.string.not_available_short);
        }

        intent.putExtra("infection_type", infectionType);
        // The result type is sent as its int value and rebuilt with ResultType.get in
        // onHandleIntent; scanResult must be non-null here.
        intent.putExtra("result", scanResult.getResult());

        ServiceStarter.startServiceCompat(context, intent);
    }

    public ReportService() {
        super("report_service");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileSecurityApplication.fromContext(this).getComponent().vanillaAntiVirusEngineSubcomponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!isEnabled()) {
            FeatureNames.common.debug("ReportService is disabled by killswitch.");
            return;
        }

        // Both the URI and a non-empty description are required; if either is missing the intent
        // is dropped without a notification.
        if (intent.getData() == null || TextUtils.isEmpty(intent.getStringExtra("description"))) {
            return;
        }

        SubmitInfo submitInfo = new SubmitInfo(intent.getStringExtra("description"), intent.getStringExtra("email"));

        Uri uri = intent.getData();
        EngineResult engineResult;
        if ("file".equals(uri.getScheme())) {
            // A missing "result" extra defaults to 0 before ResultType.get maps it.
            PackageScanResult.ResultType resultType = PackageScanResult.ResultType.get(intent.getIntExtra("result", 0));

            PackageScanResult scanResult = new PackageScanResult(resultType, intent.getStringExtra("infection_type"));
            // No PackageInfo is passed for a plain file.
            engineResult = mEngine.blockingGet().submitFalsePositive(new File(uri.getPath()), null, scanResult, submitInfo, null);
        } else {
            PackageScanResult.ResultType resultType = PackageScanResult.ResultType.get(intent.getIntExtra("result", 0));
            PackageScanResult result = new PackageScanResult(resultType, intent.getStringExtra("infection_type"));

            PackageInfo packageInfo;
            // UriUtils extracts the package name from the URI; an unknown package makes
            // getPackageInfo throw.
            String packageName = UriUtils.getPackageName(uri);

            try {
                packageInfo = getPackageManager().getPackageInfo(packageName, 0);
                engineResult = mEngine.blockingGet().submitFalsePositive(new File(packageInfo.applicationInfo.sourceDir), packageInfo, result, submitInfo, null);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that is no longer installed counts as file-not-found, which leads to
                // the notification below.
                engineResult = EngineResult.RESULT_ERROR_FILE_NOT_FOUND;
            }
        }

        // Any result other than RESULT_DONE raises the notification, which carries the original
        // URI, the raw result int, infection type, description and email.
        if (engineResult != EngineResult.RESULT_DONE && intent.getData() != null) {
            Uri uriPending = intent.getData();
            int packageScanResult = intent.getIntExtra("result", 0);
            String infectionType = intent.getStringExtra("infection_type");
            String desc = intent.getStringExtra("description");
            String notifyEmail = intent.getStringExtra("email");

            AvastNotification notification = FalsePositiveReportNotification.buildFalsePositiveReportNotification(this, uriPending,
                    packageScanResult, infectionType, desc, notifyEmail);
            // Uses the value 4444 with its own resource id, apart from the scanner service's
            // result notifications that use the same value.
            mNotificationManager.showNotification(4444, R.id.notification_false_positive_report_service, notification);
        }
    }
}
