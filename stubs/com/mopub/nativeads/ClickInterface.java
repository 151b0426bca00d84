package com.mopub.nativeads;

import android.view.View;

/**
 * Stand-in for the MoPub SDK's click handling interface (ad services are not rebuilt).
 */
public interface ClickInterface {

    void handleClick(View view);
}
