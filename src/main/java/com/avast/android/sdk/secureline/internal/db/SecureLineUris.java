package com.avast.android.sdk.secureline.internal.db;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

public class SecureLineUris {

    static String authority;
    static Uri contentUri;

    /**
     * Must run before getLocationsUri; until then contentUri is null. The provider calls it from
     * its onCreate.
     */
    public static void initialize(Context context) {
        authority = SecureLineProvider.getAuthority(context);
        contentUri = Uri.parse("content://" + authority);
    }

    public static class LocationsContract implements LocationColumns {
        public static Uri getLocationsUri() {
            return contentUri.buildUpon().appendPath(SecureLineDbHelper.TABLE_LOCATIONS).build();
        }
    }

    private interface LocationColumns extends BaseColumns {
    }
}
