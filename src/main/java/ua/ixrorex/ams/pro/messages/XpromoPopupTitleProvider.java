/*
 * Sets the "xpromo_popup_hidden_cache_title" variable from the hidden-cache figure in the scan
 * info of the injected Settings2. The text comes from one of two string resources, depending on
 * whether that figure is positive.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

/**
 * Provides the value of the "xpromo_popup_hidden_cache_title" feed variable.
 */
public class XpromoPopupTitleProvider extends AbstractVariableProvider<String> {

    private final Settings2 hiddenCacheSettings;

    @Inject
    public XpromoPopupTitleProvider(@Application Context context, Settings2 hiddenCacheSettings) {
        super(context, "xpromo_popup_hidden_cache_title");
        this.hiddenCacheSettings = hiddenCacheSettings;
    }

    @Override
    public void prepareVariableAsync() {
        Resources res = getContext().getResources();

        // The value is read afresh on each prepare call, so the title reflects the latest scan
        // info.
        long sizeLimit = hiddenCacheSettings.getScanInfo().getHiddenCache();

        // A positive value is formatted by FileSizeFormatter and substituted into the specified
        // title. Zero or a negative value selects the unspecified title, which takes no argument.
        if (sizeLimit > 0) {
            setValue(res.getString(R.string.xpromo_popup_hidden_cache_title_specified,
                    FileSizeFormatter.formatSize(sizeLimit)));
        } else {
            setValue(res.getString(R.string.xpromo_popup_hidden_cache_title_unspecified));
        }
    }
}
