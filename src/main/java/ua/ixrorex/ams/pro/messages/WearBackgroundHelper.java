package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class WearBackgroundHelper {

    public static void applyWearBackground(Context context, com.avast.android.notification.g.a builder) {
        Bitmap image = BitmapFactory.decodeResource(context.getResources(), com.avast.android.notification.f.c.bg_wear);
        // The background is applied only when the resource decodes; otherwise the builder is left
        // unchanged.
        if (image != null) {
            builder.a(new android.support.v4.app.z.f()
                    .a(image));
        }
    }
}
