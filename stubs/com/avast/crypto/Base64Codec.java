// Stand-in for the Base64 codec of the vendor's crypto library, which no registry serves.
package com.avast.crypto;

import android.util.Base64;

public final class Base64Codec {

    private Base64Codec() {
    }

    public static byte[] decode(char[] encoded) {
        return Base64.decode(new String(encoded), Base64.DEFAULT);
    }
}
