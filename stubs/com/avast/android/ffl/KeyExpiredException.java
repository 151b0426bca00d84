package com.avast.android.ffl;

import java.io.IOException;

/** Stand-in for the FFL client library's exception: the server no longer takes the client's key. */
public class KeyExpiredException extends IOException {
    public KeyExpiredException(String message) {
        super(message);
    }
}
