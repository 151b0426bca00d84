package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;

public class OverlayFragmentFactory {

    /**
     * Maps the overlay type from a() to a fragment. Unknown types return null, which callers must
     * handle. A null a() throws NullPointerException, as a switch on a null String does.
     */
    public static com.avast.android.campaigns.fragment.b createOverlayFragment(NativeOverlay nativeOverlay, Bundle bundle, MessagingOptions messagingOptions) {
        switch (nativeOverlay.a()) {
            case "single_button_overlay":
                return com.avast.android.campaigns.fragment.h.b(nativeOverlay, bundle, messagingOptions);
            case "double_button_overlay":
                return com.avast.android.campaigns.fragment.e.b(nativeOverlay, bundle, messagingOptions);
            case "double_button_big_image_overlay":
                return com.avast.android.campaigns.fragment.d.b(nativeOverlay, bundle, messagingOptions);
            default:
                return null;
        }
    }
}
