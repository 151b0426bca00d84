package com.avast.android.ffl.v2;

import java.io.IOException;

/** Stand-in for the FFL v2 client's exception: the server does not know the app client id sent. */
public class AppClientIdMismatchException extends IOException {
    public AppClientIdMismatchException(String message) {
        super(message);
    }
}
