/*
 * Implements SessionInfo.Placement by handing the config's context, name and callback to a new
 * FrameworkSqliteOpenHelper on each create call.
 */
package ua.ixrorex.ams.pro.messages;

public final class ChargeTrackerFactory implements SessionInfo.Placement {
	public ChargeTrackerFactory() {
	}

	@Override
	public SessionInfo create(SessionInfo.Config configuration) {
		return new FrameworkSqliteOpenHelper(configuration.context, configuration.name, configuration.callback);
	}
}
