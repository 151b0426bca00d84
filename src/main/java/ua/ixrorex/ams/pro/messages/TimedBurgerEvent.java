/*
 * Base for analytics events that report a duration and a finish code. A subclass supplies an event
 * type, which is passed with position 2 to EventFormatter.withValueAt on the resolved base path.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.analytics.sender.proto.CustomParam;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.mobilesecurity.util.BurgerEvents;

import java.util.ArrayList;
import java.util.List;

public abstract class TimedBurgerEvent extends TemplateBurgerEvent{

	private static final int[] eventPath = new int[]{25, 3, 0};

	protected TimedBurgerEvent(Context context, int eventType, long duration, int finishCode) {
		super(TemplateBurgerEvent.newBuilder()
				.setEventType(buildEventPath(context, eventType))
				.setCustomParams(buildParams(duration, finishCode)));
	}

	private static int[] buildEventPath(Context context, int eventType) {
		return com.avast.android.burger.event.EventFormatter.withValueAt(eventType, BurgerEvents.getEventTypes(context, eventPath), 2);
	}

	/**
	 * Adds time first and then finishCode widened to long; the duration is passed as given.
	 */
	private static List<CustomParam> buildParams(long duration, int finishCode) {
		List<CustomParam> customParams = new ArrayList<>();
		customParams.add(new CustomParam.Builder().key("time").num_value(duration).build());
		customParams.add(new CustomParam.Builder().key("finishCode").num_value((long) finishCode).build());
		return customParams;
	}

}
