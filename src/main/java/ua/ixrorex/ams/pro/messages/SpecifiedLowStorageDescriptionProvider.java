/*
 * Builds a card description that names the formatted free storage and the cleaner app's display
 * name, using a storage helper created with the provider.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

public class SpecifiedLowStorageDescriptionProvider extends AbstractVariableProvider<String> {

    @Inject
    public SpecifiedLowStorageDescriptionProvider(@Application Context context) {
        super(context, "xpromo_popup_low_storage_description_specified");
        // The helper is built per provider here, before the field declared at the end of the class
        // is first read.
        storageInfo = new DeviceStorageManager(context);
    }

    @Override
    public void prepareVariableAsync() {
        Resources r = getContext().getResources();
        final String appName = r.getString(R.string.cleaner_app_name);
        // Free space is read when the variable is prepared, not at construction; the size is the
        // first format argument and the app name the second.
        setValue(r.getString(R.string.xpromo_popup_low_storage_description_specified, FileSizeFormatter.formatSize(storageInfo.getFreeSpace()), appName));
    }

    /**
     * Package-visible and not final; prepareVariableAsync needs it set, as the constructor does.
     */
    DeviceStorageManager storageInfo;
}
