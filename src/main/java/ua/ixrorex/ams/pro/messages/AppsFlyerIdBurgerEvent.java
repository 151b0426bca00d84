/*
 * Analytics event that carries a binary blob instead of custom parameters. The string returned by
 * the com.appsflyer call is logged, wrapped in a ThirdPartyInfo and encoded to bytes, and the type
 * path is set directly rather than resolved through BurgerEvents.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.burger.event.TemplateBurgerEvent;

public class AppsFlyerIdBurgerEvent extends TemplateBurgerEvent {

	private static final int[] eventPath = new int[]{28, 2};

	public AppsFlyerIdBurgerEvent(Context context) {
		super(newBuilder()
				.setEventType(eventPath)
				.setBlobType(1)
				.setBlob(encodeAppsFlyerId(context)));
	}

	private static byte[] encodeAppsFlyerId(Context context) {
		String appsFlyerId = com.appsflyer.j.c().c(context);
		Logs.burgerLog.debug("Burger event 28.2 AppFlyers ID is:" + appsFlyerId);
		ThirdPartyInfo thirdPartyInfo = new ThirdPartyInfo.ThirdPartyInfoBuilder()
				.setAppsFlyerId(appsFlyerId)
				.buildThirdPartyInfo();
		return thirdPartyInfo.encode();
	}
}
