/*
 * Analytics event whose type path is chosen by the enabled flag and resolved through BurgerEvents,
 * with the finish code attached as a custom numeric parameter.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.analytics.sender.proto.CustomParam;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.mobilesecurity.util.BurgerEvents;

import java.util.ArrayList;
import java.util.List;

public class AppLockingMigrationBurgerEvent extends TemplateBurgerEvent {

	/**
	 * Differs from enabledPath only in its third element.
	 */
	private static final int[] disabledPath = new int[]{25, 3, 6, 1};

	private static final int[] enabledPath = new int[]{25, 3, 7, 1};

	public AppLockingMigrationBurgerEvent(Context context, boolean enabled, int finishCode) {
		super(TemplateBurgerEvent.newBuilder()
				.setEventType(enabled
						? BurgerEvents.getEventTypes(context, enabledPath)
						: BurgerEvents.getEventTypes(context, disabledPath))
				.setCustomParams(buildFinishParams(finishCode)));
	}

	/**
	 * Builds a one-item list under the key finishCode, widening the int to the long the builder
	 * takes.
	 */
	private static List<CustomParam> buildFinishParams(int finishCode) {
		List<CustomParam> customParams = new ArrayList<>();
		customParams.add(new CustomParam.Builder().key("finishCode").num_value((long) finishCode).build());
		return customParams;
	}
}
