/*
 * Timed event that passes type value 3 to TimedBurgerEvent and forwards duration and finish code
 * unchanged.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

public class TimedBurgerEventType3 extends TimedBurgerEvent {

	public TimedBurgerEventType3(Context context, long duration, int finishCode) {
		super(context, 3, duration, finishCode);
	}
}
