/*
 * Starts either the gallery picker activity or a camera capture into a private temp file. It then
 * turns the matching activity result into an ImportCallback call with the chosen paths and a
 * source label. The pending camera file path is the only state kept between openCamera and the
 * result, so saveState and restoreState must wrap any recreation of the host. Results must be
 * forwarded to onActivityResult, which returns false for request codes other than the two it
 * starts.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.avast.android.mobilesecurity.app.vault.imagepicker.ImagePickerActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ImportPicker {

    /**
     * Absolute path of the temp file the camera should write to; null when no capture is pending.
     */
    private String cameraPath;
    private ImportCallback callback;

    @Inject
    public ImportPicker() {}

    public void setCallback(ImportCallback callback) {
        this.callback = callback;
    }

    public void saveState(Bundle outState) {
        outState.putString("KEY_CAMERA_PATH", cameraPath);
    }

    public void restoreState(Bundle savedInstanceState) {
        // Without the key the current path is kept as it is.
        if (savedInstanceState != null && savedInstanceState.containsKey("KEY_CAMERA_PATH")) {
            cameraPath = savedInstanceState.getString("KEY_CAMERA_PATH");
        }
    }

    public void openGalleryPicker(Fragment fragment) {
        ImagePickerActivity.startForResult(fragment, 1001, ImagePickerActivity.createExtras(true));
    }

    public void openCamera(Fragment fragment) {

        File photoFile = createImageFile(fragment.getActivity());
        // File creation failed and was logged, so no capture is started.
        if (photoFile == null) {
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = getCameraUri(fragment.getContext(), intent, photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        fragment.startActivityForResult(intent, 1002);
    }

    private File createImageFile(Activity activity) {

        // The prefix carries the current time to the second. createTempFile then appends a
        // generated part and .jpg, so two captures in the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageName = "JPEG_" + timeStamp + "_";
        File image = null;

        try {
            // Created in the app's private files directory; the camera app reaches it through the
            // content URI built in getCameraUri.
            image = File.createTempFile(imageName, ".jpg", activity.getFilesDir());
            // The earlier pending file is deleted only after the new one was created, so a failed
            // creation leaves the earlier path in place.
            if (cameraPath != null) {
                new File(cameraPath).delete();
            }
            cameraPath = image.getAbsolutePath();

        } catch (IOException e) {
            FeatureNames.vault.error(e.getMessage(), e);
        }

        return image;
    }

    private Uri getCameraUri(Context context, Intent intent, File imageFile) {

        Uri imageUri = FileProvider.getUriForFile(context, "ua.ixrorex.ams.pro.files_provider", imageFile);
        // On API level 23 and below, write and read grants are given explicitly to each activity
        // that resolves the capture intent. On newer levels no grant is made here.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            grantUriPermissions(context, imageUri, intent);
        }

        return imageUri;
    }

    private void grantUriPermissions(Context context, Uri imageUri, Intent intent) {

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolvedIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolvedInfo : resolvedIntentActivities) {

            String packageName = resolvedInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        }

    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data, ImportHost host) {

        switch (requestCode) {

            case 1001:
                // Result code 2008 from the picker goes to the host as denied access instead of
                // being read as a selection.
                if (resultCode == 2008) {
                    host.onAccessDenied();
                } else {
                    handleGalleryResult(resultCode, data);
                }

                // True means the request code belonged to this class, even when nothing was
                // imported.
                return true;

            case 1002:
                handleCameraResult(resultCode);
                return true;

            default:
                return false;
        }

    }

    private void handleGalleryResult(int resultCode, Intent data) {

        // Cancelled or data-less results import nothing; the selected paths come from the
        // extraResult string-list extra.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }

        ArrayList<String> selectedImages = data.getStringArrayListExtra("extraResult");
        if (callback != null && selectedImages != null) {
            callback.onImport(selectedImages, "gallery_import");
        }

    }

    private void handleCameraResult(int resultCode) {

        // With no pending path there is nothing to import or delete.
        if (cameraPath == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {

            List<String> list = new ArrayList<>();
            list.add(cameraPath);
            // Cleared before the callback so a repeated result cannot import the same file twice.
            // A non-OK result deletes the file and clears the path.
            cameraPath = null;
            if (callback != null) {
                callback.onImport(list, "camera_import");
            }
        } else {
            new File(cameraPath).delete();
            cameraPath = null;
        }

    }

}
