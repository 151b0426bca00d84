/*
 * Implements Tracker on the Google Analytics library classes imported here. Each screen view,
 * event or transaction wraps a builder in an h, lets HitDispatcher add extra data for Hit
 * subtypes, and passes the map from buildHit to tracker.a. Custom dimensions and metrics are
 * buffered in two maps guarded by this, attached to the next hit built through buildHit, and then
 * cleared. trackCategory bypasses that buffer.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.c;
import com.google.android.gms.analytics.d.a;
import com.google.android.gms.analytics.d.d_2;
import com.google.android.gms.analytics.d.e;
import com.google.android.gms.analytics.g;
import com.google.android.gms.analytics.h;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalyticsTracker implements Tracker
{
	/**
	 * Pending values keyed by index; the setters merge into them and buildHit empties them.
	 */
	private final Map<Integer, String> customDimensions = new HashMap<Integer, String>();
	private final Map<Integer, Float> customMetrics = new HashMap<Integer, Float>();

	private final c analytics;
	private final g tracker;
	private volatile boolean sessionStartPending;

	/**
	 * The preset dimension is buffered only when it is non-empty and its index is above -1, so it
	 * goes out with the first hit.
	 */
	public GoogleAnalyticsTracker(Context context, int tag, String prefDimension, int prefDimensionIndex)
	{
		analytics = c.a(context);
		tracker = analytics.a(tag);
		tracker.d(true);
		tracker.c(true);
        
        // pre-set the given custom dimension
        if (!TextUtils.isEmpty(prefDimension) && prefDimensionIndex > -1) {
	        Map<Integer, String> customDimensions = new HashMap<Integer, String>(1);
	        customDimensions.put(prefDimensionIndex, prefDimension);
	
	        setCustomDimensions(customDimensions);
        }
	}

	@Override
	public void trackScreenView(String screenName)
	{
		if (analytics != null && tracker != null)
		{
			tracker.a(screenName);
			
			d_2 view = new d_2();
			// flag this hit as a session start once
			if (sessionStartPending) {
				view.a();
				sessionStartPending = false;
			} 
			h hit = new h(view);
			tracker.a(buildHit(hit));
		}
	}

	@Override
	public void startActivity(Activity activity, String screenName)
	{
		// The screen view is skipped for a null or empty screenName.
		if (analytics == null || tracker == null)
			return;

		analytics.a(activity);

		if (!TextUtils.isEmpty(screenName))
			trackScreenView(screenName);
	}

	@Override
	public void stopActivity(Activity activity)
	{
		if (analytics != null && tracker != null)
		{
			analytics.c(activity);
			tracker.a((String) null);
		}
	}

	@Override
	public void trackEvent(AnalyticsEvent2 event)
	{
		if (tracker == null) return;	

        a builder = new a(event.getCategory(), event.getAction())
        			.c(event.getLabel())
                    .b(!event.isInteractive());

        // Only a non-null value is passed on to the builder.
        Long eventValue = event.getValue();
        if (eventValue != null) {
			builder.a(eventValue.longValue());
        }
        
		if (sessionStartPending) {
			builder.a();
			sessionStartPending = false;
		}
		
		h hit = new h(builder);

		// HitDispatcher adds its data to the same h before buildHit reads it.
		if (event instanceof Hit)
			new HitDispatcher(tracker, hit).dispatch((Hit) event);

		tracker.a(buildHit(hit));
	}

	@Override
	public void trackTransaction(BaseTimedEvent transaction) {
		if (tracker == null) return;
        
        // getDuration() must not return null, since its result is unboxed here.
        e builder = new e()
        		.b(transaction.getCategory())
        		.a(transaction.getDuration().longValue())
        		.a(transaction.getVariable())
	        	.c(transaction.getLabel());

		if (sessionStartPending) {
			builder.a();
			sessionStartPending = false;
		}
		
		h hit = new h(builder);
		if (transaction instanceof Hit)
			new HitDispatcher(tracker, hit).dispatch((Hit)transaction);
		
		tracker.a(buildHit(hit));
	}
	
	@Override
	public void trackCategory(String category)
	{
		if (tracker == null) return;

		// The map from builder.b() goes straight to the tracker, so this call neither attaches nor
		// clears the buffered dimensions and metrics.
		a builder = new a("custom_category", category);
		tracker.a(builder.b());
	}

	@Override
	public void setCustomDimensions(Map<Integer, String> customDimensions)
	{
		// Merges into the buffer, and a later value for the same index overwrites the earlier one.
		// For example, {3:"a"} followed by {3:"b"} sends "b" with the next hit.
		synchronized (this)
		{
			for (Map.Entry<Integer, String> entry : customDimensions.entrySet())
				this.customDimensions.put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public void setCustomMetrics(Map<Integer, Float> customMetrics)
	{
		synchronized (this)
		{
			for (Map.Entry<Integer, Float> entry : customMetrics.entrySet())
				this.customMetrics.put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Adds the buffered dimensions and metrics to the hit before calling hit.a() for the map.
	 */
	private Map<String, String> buildHit(h hit)
	{
		applyDimensions(hit);
		applyMetrics(hit);
		return hit.a();
	}

	private void applyDimensions(h hit)
	{
		if (!customDimensions.isEmpty())
		{
			synchronized (this)
			{
				for (Map.Entry<Integer, String> entry : customDimensions.entrySet())
				{
					Integer index = entry.getKey();
					String dimension = entry.getValue();
					// Null values are skipped, but they are still cleared along with the rest.
					if (dimension != null)
					{
						hit.a(index.intValue(), dimension);
					}
				}
				customDimensions.clear();
			}
		}
	}

	private void applyMetrics(h hit)
	{
		if (!customMetrics.isEmpty())
		{
			synchronized (this)
			{
				for (Map.Entry<Integer, Float> entry : customMetrics.entrySet())
				{
					Integer index = entry.getKey();
					Float metric = entry.getValue();
					if (metric != null)
					{
						hit.a(index.intValue(), metric.floatValue());
					}
				}
				customMetrics.clear();
			}
		}
	}
}
