/*
 * Gives the app one shared Logger, created with the name "battery-saver", for general messages. It
 * also republishes the per-feature loggers held in FeatureNames, so callers reach them all through
 * one class. The static helpers forward to LOG; warn and error swap the order because Logger takes
 * the Throwable first.
 */
package ua.ixrorex.ams.pro.messages;

public class AppLog {
	public static final Logger LOG = new Logger("battery-saver");

	/** The feature loggers, under the names their callers use. */
	public static final Logger ACTIVITY_LOG = FeatureNames.activityLog;
	public static final Logger CALL_BLOCKING = FeatureNames.callBlock;
	public static final Logger DEVELOPER = FeatureNames.dev;
	public static final Logger NETWORK = FeatureNames.connectivity;
	public static final Logger SETTINGS = FeatureNames.settings;
	public static final Logger STATS = FeatureNames.stats;
	public static final Logger ads = FeatureNames.feedLoader;
	public static final Logger feed = FeatureNames.feed;

	public static void debug(String message) {
		LOG.debug(message);
	}

	public static void info(String message) {
		LOG.info(message);
	}

	public static void warn(String message, Throwable t) {
		LOG.warn(t, message);
	}

	public static void error(String message, Throwable t) {
		LOG.error(t, message);
	}
}
