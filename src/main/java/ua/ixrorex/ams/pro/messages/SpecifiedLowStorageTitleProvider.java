/*
 * Fills a card title with the device's free-space percentage, read from a storage helper created
 * with the provider.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

public class SpecifiedLowStorageTitleProvider extends AbstractVariableProvider<String> {

    @Inject
    public SpecifiedLowStorageTitleProvider(@Application Context context) {
        super(context, "xpromo_popup_low_storage_title_specified");
        // Created in the constructor so prepareVariableAsync can read it without a null check.
        storageInfo = new DeviceStorageManager(context);
    }

    @Override
    public void prepareVariableAsync() {
        // The value is never null here; the percentage is the only format argument.
        setValue(getContext().getResources().getString(R.string.xpromo_popup_low_storage_title_specified, storageInfo.getFreeSpacePercentage()));
    }

    DeviceStorageManager storageInfo;
}
