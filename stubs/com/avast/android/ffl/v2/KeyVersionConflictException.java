package com.avast.android.ffl.v2;

import java.io.IOException;

/** Stand-in for the FFL v2 client's exception: a key exchange met a key of another version. */
public class KeyVersionConflictException extends IOException {
    public KeyVersionConflictException(String message) {
        super(message);
    }
}
