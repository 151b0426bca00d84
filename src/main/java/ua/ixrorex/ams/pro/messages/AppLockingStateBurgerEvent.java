/*
 * Analytics event with no custom parameters. Its type comes from one of two paths, picked by the
 * enabled flag and resolved through BurgerEvents; these paths match the migration event's paths
 * except for a last element of 0.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.mobilesecurity.util.BurgerEvents;

public class AppLockingStateBurgerEvent extends TemplateBurgerEvent {

	private static final int[] disabledPath = new int[]{25, 3, 6, 0};

	private static final int[] enabledPath = new int[]{25, 3, 7, 0};

	public AppLockingStateBurgerEvent(Context context, boolean enabled) {
		super(TemplateBurgerEvent.newBuilder()
				.setEventType(enabled
						? BurgerEvents.getEventTypes(context, enabledPath)
						: BurgerEvents.getEventTypes(context, disabledPath)));
	}
}
