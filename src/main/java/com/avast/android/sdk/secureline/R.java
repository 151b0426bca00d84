package com.avast.android.sdk.secureline;

public final class R {

    private R() {}

    public static final class string {

        private string() {}

        public static final int common_ids_permission_label = 0x7f1303f1;
    }

}
