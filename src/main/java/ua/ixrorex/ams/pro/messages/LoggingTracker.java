/*
 * Implements Tracker by writing one verbose Logger message per call, with nothing buffered,
 * filtered or sent elsewhere.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.Activity;

import java.util.Map;

public class LoggingTracker implements Tracker
{
	private final Logger logger;


	public LoggingTracker(Logger logger)
	{
		this.logger = logger;
	}

	@Override
	public void trackScreenView(String screenName)
	{
		logger.verbose(String.format("Tracked screen view: %s", screenName));
	}
	
	@Override
	public void startActivity(Activity activity, String screenName)
	{
		// The activity must be non-null, since its class name is read.
		logger.verbose(String.format("Tracked activity start: %s [%s]", screenName, activity.getClass().getSimpleName()));
	}

	@Override
	public void stopActivity(Activity activity)
	{
		logger.verbose(String.format("Tracked activity stop: [%s]", activity.getClass().getSimpleName()));
	}

	@Override
	public void trackEvent(AnalyticsEvent2 event) {
		// Events and transactions are logged through their own toString output.
		logger.verbose(event.toString());
	}

	@Override
	public void trackTransaction(BaseTimedEvent transaction)
	{
		logger.verbose(transaction.toString());
	}

	@Override
	public void trackCategory(String category)
	{
		logger.verbose(category);
	}

	@Override
	public void setCustomDimensions(Map<Integer, String> customDimensions)
	{
		// Logs one message per entry; for example, index 3 with home logs "Set custom dimension:
		// index: 3, dimension: home".
		for (Map.Entry<Integer, String> entry : customDimensions.entrySet())
			logger.verbose(String.format("Set custom dimension: index: %d, dimension: %s", entry.getKey(), entry.getValue()));
	}

	@Override
	public void setCustomMetrics(Map<Integer, Float> customMetrics)
	{
		// Metrics print with four decimals, so 1.5 becomes 1.5000.
		for (Map.Entry<Integer, Float> entry : customMetrics.entrySet())
			logger.verbose(String.format("Set custom metric: index: %d, metric: %.4f", entry.getKey(),  entry.getValue()));
	}

}
