/*
 * Exposes a static SharedPreferences field through a getter that returns it as it stands.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.SharedPreferences;

public class PreferencesHolder {

	private static SharedPreferences preferences;

	public static SharedPreferences getPreferences() {
		return preferences;
	}
}
