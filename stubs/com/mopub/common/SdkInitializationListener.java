package com.mopub.common;

/**
 * Stand-in for the MoPub SDK's start callback (ad services are not rebuilt).
 */
public interface SdkInitializationListener {

    void onInitializationFinished();
}
