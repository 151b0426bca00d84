/*
 * DialogFactory subclass whose getTheme returns the ScheduledScan dialog style; newBuilder creates
 * its Builder.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.avast.android.ui.dialogs.DialogFactory;

import ua.ixrorex.ams.pro.R;

public class ScheduledScanDialog extends DialogFactory {
    public static ScheduledScanDialog.Builder newBuilder(Context context, FragmentManager fragmentManager) {
        return new ScheduledScanDialog.Builder(context, fragmentManager);
    }

    @Override
    public int getTheme() {
        return R.style.Theme_MobileSecurity_Dialog_ScheduledScan;
    }

    public static class Builder extends DialogFactory.DialogBuilder {

        /**
         * This constructor is private, so outside this class newBuilder is how callers get a
         * Builder. It passes ScheduledScanDialog.class to DialogBuilder along with the context and
         * fragment manager.
         */
        private Builder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager, ScheduledScanDialog.class);
        }
    }
}
