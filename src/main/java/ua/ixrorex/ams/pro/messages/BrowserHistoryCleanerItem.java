/*
 * Drives a scan status view through a browser history cleaning run. showCleaningProgress shows
 * zero, inactive progress with a count-based title. onProgressChanged moves the bar as progress
 * reports arrive. onCleanFinished shows either the resolved state at full progress or the error
 * icon. A null progress report, a null progress value or a null service is ignored.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.service.feature.FeatureProgress;
import com.avast.android.mobilesecurity.service.feature.FeatureService;

import ua.ixrorex.ams.pro.R;

public class BrowserHistoryCleanerItem extends ScanStatusViewModel2 {
	public BrowserHistoryCleanerItem(Context context, int itemPriority) {
		super(context, itemPriority);
	}

	public void showCleaningProgress(int historyCount) {
		setProgressAndActive(0f, false);
		setTitle(getResources().getString(R.string.feature_browser_history_cleaner_progress_title));
		// historyCount both selects the plural form and fills the placeholder, so 3 picks the
		// plural text and shows 3.
		setStatus(getResources().getQuantityString(R.plurals.feature_browser_history_cleaner_progress_subtitle, historyCount, historyCount));
	}

	public void onProgressChanged(FeatureProgress progressResult) {
		if (progressResult != null && progressResult.getProgress() != null) {
			setProgressAndActive(progressResult.getProgress(), true);
		}
	}

	public void onCleanFinished(FeatureService featureHelper) {
		if (featureHelper != null) {
			if (featureHelper.isSuccess()) {
				setIcon(ResourceUtils.getDrawable(this.getResources(), R.drawable.img_result_resolved, null));
				setProgressAndActive(1f, false);
				setTitle(getResources().getString(R.string.feature_browser_history_cleaner_feed_header_title));
				setStatus(getResources().getString(R.string.feature_browser_history_cleaner_feed_header_subtitle));

				this.getThemeHelper().transitionTo(2, true);
			} else {
				this.getThemeHelper().transitionTo(3, true);
				setIcon(ResourceUtils.getDrawable(this.getResources(), R.drawable.img_result_error, null));
			}
		}
	}
}
