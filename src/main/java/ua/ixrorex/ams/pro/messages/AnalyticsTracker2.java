/*
 * Routes screen, activity, event, transaction, category, custom dimension and custom metric calls
 * to a list of Tracker backends. Screen, activity, event, transaction and category calls stop
 * while the user has opted out, and screen, activity, event and transaction calls stop when a
 * filter rule matches. The constructor connects an AsyncBundleSource to a BundleFilterRules and,
 * optionally, a DimensionStore. Rule changes reach updateFilters, which keeps a ListFilterRules in
 * filterRules, and dimension changes reach sendCustomDimensions. The screenName field is shared
 * state: sendScreenView and startActivityScreen set it, sendEvent and sendTransaction filter
 * against it, and stopActivityScreen clears it. Each call can name explicit trackers or fall back
 * to every configured one.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.analytics.c;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnalyticsTracker2
{
	private AsyncBundleSource bundleSource;
	private Map<String, Object> extras = new OrderedMap<String, Object>();
	/**
	 * Filled once from the constructor argument into a separate list; used whenever a call names
	 * no explicit trackers.
	 */
	private List<Tracker> trackers;
	/**
	 * Screen from the last sendScreenView or startActivityScreen, set even when that screen is
	 * filtered, so events sent on a filtered screen are matched against it; stopActivityScreen
	 * resets it to null.
	 */
	private String screenName;
	/**
	 * Non-null after construction, because setListener in the constructor fires the listener at
	 * once with the BundleFilterRules list (still null), so updateFilters builds an empty
	 * ListFilterRules. While it is null, matchesFilter and isScreenFiltered return false.
	 */
	FilterRules filterRules;
	/**
	 * Changed only by setOptOut.
	 */
	private boolean optedOut = false;
	
	/**
	 * A dimensionIndex of -1 or less means no DimensionStore, so bundles only update filter rules.
	 * A null bundleSource leaves the empty rule set from setListener in place and restores no
	 * dimensions.
	 */
	public AnalyticsTracker2(List<? extends Tracker> trackers, AsyncBundleSource bundleSource, int dimensionIndex)
	{
		final BundleFilterRules bundleRules = new BundleFilterRules();
		
		final DimensionStore store;
		if (dimensionIndex > -1)
			store = new DimensionStore(dimensionIndex);
		else
			store = null;

		if (bundleSource != null) {
			this.bundleSource = bundleSource;
			// Bundles delivered later go through the same restore steps as the initial bundle read
			// at the end of the constructor.
			this.bundleSource.setCallback(new BundleCallback()
			{
				@Override
				public void onResult(Bundle bundle)
				{
					bundleRules.restoreFilterRules(bundle);
					if (null != store)
						store.restoreDimensions(bundle);
				}
			});
		}

		this.trackers = new ArrayList<Tracker>();
		this.trackers.addAll(trackers);
        
        // setListener fires immediately with the current null rule list, which creates filterRules
        // before any bundle is read.
        bundleRules.setListener(new FilterRulesListener() {
        	@Override
        	public void onFilterRulesChanged(List<String> filterRules) {
        		updateFilters(filterRules);
        	}
        });
	
        if (null != store ) {
	        store.setListener(new DimensionListener()
			{
				@Override
				public void onDimensionsChanged(Map<Integer, String> dimensions)
				{
					if (null != dimensions)
						sendCustomDimensions(dimensions);
				}
			});
        }
        	        
        // Both listeners are attached before this initial restore from the latest bundle, so any
        // change it reports already reaches updateFilters and sendCustomDimensions.
        if (this.bundleSource != null) {
        	Bundle bundle = this.bundleSource.getLatestBundle();
    		bundleRules.restoreFilterRules(bundle);
    		if(null != store)
    			store.restoreDimensions(bundle);
        }
	}

	/**
	 * Passes the flag to the object from c.a(ctx) when that is non-null, then records it. While it
	 * is true, screen, activity, event, transaction and category calls return without reaching any
	 * tracker.
	 */
	public void setOptOut(Context ctx, boolean disable) {
		c googleAnalytics = c.a(ctx);
	    if (googleAnalytics != null) 
	    	googleAnalytics.b(disable);
		this.optedOut = disable;
	}
	
	/**
	 * The first call creates the ListFilterRules; later calls re-parse the strings into that same
	 * instance.
	 */
	private void updateFilters(List<String> filterRules) {
		if (this.filterRules == null)
			this.filterRules = new ListFilterRules(filterRules);
		else 
			this.filterRules.updateFilters(filterRules);
	}
	
	/**
	 * The (Tracker)null cast makes the varargs array [null], which the overload below treats as
	 * "use every configured tracker".
	 */
	public void sendScreenView(String screenName)
	{
		if (optedOut)
			return;

		sendScreenView(screenName, (Tracker)null);
	}

	public void sendScreenView(String screenName, Tracker... trackers)
	{
		if (optedOut)
			return;
		
		// Checked before screenName is stored, so an empty name throws and leaves the previous
		// screen in place.
		if (TextUtils.isEmpty(screenName))
			throw new IllegalArgumentException("ScreenName cannot be null or empty");

		this.screenName = screenName;
			
		// if screen is filtered then no analytics should be send
		// therefore we stop further processing if needed
		if (isScreenFiltered(screenName))
			return;
		
		// Explicit trackers are used only when the array is non-null, non-empty and its first
		// element is non-null; otherwise every configured tracker gets the call. For example,
		// sendScreenView("Home") passes [null] and so reaches all trackers.
		if (trackers != null && trackers.length != 0 && trackers[0] != null) {
			for (Tracker tracker : trackers)
				tracker.trackScreenView(screenName);
			return;
		}
		for (Tracker tracker : this.trackers)
			tracker.trackScreenView(screenName);
	}

	public void startActivityScreen(Activity activity, String screenName)
	{
		startActivityScreen(activity, screenName, (Tracker)null);
	}

	/**
	 * Unlike sendScreenView, this does not reject a null or empty screenName;
	 * GoogleAnalyticsTracker then starts the activity but skips the screen view.
	 */
	public void startActivityScreen(Activity activity, String screenName, Tracker... trackers)
	{
		if (optedOut)
			return;
			
		this.screenName = screenName;

		// if screen is filtered then no analytics should be send
		// therefore we stop further processing if needed
		if (isScreenFiltered(screenName))
			return;

		if (trackers != null && trackers.length != 0 && trackers[0] != null) {
			for (Tracker tracker : trackers)
				tracker.startActivity(activity, screenName);
			return;
		}
		for (Tracker tracker : this.trackers)
			tracker.startActivity(activity, screenName);
	}
	
	public void stopActivityScreen(Activity activity)
	{
		stopActivityScreen(activity, (Tracker)null);
	}
	
	public void stopActivityScreen(Activity activity, Tracker... trackers)
	{
		if (optedOut)
			return;

		// Uses the name stored when the screen started, so a filtered screen whose start was not
		// forwarded is not stopped either. The name is cleared on both paths.
		if (isScreenFiltered(screenName)) {
			screenName = null;
			return;
		}
		screenName = null;
		
		if (trackers != null && trackers.length != 0 && trackers[0] != null) {
			for (Tracker tracker : trackers)
				tracker.stopActivity(activity);
			return;
		}
		for (Tracker tracker : this.trackers)
			tracker.stopActivity(activity);
	}

	/**
	 * The event acts as the RuleMatcher against the current screen. Dimensions and metrics are
	 * pushed before the event so that GoogleAnalyticsTracker, which buffers them, attaches them to
	 * this event's hit and then clears them.
	 */
	public void sendEvent(AnalyticsEvent2 event, Map<Integer, String> customDimensions, Map<Integer, Float> customMetrics, Tracker... trackers)
	{
		if (optedOut)
			return;

		// does current screen have filtered events?
		// if so then no analytics should be send
		// therefore we stop further processing if needed
		if (matchesFilter(screenName, event))
			return;
		
		sendCustomDimensions(customDimensions, trackers);
		sendCustomMetrics(customMetrics, trackers);
		
		if (trackers != null && trackers.length != 0 && trackers[0] != null) {
			for (Tracker tracker : trackers)
				tracker.trackEvent(event);
			return;
		}
		for (Tracker tracker : this.trackers)
			tracker.trackEvent(event);		
	}

	/**
	 * Follows the same order as sendEvent: filter by the current screen, push dimensions and
	 * metrics, then track the transaction.
	 */
	public void sendTransaction(BaseTimedEvent transaction, Map<Integer, String> customDimensions, Map<Integer, Float> customMetrics, Tracker... trackers)
	{
		if (optedOut)
			return;

		// does current screen have filtered transactions?
		// if so then no analytics should be send
		// therefore we stop further processing if needed
		if (matchesFilter(screenName, transaction))
			return;

		sendCustomDimensions(customDimensions, trackers);
		sendCustomMetrics(customMetrics, trackers);

		if (trackers != null && trackers.length != 0 && trackers[0] != null) {
			for (Tracker tracker : trackers)
				tracker.trackTransaction(transaction);
			return;
		}
		for (Tracker tracker : this.trackers)
			tracker.trackTransaction(transaction);		
	}	
	
	public void sendCategory(String category)
	{
		sendCategory(category, (Tracker)null);
	}
		
	/**
	 * Checked only against opt-out, never against the filter rules.
	 */
	public void sendCategory(String category, Tracker... trackers)
	{
		if (optedOut)
			return;

		if (trackers != null && trackers.length != 0 && trackers[0] != null) {
			for (Tracker tracker : trackers)
				tracker.trackCategory(category);
			return;
		}
		for (Tracker tracker : this.trackers)
			tracker.trackCategory(category);
	}
	
	// ------------------------- Common send* ----------------------------------
	
	public void sendEvent(AnalyticsEvent2 event)
	{
		sendEvent(event, (Tracker)null);
	}
	
	/**
	 * Null dimension and metric maps are ignored by sendCustomDimensions and sendCustomMetrics.
	 */
	public void sendEvent(AnalyticsEvent2 event, Tracker... trackers)
	{
		sendEvent(event, null, null, trackers);
	}
	
	public void sendTransaction(BaseTimedEvent transaction)
	{
		sendTransaction(transaction, (Tracker)null);
	}
	
	public void sendTransaction(BaseTimedEvent transaction, Tracker... trackers)
	{
		sendTransaction(transaction, null, null, trackers);
	}
	
	public void sendEventWithDimension(AnalyticsEvent2 event, int customDimensionIndex, String dimension)
	{
		sendEventWithDimension(event, customDimensionIndex, dimension, (Tracker)null);
	}

	public void sendEventWithDimension(AnalyticsEvent2 event, int customDimensionIndex, String dimension, Tracker... trackers)
	{
		sendEvent(event, DimensionMaps.fromPairs(customDimensionIndex, dimension), null, trackers);		
	}
	
	
	public void sendCustomDimension(int index, String dimension)
	{
		sendCustomDimension(index, dimension, (Tracker)null);
	}

	public void sendCustomDimension(int index, String dimension, Tracker... trackers)
	{
		// An empty map from fromPairs means nothing is set on any tracker.
		Map<Integer, String> customDimensions = DimensionMaps.fromPairs(index, dimension);
		if (customDimensions.isEmpty())
			return;

		if (trackers != null && trackers.length != 0 && trackers[0] != null) {
			for (Tracker tracker : trackers)
				tracker.setCustomDimensions(customDimensions);
			return;
		}
		for (Tracker tracker : this.trackers)
			tracker.setCustomDimensions(customDimensions);
	}

	public void sendCustomDimensions(Map<Integer, String> customDimensions)
	{
		sendCustomDimensions(customDimensions, (Tracker)null);
	}

	/**
	 * Null or empty maps are ignored. Trackers only receive the values here;
	 * GoogleAnalyticsTracker keeps them until its next hit.
	 */
	public void sendCustomDimensions(Map<Integer, String> customDimensions, Tracker... trackers)
	{
		if (customDimensions == null || customDimensions.isEmpty())
			return;

		if (trackers != null && trackers.length != 0 && trackers[0] != null) {
			for (Tracker tracker : trackers)
				tracker.setCustomDimensions(customDimensions);
			return;
		}
		for (Tracker tracker : this.trackers)
			tracker.setCustomDimensions(customDimensions);
	}

	/**
	 * Uses the same tracker selection and null-or-empty rule as sendCustomDimensions.
	 */
	public void sendCustomMetrics(Map<Integer, Float> customMetrics, Tracker... trackers) 
	{
		if (customMetrics == null || customMetrics.isEmpty())
			return;

		if (trackers != null && trackers.length != 0 && trackers[0] != null) {
			for (Tracker tracker : trackers)
				tracker.setCustomMetrics(customMetrics);
			return;
		}
		for (Tracker tracker : this.trackers)
			tracker.setCustomMetrics(customMetrics);
	}
	
	/**
	 * Returns false for a null matcher or while no rule set exists; otherwise the rule set
	 * decides.
	 */
	public boolean matchesFilter(String screenName, RuleMatcher matcher)
	{
		if (matcher == null) return false;
		if (filterRules != null) {
			return filterRules.matches(screenName, matcher);
		}
		return false;
	}
	
	/**
	 * Delegates to the rule set with a null matcher, and returns false while no rule set exists.
	 */
	private boolean isScreenFiltered(String screenName)
	{
		if (filterRules != null) {
			return filterRules.matches(screenName, null);
		}
		return false;
	}
}
