/*
 * Timed event that passes type value 8 to TimedBurgerEvent and forwards duration and finish code
 * unchanged.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

public class TimedBurgerEventType8 extends TimedBurgerEvent {

	public TimedBurgerEventType8(Context context, long duration, int finishCode) {
		super(context, 8, duration, finishCode);
	}
}
