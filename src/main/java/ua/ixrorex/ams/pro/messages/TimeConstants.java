/*
 * Shared duration: twelve hours in milliseconds, 43,200,000.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.concurrent.TimeUnit;

public class TimeConstants {

	public static final long TWELVE_HOURS_MILLIS = TimeUnit.HOURS.toMillis(12);

}
