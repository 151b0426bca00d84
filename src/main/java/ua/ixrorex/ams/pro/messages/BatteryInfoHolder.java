/*
 * Empty injectable singleton with no state, created through its parameterless constructor.
 */
package ua.ixrorex.ams.pro.messages;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BatteryInfoHolder {
	@Inject
	public BatteryInfoHolder() {
	}
}
