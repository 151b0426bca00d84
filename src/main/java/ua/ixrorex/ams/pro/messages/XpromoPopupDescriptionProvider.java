/*
 * Sets the "xpromo_popup_hidden_cache_description" variable by formatting its string resource with
 * the cleaner app name resource as the only argument. The result depends only on the current
 * resources.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

/**
 * Provides the value of the "xpromo_popup_hidden_cache_description" feed variable.
 */
public class XpromoPopupDescriptionProvider extends AbstractVariableProvider<String> {

    @Inject
    public XpromoPopupDescriptionProvider(@Application Context context) {
        super(context, "xpromo_popup_hidden_cache_description");
    }

    @Override
    public void prepareVariableAsync() {
        Resources res = getContext().getResources();

        // The inner lookup runs first and supplies the single format argument.
        setValue(res.getString(R.string.xpromo_popup_hidden_cache_description,
                res.getString(R.string.cleaner_app_name)));
    }
}
