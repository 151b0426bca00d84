package com.avast.android.feed.actions.customtab;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Service that only hands out a shared binder to whoever binds to it.
 */
public class KeepAliveService extends Service {

    /**
     * Every client gets this same static binder, which carries no interface of its own.
     */
    private static final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
