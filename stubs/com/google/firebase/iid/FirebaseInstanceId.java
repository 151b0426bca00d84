package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance id (no registry serves it): this process's registration token,
 * made once on first request. d() is the name the callers use for the token.
 */
public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The registration token. */
    public synchronized String d() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
