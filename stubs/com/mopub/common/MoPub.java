package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.privacy.PersonalInfoManager;

/**
 * Stand-in for the MoPub SDK's entry point (ad services are not rebuilt): it starts no service,
 * marks itself started and calls the listener back on the main thread; its consent manager only
 * keeps the consent it is given.
 */
public final class MoPub {

    private static volatile boolean sdkInitialized;
    private static PersonalInfoManager personalInfoManager;

    private MoPub() {
    }

    public static void initializeSdk(Context context, SdkConfiguration configuration,
            final SdkInitializationListener listener) {
        synchronized (MoPub.class) {
            if (personalInfoManager == null) {
                personalInfoManager = new PersonalInfoManager();
            }
        }
        sdkInitialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitializationFinished();
                }
            });
        }
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static synchronized PersonalInfoManager getPersonalInformationManager() {
        return personalInfoManager;
    }
}
