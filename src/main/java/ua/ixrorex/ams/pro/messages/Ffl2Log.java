/*
 * Holds the shared logger that LogAdapter forwards all library log calls to.
 */
package ua.ixrorex.ams.pro.messages;

public class Ffl2Log {
	public static final Logger log = new Logger("FFL2");
}
