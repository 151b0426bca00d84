/*
 * Single check of whether something has expired, given the current time in milliseconds.
 */
package ua.ixrorex.ams.pro.messages;

public interface TimeoutChecker {

	boolean isExpired(long currentMillis);
}
