/*
 * Matches, validates and looks up phone numbers, backed by a table of country codes read from a
 * resource when the object is built. The constructor runs loadCountryCodes, which fills
 * countryCodesByLength and maxCodeLength for findCountryCode. numbersMatch calls findCountryCode
 * on both numbers and turns the first into a regular expression tested against the second. The
 * contact lookups query the contacts provider and close their cursors in finally blocks.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;
import android.util.SparseArray;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.util.PhoneNumberNormalizer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;

@Singleton
public class PhoneNumberHelperImpl implements PhoneNumberHelper
{
	/** Maximum length of the longest country code. */
	private int maxCodeLength = 0;

	/** Country codes grouped by their length. */
	private SparseArray<ArrayList<String>> countryCodesByLength;

	private final Context context;

	@Inject
	public PhoneNumberHelperImpl(@Application Context context) {
		this.context = context;
		loadCountryCodes();
	}

	@Override
	public String getContactName(String phoneNumber)
	{
		if (TextUtils.isEmpty(phoneNumber))
		{
			return null;
		}

		String name = null;
		Cursor nameCursor = null;

		try
		{
			ContentResolver contentResolver = context.getContentResolver();
			Uri uri = Uri.parse(Contacts.CONTENT_LOOKUP_URI + "/" + phoneNumber);
			nameCursor = contentResolver.query(uri, new String[] { Contacts.DISPLAY_NAME }, null, null, null);

			if (nameCursor != null && nameCursor.moveToFirst())
			{
				int nameIndex = nameCursor.getColumnIndex(Contacts.DISPLAY_NAME);

				do
				{
					// Returns the first non-empty display name among the rows, or null when the
					// cursor is missing, empty or holds only blank names.
					String candidate = nameCursor.getString(nameIndex);
					if (!TextUtils.isEmpty(candidate))
					{
						name = candidate;
						break;
					}
				}
				while (nameCursor.moveToNext());
			}
		}
		finally
		{
			CloseUtils.closeQuietly(new Cursor[] { nameCursor });
		}

		return name;
	}

	@Override
	public List<String> getLookupKeys(String phoneNumber)
	{
		List<String> lookupKeys = new ArrayList<String>();

		String formattedNumber = normalizeNumber(phoneNumber);
		// A null or empty normalized number returns an empty list without querying.
		if (TextUtils.isEmpty(formattedNumber))
		{
			return lookupKeys;
		}

		Cursor cursor = null;

		try
		{
			final ContentResolver resolver = context.getContentResolver();
			final Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(formattedNumber));

			cursor = resolver.query(uri, new String[] { PhoneLookup.LOOKUP_KEY, PhoneLookup.DISPLAY_NAME }, null, null, null);

			if (cursor == null || !cursor.moveToFirst())
			{
				return lookupKeys;
			}

			int lookupKeyIndex = cursor.getColumnIndex(PhoneLookup.LOOKUP_KEY);
			int displayNameIndex = cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME);

			do
			{
				String lookup = cursor.getString(lookupKeyIndex);
				String alias = cursor.getString(displayNameIndex);
				// Keys stay unique and in cursor order, so a contact appearing on several matching
				// rows is added once.
				if (!lookupKeys.contains(lookup))
				{
					lookupKeys.add(lookup);
					AppLog.CALL_BLOCKING.debug("Lookup key (#" + lookupKeys.size() + ") found for number " + formattedNumber + ": " + alias);
				}
			}
			while (cursor.moveToNext());
		}
		catch (IllegalArgumentException e)
		{
			// the query was rejected; return the keys found so far
		}
		finally
		{
			CloseUtils.closeQuietly(new Cursor[] { cursor });
		}

		return lookupKeys;
	}

	@Override
	public boolean isValidNumber(String number)
	{
		// Accepts an optional prefix (plus with 1-3 digits, or 0 optionally followed by 0 or 11
		// and 1-3 digits), then only digits, dots and asterisks: +420123.* passes, while 555-1234
		// fails on the hyphen.
		String regex = "^(\\+\\d{1,3}|0((0|11)\\d{1,3})?)?([0-9\\.\\*]+)$";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(number);

		return matcher.find();
	}

	public String normalizeNumber(String phoneNumber)
	{
		return formatNumber(phoneNumber, false);
	}

	public String formatNumber(String number, boolean ignoreDots)
	{
		if (TextUtils.isEmpty(number))
		{
			return null;
		}
		if (ignoreDots)
		{
			// Collapses runs of asterisks, then drops every character other than digits, plus,
			// dot, question mark and asterisk: "+1 (555) 12.** x" becomes "+155512.*".
			return number.replaceAll("\\*+", "*").replaceAll("[^0-9+\\.?\\*]", "");
		}
		else
		{
			return PhoneNumberNormalizer.normalizePhoneNumber(number);
		}
	}

	public boolean hasCountryCode(String number)
	{
		// Only the three international prefix forms count, so a number with a national leading
		// zero such as 0123 has no country code here.
		return number.startsWith("+") || number.startsWith("00") || number.startsWith("011");
	}

	public String findCountryCode(String number)
	{
		if (!hasCountryCode(number))
		{
			AppLog.CALL_BLOCKING.debug("Number " + number + " has no country code.");
			return null;
		}

		String numberWithoutPrefix = number.replaceAll("^(\\+|00|011)", "");
		// Tries the longest codes first so a longer code wins over a shorter code that is its
		// prefix: if both 4 and 42 were listed, +42123 yields 42. With maxCodeLength at zero the
		// loop is skipped and null is returned.
		for (int i = maxCodeLength; i > 0; i--)
		{
			ArrayList<String> codeList = countryCodesByLength.get(i);
			for (String countryCode : codeList)
			{
				if (numberWithoutPrefix.startsWith(countryCode))
				{
					AppLog.CALL_BLOCKING.debug("Number " + number + " has country code " + countryCode + ".");
					return countryCode;
				}
			}
		}

		AppLog.CALL_BLOCKING.debug("Number " + number + " has unknown country code.");
		return null;
	}

	@Override
	public boolean numbersMatch(String numberA, String numberB)
	{
		String countryCodeA = findCountryCode(numberA);
		String countryCodeB = findCountryCode(numberB);

		// Two known but different country codes never match; if either code is unknown the
		// comparison continues.
		if (countryCodeA != null && countryCodeB != null && !countryCodeA.equals(countryCodeB))
		{
			return false;
		}

		// Trim country code and prefix
		String trimmedNumberA = numberA;
		if (countryCodeA != null)
		{
			trimmedNumberA = numberA.replaceAll("^(\\+|00|011)" + countryCodeA, "");
		}
		// Any prefix still at the front after cutting the code is replaced by regex text that
		// accepts all three prefix forms.
		trimmedNumberA = trimmedNumberA.replaceAll("^(\\+|00|011)", "(\\\\+|00|011)");

		String compareRegex = "^";

		if (countryCodeA != null)
		{
			// The code may appear as +CC, 00CC or 011CC, as a lone trunk 0, or not at all; B's
			// code is used when A has none.
			compareRegex += "(\\+" + countryCodeA + "|0((0|11)" + countryCodeA + ")?)?";
		}
		else if (countryCodeB != null)
		{
			compareRegex += "(\\+" + countryCodeB + "|0((0|11)" + countryCodeB + ")?)?";
		}

		// Dots become single digits and asterisks any run. Assuming 420 is loaded, A=+420123.*
		// gives ^(\+420|0((0|11)420)?)?123\d.*$, which finds 00420123456.
		compareRegex += trimmedNumberA.replaceAll("\\.", "\\\\d").replaceAll("\\*", ".*") + "$";

		AppLog.CALL_BLOCKING.debug("Number matching: " + numberA + "/" + numberB + " (" + compareRegex + ")");
		Pattern findPattern = Pattern.compile(compareRegex);
		Matcher findMatch = findPattern.matcher(numberB);

		return findMatch.find();
	}

	/** Loads country codes from array resource, grouped by length. */
	private void loadCountryCodes()
	{
		countryCodesByLength = new SparseArray<ArrayList<String>>();

		Resources resources = this.context.getResources();
		int[] countryCodes = resources.getIntArray(R.array.country_codes);

		for (int intCountryCode : countryCodes)
		{
			// Codes arrive as integers and are grouped by digit count, so 420 lands in the
			// length-3 list.
			String countryCode = Integer.toString(intCountryCode);
			int length = countryCode.length();

			ArrayList<String> codeList = countryCodesByLength.get(length);
			if (codeList == null)
			{
				codeList = new ArrayList<String>();
				codeList.add(countryCode);
				countryCodesByLength.put(length, codeList);
			}
			else
			{
				codeList.add(countryCode);
			}

			if (length > maxCodeLength)
			{
				maxCodeLength = length;
			}
		}
	}
}
