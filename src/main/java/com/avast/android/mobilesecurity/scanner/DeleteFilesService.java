/*
 * Deletes a list of file paths on the intent service's worker thread. It reports each deletion to
 * the antivirus engine and posts a FileDeletedEvent on the bus. deleteFiles packs the paths into
 * an intent. onHandleIntent does nothing when isEnabled() is false or when the array is null or
 * empty.
 */
package com.avast.android.mobilesecurity.scanner;

import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.service.BaseIntentService;
import com.avast.android.mobilesecurity.util.ServiceStarter;
import com.avast.android.sdk.engine.ScanAction;

import java.io.File;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.FileDeletedEvent;
import io.reactivex.Single;

public class DeleteFilesService extends BaseIntentService {
    @Inject
    Single<AntiVirusEngine> mAntiVirusEngine;

    @Inject
    EventBus mBus;

    public static void deleteFiles(Context context, String[] filesToDelete) {
        Intent intent = new Intent(context, DeleteFilesService.class);
        // The array travels under "files_to_delete", the key onHandleIntent reads back.
        intent.putExtra("files_to_delete", filesToDelete);
        ServiceStarter.startServiceCompat(context, intent);
    }

    public DeleteFilesService() {
        super("delete_files_service");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileSecurityApplication.fromContext(this).getComponent().vanillaAntiVirusEngineSubcomponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!isEnabled()) {
            FeatureNames.common.debug("DeleteFilesService is disabled by killswitch.");
            return;
        }

        String[] filesToDelete = intent.getStringArrayExtra("files_to_delete");

        if (filesToDelete != null && filesToDelete.length != 0) {
            for (String file : filesToDelete) {
                File fileToDelete = new File(file);

                // A path counts as deleted when delete() succeeds or the file is already gone, so
                // a missing file is still reported and announced; a file that exists but cannot be
                // deleted is skipped without a log line.
                if (fileToDelete.delete() || !fileToDelete.exists()) {
                    // Only the path and the DELETE action are supplied; the first two arguments
                    // are null.
                    mAntiVirusEngine.blockingGet().reportScanAction(null, null, file, ScanAction.DELETE);

                    mBus.post(new FileDeletedEvent(file));
                }
            }
        } else {
            FeatureNames.scanner.debug("No files to delete, bailing...");
        }
    }
}
