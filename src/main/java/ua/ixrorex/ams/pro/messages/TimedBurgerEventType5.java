/*
 * Timed event that passes type value 5 to TimedBurgerEvent and forwards duration and finish code
 * unchanged.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

public class TimedBurgerEventType5 extends TimedBurgerEvent {

	public TimedBurgerEventType5(Context context, long duration, int finishCode) {
		super(context, 5, duration, finishCode);
	}
}
