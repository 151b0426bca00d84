package com.avast.android.burger;

import android.content.Context;

import com.avast.android.burger.internal.scheduling.BurgerJobCreator;
import com.evernote.android.job.f;
import com.evernote.android.job.i;

public class BurgerAddAndroidJobReceiver extends f.a {
    @Override
    protected void a(Context context, i jobRequest) {
        // Adds a new BurgerJobCreator to the given jobRequest on every call.
        jobRequest.a(new BurgerJobCreator());
    }
}
