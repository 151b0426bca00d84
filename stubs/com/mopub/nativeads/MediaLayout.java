package com.mopub.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the MoPub SDK's video media layout (ad services are not rebuilt): an empty frame
 * where a video ad would play.
 */
public class MediaLayout extends FrameLayout {

    public MediaLayout(Context context) {
        super(context);
    }

    public MediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
