package com.mopub.nativeads;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mopub.common.util.Drawables;

/**
 * Stand-in for the MoPub SDK's renderer helper (ad services are not rebuilt): the privacy icon
 * shows the placeholder privacy drawable and opens its click-through address in the browser.
 */
public final class NativeRendererHelper {

    private NativeRendererHelper() {
    }

    public static void addPrivacyInformationIcon(final ImageView view, String iconImageUrl, final String clickThroughUrl) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(clickThroughUrl)) {
            view.setImageDrawable(null);
            view.setOnClickListener(null);
            view.setVisibility(View.INVISIBLE);
            return;
        }
        view.setImageDrawable(Drawables.NATIVE_PRIVACY_INFORMATION_ICON.createDrawable(view.getContext()));
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickThroughUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
            }
        });
    }
}
