/*
 * Timed event that passes type value 4 to TimedBurgerEvent and forwards duration and finish code
 * unchanged.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

public class TimedBurgerEventType4 extends TimedBurgerEvent {

	public TimedBurgerEventType4(Context context, long duration, int finishCode) {
		super(context, 4, duration, finishCode);
	}
}
