/*
 * Reads developer switches from a properties file named avast-debug at the root of external
 * storage, and asks for storage permission when that file is present. The file is located and
 * fully loaded again on every read, so edits take effect on the next call without a restart.
 * getDebugFlag turns the stored text into a boolean, but only for the keys declared here.
 */
package com.avast.android.mobilesecurity.util;

import android.Manifest;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public final class DebugSettings {
    /* *** DEBUG FLAGS *** */

    public static final String SHOW_DEV_FEEDS_FLAG = "show.dev.feeds.list";

    public static final String SHOW_DEV_POPUPS_FLAG = "show.dev.popups.list";

    public static final String SHOW_DEV_ACTIVITIES_FLAG = "show.dev.activities.list";

    public static final String SHOW_DEV_NOTIFICATIONS = "show.dev.notifications.list";

    // targets
    public static final String SHEPHERD_DEV_SERVER = "shepherd2.dev.backend.preview";

    /* *** DEBUG FLAGS *** */

    public static void requestStoragePermissions(final Fragment fragment, final int requestCode) {
        // Permission is only requested when the debug file already exists, so users without it
        // never see the prompt; the result goes to the fragment's onRequestPermissionsResult with
        // the given request code.
        if (hasDebugFile() && !PermissionUtils.hasStoragePermission(fragment.getContext())) {
            final String[] permissions = new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            fragment.requestPermissions(permissions, requestCode);
        }
    }

    public static boolean hasDebugFile() {
        return getDebugFile() != null;
    }

    /**
     * Keys not listed in the switch return false even when the file sets them to true. For a
     * listed key, a missing, empty or non-true value gives false, e.g. "show.dev.feeds.list=TRUE"
     * is read back as "true" and yields true.
     */
    public static boolean getDebugFlag(final String flag) {
        final String flagValue = readDebugProperty(flag);

        switch (flag) {
            case SHOW_DEV_FEEDS_FLAG:
            case SHOW_DEV_POPUPS_FLAG:
            case SHOW_DEV_ACTIVITIES_FLAG:
            case SHOW_DEV_NOTIFICATIONS:
            case SHEPHERD_DEV_SERVER:
                return !TextUtils.isEmpty(flagValue) && Boolean.parseBoolean(flagValue);

            default:
                return false;
        }
    }

    /**
     * Reads a property from the debug file on external storage, lower-cased.
     *
     * @return null if there is no debug file, no such property or the file can't be read
     */
    public static String readDebugProperty(final String key) {
        final File debugFile = getDebugFile();
        if (debugFile == null) {
            return null;
        }
        else {
            final Properties properties = new Properties();
            FileInputStream inputStream = null;

            try {
                inputStream = new FileInputStream(debugFile);

                properties.load(inputStream);

                String value = properties.getProperty(key);
                if (value != null) {
                    // Lower-casing with Locale.US keeps the result independent of the device
                    // language; the Turkish locale, for example, would turn "I" into a dotless i.
                    value = value.toLowerCase(Locale.US);
                }

                return value;
            }
            catch (final FileNotFoundException fnfe) {
                FeatureNames.util.debug(fnfe, "Unable to create InputStream from File!");
            }
            catch (final IOException ioe) {
                FeatureNames.util.debug(ioe, "Unable to load Properties from File!");
            }
            finally {
                // Runs on every path, including after the successful return inside the try, so the
                // stream is always closed once opened.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    }
                    catch (final IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }

            return null;
        }
    }

    /// PRIVATE HELPERS ///

    private static File getDebugFile() {
        // Only existence is checked here, not readability, so hasDebugFile can be true while
        // readDebugProperty still returns null.
        final File debugFile = new File(Environment.getExternalStorageDirectory(), "avast-debug");

        return !debugFile.exists() ? null : debugFile;
    }
}
