/*
 * Backend contract that AnalyticsTracker2 fans each call out to; GoogleAnalyticsTracker and
 * LoggingTracker implement it.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.Activity;

import java.util.Map;

public interface Tracker
{
	void trackScreenView(String screenName);

	void startActivity(Activity activity, String screenName);

	void stopActivity(Activity activity);

	void trackEvent(AnalyticsEvent2 event);
	
	void trackTransaction(BaseTimedEvent transaction);

	void trackCategory(String category);

	/**
	 * GoogleAnalyticsTracker buffers these values until its next hit instead of sending them at
	 * once.
	 */
	void setCustomDimensions(Map<Integer, String> customDimensions);

	void setCustomMetrics(Map<Integer, Float> customMetrics);
	
}
