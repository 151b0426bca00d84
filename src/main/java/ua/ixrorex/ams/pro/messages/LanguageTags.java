/*
 * Joins the locale's language and country codes with a hyphen. For example, en_US gives "en-US",
 * and a locale with no country gives "en-".
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Locale;

public class LanguageTags {

	public static String getLanguageTag (Locale locale) {
		SecureLineLog.logger.debug("getLanguageTag() called, locale: %s", locale);

		return locale.getLanguage() + "-" + locale.getCountry();
	}
}
