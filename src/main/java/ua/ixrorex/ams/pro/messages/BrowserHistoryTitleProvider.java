/*
 * Sets the "browser_history_cleaner_title" feed variable to a plural title built from the combined
 * history count of the default and Chrome browsers, or to null when that total is zero.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleaner;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

public class BrowserHistoryTitleProvider extends AbstractVariableProvider<String> {
	private final BrowserHistoryCleaner browserCleaner;

	@Inject
	public BrowserHistoryTitleProvider(@Application Context context,
           BrowserHistoryCleaner browserCleaner) {
		super(context, "browser_history_cleaner_title");
        this.browserCleaner = browserCleaner;
	}

    @Override
	public void prepareVariableAsync() {

        // The two counts are summed. For example, 3 default entries plus 5 Chrome entries give 8,
        // which is used both as the plural quantity and as the format argument.
        final int numberOfItems = browserCleaner.countHistory(BrowserHistoryCleaner.Browser.DEFAULT)
                + browserCleaner.countHistory(BrowserHistoryCleaner.Browser.CHROME);
		// A total of zero stores null instead of formatting a title.
		if (numberOfItems == 0) {
			setValue(null);
			return;
		}

		Resources resources = getContext().getResources();
		setValue(resources.getQuantityString(R.plurals.ad_feed_title_ams_dl_browser_history_cleaner_replacement, numberOfItems,
				numberOfItems));
	}
}
