package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;

public class OverlayFragmentFactory {

    /**
     * Maps the overlay layout to a fragment. Unknown types return null, which callers must
     * handle. A null layout throws NullPointerException, as a switch on a null String does.
     */
    public static com.avast.android.campaigns.fragment.BaseOverlayFragment createOverlayFragment(NativeOverlay nativeOverlay, Bundle bundle, MessagingOptions messagingOptions) {
        switch (nativeOverlay.getOverlayLayout()) {
            case "single_button_overlay":
                return com.avast.android.campaigns.fragment.NativeOverlayFragment.newInstance(nativeOverlay, bundle, messagingOptions);
            case "double_button_overlay":
                return com.avast.android.campaigns.fragment.DoubleButtonOverlayFragment.newInstance(nativeOverlay, bundle, messagingOptions);
            case "double_button_big_image_overlay":
                return com.avast.android.campaigns.fragment.BigImageOverlayFragment.newInstance(nativeOverlay, bundle, messagingOptions);
            default:
                return null;
        }
    }
}
