/*
 * Reads the release sign key hash string resource and returns null instead of an empty value;
 * Ffl2Config.Builder validation relies on this.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.text.TextUtils;

public class SignKeyUtils {

	public static String getReleaseSignKeyHash(Context context) {
		String value = context.getResources().getString(Ffl2Resources.Ids.ffl2_lib_release_sign_key_hash);

		return TextUtils.isEmpty(value) ? null : value;
	}
}
