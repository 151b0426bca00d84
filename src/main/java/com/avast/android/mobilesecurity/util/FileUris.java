/*
 * Turns a file into a content URI through the FileProvider registered under the app's package name
 * plus ".files_provider".
 */
package com.avast.android.mobilesecurity.util;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileUris {

    public static Uri getFileUri(final Context context, final File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".files_provider", file);
    }
}
