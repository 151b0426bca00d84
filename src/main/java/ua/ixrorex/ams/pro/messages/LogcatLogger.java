package ua.ixrorex.ams.pro.messages;

import android.util.Log;
import android.util.LruCache;

/**
 * LogListener which forwards log messages to logcat.
 */
public class LogcatLogger implements LogListener {

	/**
	 * Log level definitions.
	 */
	public static enum LogLevel {
		/**
		 * The values equal the android.util.Log priority constants (VERBOSE 2 through ASSERT 7),
		 * so they compare directly with the level given to logInternal. NONE at 10 is above every
		 * priority and silences all output.
		 */
		VERBOSE(2, "V"),
		DEBUG(3, "D"),
		INFO(4, "I"),
		WARN(5, "W"),
		ERROR(6, "E"),
		ASSERT(7, "A"),
		NONE(10, "N");

		final int value;
		final String logLetter;

		LogLevel(final int value, final String logLetter) {
			this.value = value;
			this.logLetter = logLetter;
		}

		public int getValue() {
			return value;
		}

		public String getLogLetter() {
			return logLetter;
		}
	}

	/**
	 * Default value used for the maximum number of characters in one log line.
	 */
	private static final int LOG_LINE_LENGTH = 4000;

	/**
	 * Calls below this level are dropped. WARN is the default, so verbose, debug and info output
	 * stays hidden until setMinLevel lowers it.
	 */
	private int minLevel = LogLevel.WARN.value;

	private boolean shortenTags = true;

	/**
	 * Maps full tags to shortened ones, keeping at most 1024 entries so tags are not re-shortened
	 * on every call.
	 */
	private LruCache<String, String> tagCache = new LruCache<>(1024);

	public LogcatLogger() {
	}

	@Override
	public void verbose(final String tag, final String message) {
		logInternal(Log.VERBOSE, tag, message, null);
	}

	@Override
	public void verbose(final String tag, final Throwable tr, final String message) {
		logInternal(Log.VERBOSE, tag, message, tr);
	}

	@Override
	public void debug(final String tag, final String message) {
		logInternal(Log.DEBUG, tag, message, null);
	}

	@Override
	public void debug(final String tag, final Throwable tr, final String message) {
		logInternal(Log.DEBUG, tag, message, tr);
	}

	@Override
	public void info(final String tag, final String message) {
		logInternal(Log.INFO, tag, message, null);
	}

	@Override
	public void info(final String tag, final Throwable tr, final String message) {
		logInternal(Log.INFO, tag, message, tr);
	}

	@Override
	public void warn(final String tag, final String message) {
		logInternal(Log.WARN, tag, message, null);
	}

	@Override
	public void warn(final String tag, final Throwable tr, final String message) {
		logInternal(Log.WARN, tag, message, tr);
	}

	@Override
	public void error(final String tag, final String message) {
		logInternal(Log.ERROR, tag, message, null);
	}

	@Override
	public void error(final String tag, final Throwable tr, final String message) {
		logInternal(Log.ERROR, tag, message, tr);
	}

	@Override
	public void wtf(final String tag, final String message) {
		logInternal(Log.ASSERT, tag, message, null);
	}

	@Override
	public void wtf(final String tag, final Throwable tr, final String message) {
		logInternal(Log.ASSERT, tag, message, tr);
	}

	/**
	 * Private log method to reduce code repetition.
	 *
	 * @param level   Log level.
	 * @param tag     Tag of the log.
	 * @param message Message of the log.
	 * @param tr      An exception to log.
	 */
	private void logInternal(final int level, final String tag, final String message, final Throwable tr) {
		if (level < minLevel) {
			return;
		}

		String finalMessage;
		// An empty message with no throwable logs nothing. With a throwable, the stack trace alone
		// is logged.
		if (message == null || message.length() == 0) {
			if (tr != null) {
				finalMessage = Log.getStackTraceString(tr);
			} else {
				return;
			}
		} else if (tr != null) {
			finalMessage = message + "\n" + Log.getStackTraceString(tr);
		} else {
			finalMessage = message;
		}

		String finalTag = formatTag(tag);

		// Short messages are logged in one piece.
		if (finalMessage.length() < LOG_LINE_LENGTH) {
			Log.println(level, finalTag, finalMessage);
		} else {
			logChunked(level, finalTag, finalMessage);
		}
	}

	/**
	 * Log a longer message by splitting it into parts at newline characters and logging those parts.
	 *
	 * @param level    Log level.
	 * @param finalTag Tag of the log.
	 * @param message  Message of the log.
	 */
	private void logChunked(final int level, final String finalTag, final String message) {
		// Splits at newlines and cuts any line longer than LOG_LINE_LENGTH. For example, 9000
		// characters without a newline print as 4000, 4000 and 1000 characters. The inner loop
		// runs at least once, so two consecutive newlines print an empty line.
		int end;
		final int messageLen = message.length();
		int start = 0;

		do {
			// Find the next newline; lines longer than LOG_LINE_LENGTH are logged in chunks of LOG_LINE_LENGTH characters
			end = message.indexOf('\n', start);
			if (end == -1) {
				end = messageLen;
			}
			do {
				final int pos = Math.min(end, start + LOG_LINE_LENGTH);

				Log.println(level, finalTag, message.substring(start, pos));
				start = pos;
			} while (start < end);
			// Newline character itself goes to the bit bucket
			start++;
		} while (start < messageLen);
	}

	/**
	 * Return the shortened tag if the flag shortenTags is true, else return the full tag.
	 *
	 * @param tag Full tag of the log.
	 * @return Shortened or full tag of the log.
	 */
	private String formatTag(final String tag) {
		// An empty cached value counts as a miss and is recomputed. LruCache rejects a null key,
		// so a null tag throws NullPointerException while shortening is on.
		if (shortenTags) {
			String shortTag = tagCache.get(tag);
			if (TagUtils.isNullOrEmpty(shortTag)) {
				shortTag = TagUtils.shortenTag(tag, 23);
				tagCache.put(tag, shortTag);
			}
			return shortTag;
		} else {
			return tag;
		}
	}

	/**
	 * Set minimal log level which this listener should log.
	 *
	 * @param logLevel Minimal log level.
	 */
	public void setMinLevel(final LogLevel logLevel) {
		// Passing NONE turns this listener off entirely.
		minLevel = logLevel.value;
	}
}
