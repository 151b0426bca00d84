package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.mobilesecurity.util.BurgerEvents;

public class LockingBurgerEvent extends TemplateBurgerEvent {

	private static final int[] eventPath = new int[]{25, 47, 0, 0};

	/**
	 * Each factory fixes a pair: type1 is (1, 0), type2 is (2, 0), type2Alt is (2, 1).
	 */
	public static LockingBurgerEvent createType1(Context context) {
		return new LockingBurgerEvent(context, 1, 0);
	}

	public static LockingBurgerEvent createType2(Context context) {
		return new LockingBurgerEvent(context, 2, 0);
	}

	public static LockingBurgerEvent createType2Alt(Context context) {
		return new LockingBurgerEvent(context, 2, 1);
	}

	public LockingBurgerEvent(Context context, int featureState, int displayValue) {
		super(TemplateBurgerEvent.newBuilder()
			.setEventType(buildEventPath(context, featureState, displayValue)));
	}

	/**
	 * featureState goes into the inner call with 2. displayValue goes into the outer call, with 3,
	 * on that result.
	 */
	private static int[] buildEventPath(Context context, int featureState, int displayValue) {
		return com.avast.android.burger.event.EventFormatter.withValueAt(
				displayValue,
				com.avast.android.burger.event.EventFormatter.withValueAt(
						featureState,
						BurgerEvents.getEventTypes(context, eventPath),
						2),
				3);
	}

}
