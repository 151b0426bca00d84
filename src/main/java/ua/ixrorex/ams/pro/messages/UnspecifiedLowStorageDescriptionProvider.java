/*
 * Fills a fixed low-storage card description with the cleaner app's name and reads no device data.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

public class UnspecifiedLowStorageDescriptionProvider extends AbstractVariableProvider<String> {

    @Inject
    public UnspecifiedLowStorageDescriptionProvider(@Application Context context) {
        super(context, "xpromo_popup_low_storage_description_unspecified");
    }

    @Override
    public void prepareVariableAsync() {
        Resources r = getContext().getResources();
        // The app name is resolved first and passed as the only format argument, so the value is
        // never null.
        setValue(r.getString(R.string.xpromo_popup_low_storage_description_unspecified, r.getString(R.string.cleaner_app_name)));
    }
}
