/*
 * Timed event that passes type value 2 to TimedBurgerEvent and forwards duration and finish code
 * unchanged.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

public class TimedBurgerEventType2 extends TimedBurgerEvent {

	public TimedBurgerEventType2(Context context, long duration, int finishCode) {
		super(context, 2, duration, finishCode);
	}
}
