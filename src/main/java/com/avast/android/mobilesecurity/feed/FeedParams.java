package com.avast.android.mobilesecurity.feed;

import android.content.Context;

import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.util.DeviceUtils;

import java.lang.reflect.Method;

import ua.ixrorex.ams.pro.messages.DeviceInfo6;

/**
 * Every value is read live from the context or subscription manager on each call; nothing is
 * cached.
 */
public class FeedParams implements com.avast.android.feed.FeedParamsProvider {

    private Context context;
    private LicenseCheckHelper subscriptionManager;

    /**
     * No null checks. A null context or manager only fails when a method that reads it is called.
     */
    FeedParams(Context context, LicenseCheckHelper subscriptionManager) {
        this.context = context;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public String getDeviceUuid() {
        return DeviceInfo6.get(context);
    }

    @Override
    public long c() {
        return 0;
    }

    @Override
    public String getLicenseFeatureLabel() {
        // getLicenseFeatureLabel() and getLicenseLabel() switch on the same license type but
        // differ for 1 and 2. getLicenseFeatureLabel() gives "feature.trial" and "feature.pro",
        // getLicenseLabel() gives "trial" and "pro". Any unlisted type, including 0, gives "free".
        int subscriptionType = subscriptionManager.getLicenseType();
        switch (subscriptionType) {
            case 1:
                return "feature.trial";

            case 2:
                return "feature.pro";

            case 3:
                return "ultimate";

            case 4:
                return "ultimate_multi";

            case 5:
                return "pro_plus";

            default:
                return "free";
        }
    }

    @Override
    public String getLicenseLabel() {
        int subscriptionType = subscriptionManager.getLicenseType();
        switch (subscriptionType) {
            case 1:
                return "trial";

            case 2:
                return "pro";

            case 3:
                return "ultimate";

            case 4:
                return "ultimate_multi";

            case 5:
                return "pro_plus";

            default:
                return "free";
        }

    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }

    @Override
    public String getScreenWidth() {
        // Current pixel width as a decimal string, e.g. 1080 becomes "1080". It follows the
        // current orientation, as does getScreenHeight().
        return String.valueOf(context.getResources().getDisplayMetrics().widthPixels);
    }

    @Override
    public String getScreenHeight() {
        return String.valueOf(context.getResources().getDisplayMetrics().heightPixels);
    }

    @Override
    public boolean isTablet() {
        // True if either check passes.
        return DeviceUtils.isTablet(context) || DeviceUtils.isLargeScreen(context);
    }

    // Lists the name and value of every public no-argument method except this one and Object's.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // getMethods also returns public methods inherited from superclasses and interfaces; those
        // declared by Object, and this method itself, are skipped.
        for (Method m : FeedParams.class.getMethods()) {
            if (m.getParameterTypes().length == 0 && m.getDeclaringClass() != Object.class
                    && !m.getName().equals("toString")) {
                try {
                    Object result = m.invoke(this);
                    sb
                            .append("\n")
                            .append(m.getName())
                            .append(":  ")
                            .append(result);
                } catch (Exception e) {
                    // One failing invocation discards everything built so far and returns the
                    // fixed message.
                    e.printStackTrace();

                    return "Error while trying to stringify this instance";
                }
            }
        }

        return sb.toString();
    }
}
