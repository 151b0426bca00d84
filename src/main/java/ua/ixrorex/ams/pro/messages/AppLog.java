package ua.ixrorex.ams.pro.messages;

public class AppLog {
	/**
	 * One shared logger, tagged "battery-saver", used for storage warnings.
	 */
	public static final Logger LOG = new Logger("battery-saver");
}
