/*
 * Static logging front for the feed code. The error and debug overloads prefix the message with
 * "Feed: " and pass it, with its format arguments and optional throwable, to feedLogger; the debug
 * overloads log at warn level.
 */
package ua.ixrorex.ams.pro.messages;

public class FeedLog {

	public static void error(Throwable e,String message, Object... messageArgs){
		feedLogger.error(e,"Feed: "+message,messageArgs);
	}

	public static void debug(Throwable e,String message, Object... messageArgs){
		feedLogger.warn(e,"Feed: "+message,messageArgs);
	}

	public static void error(String message, Object... messageArgs){
		feedLogger.error("Feed: "+message,messageArgs);
	}

	public static void debug(String message, Object... messageArgs){
		feedLogger.warn("Feed: "+message,messageArgs);
	}

	/**
	 * Of the three named loggers, only feedLogger is used by the methods here.
	 */
	public static final Logger feedLogger = new Logger("FeedSdk");

	public static final Logger feedBurgerLogger = new Logger("FeedBurger");

	public static final Logger feedCacheLogger = new Logger("FeedCache");
	
}
