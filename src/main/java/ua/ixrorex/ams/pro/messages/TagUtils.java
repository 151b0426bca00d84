package ua.ixrorex.ams.pro.messages;

/**
 * Utility methods for dealing with log tags.
 */
public class TagUtils {

	/**
	 * Check if a tag name is legal. <br>
	 * Tag has to have a length longer than 0.
	 *
	 * @param name Name to check.
	 */
	static void checkTag(final String name) {
		if (isNullOrEmpty(name)) {
			throw new IllegalArgumentException("Tag cannot be empty.");
		}
	}

	/**
	 * Shortens a tag by replacing package path parts with single characters.
	 * Returns the same tag if the tag is short enough. Otherwise, it replaces
	 * parts of the package path, starting with the first, with single characters
	 * followed by "*" until the length of the tag is less than or equal to the
	 * specified length.
	 * <p/>
	 * If the length still exceeds the specified length, it truncates the tag and
	 * adds a "*" at the end.
	 *
	 * @param tag tag to shorten
	 * @param max maximum length of the shortened tag
	 * @return tag that is equal to or shorter than the tag parameter and whose
	 * length is less than or equal to max.
	 */
	public static String shortenTag(String tag, int max) {
		// Tags of at most max characters come back unchanged.
		if (tag.length() <= max)
			return tag;

		final int lastDot = lengthAfterLastDot(tag);
		// If the last segment cannot fit beside even a one-character prefix, only that segment is
		// kept, truncated.
		if (lastDot >= max - 1)
			return truncateTag(tag, max);

		final int dots = countDots(tag);
		if (dots == 0)
			return truncateTag(tag, max);

		int dotToRemove;
		// Each shortened segment such as "x*." costs up to 3 characters. Below that budget, the
		// leading segments collapse into a single "*.".
		if (max < dots * 3 + lastDot) {
			// Leading parts have to be collapsed into "*." to shrink the string to the correct size.
			int required = max - 1 - lastDot;
			if (dots == 1 && required < 2) {
				// Cannot shrink a single dot to a single character.
				return truncateTag(tag, max);
			}

			if (required < 4)
				return truncateTag(tag, max);

			// Example: "a.b.c.d.e.f.g.HttpClientFactory" with max 23 gives lastDot 17, dots 7 and
			// required 5. dotToRemove is then 5 and the result is "*.g.HttpClientFactory".
			dotToRemove = dots - ((required - 1) / 3) - 1;
		} else {
			// Shortening every part to a single character is enough.
			dotToRemove = -1;
		}

		int lastDotPos = 0;
		StringBuilder sb = new StringBuilder(max + 3);
		if (dotToRemove >= 0) {
			int dotPos = indexOfDot(dotToRemove, tag);
			lastDotPos = dotPos + 1;
			sb.append("*.");
		}

		while (true) {
			int dotPos = tag.indexOf('.', lastDotPos);
			if (dotPos == -1)
				break;

			sb.append(tag.charAt(lastDotPos));
			// A one-character segment is kept as it is, with no "*".
			if (dotPos - lastDotPos > 1) {
				sb.append('*');
			}
			sb.append('.');
			lastDotPos = dotPos + 1;
		}

		sb.append(tag, lastDotPos, tag.length());
		return sb.toString();
	}

	/**
	 * Counts the number of dots in a tag.
	 *
	 * @param tag tag to search for the number of dots
	 * @return the number of dots in the tag
	 */
	private static int countDots(String tag) {
		int dotCount = 0;
		int lastDotPos = 0;
		while (true) {
			lastDotPos = tag.indexOf('.', lastDotPos);
			if (lastDotPos == -1)
				return dotCount;

			dotCount++;
			lastDotPos++;
		}
	}

	/**
	 * Returns the position of the nth dot in a tag.
	 *
	 * @param nth number of the dot to look for.
	 * @param tag tag to search for dots.
	 * @return index of nth dot or last dot if not found.
	 */
	private static int indexOfDot(int nth, String tag) {
		// A negative nth gives -1. An nth past the last dot gives the index of the last dot.
		if (nth < 0)
			return -1;

		int count = -1;
		int pos = 0;
		while (true) {
			pos = tag.indexOf('.', pos);
			if (pos == -1) {
				return tag.lastIndexOf('.');
			}

			if (++count == nth)
				return pos;

			pos++;
		}
	}

	/**
	 * Gets the number of characters after the last dot. If there are no dots
	 * inside tag, it returns the length of the tag.
	 * <p/>
	 * For example: <br/>
	 * Let tag be "a.b.logger".<br/>
	 * Then lengthAfterLastDot(tag) will return 6.
	 *
	 * @param tag tag whose lengthAfterLastDot is needed
	 * @return integer representing the length of the string after the last dot
	 * or the length of the whole string if there are no dots
	 */
	private static int lengthAfterLastDot(String tag) {
		// With no dot, lastIndexOf returns -1, so the whole length is returned.
		int lastDot = tag.lastIndexOf('.');
		return tag.length() - lastDot - 1;
	}

	/**
	 * Truncates a tag so that it has the correct length. This method tries to
	 * truncate in such a way that the tag will have the most text at the end
	 * after truncating.
	 * <p/>
	 * If the string is of correct length as is, the string is returned as it
	 * is.
	 *
	 * @param tag tag to truncate.
	 * @param max maximum length of the tag.
	 * @return Truncated tag.
	 */
	private static String truncateTag(String tag, int max) {
		// Keeps the text after the last dot. If that is still longer than max, it keeps max - 1
		// characters plus "*". For example, a 31-character dotless tag with max 23 becomes its
		// first 22 characters followed by "*".
		int len = tag.length();
		int lastDot = tag.lastIndexOf('.');

		if (lastDot == -1) {
			if (len <= max)
				return tag;

			return tag.substring(0, Math.min(max, len) - 1) + "*";
		}

		if (len - (lastDot + 1) <= max)
			return tag.substring(lastDot + 1);

		return tag.substring(lastDot + 1, lastDot + max) + "*";
	}

	/**
	 * Whether the given CharSequence is null or zero length.
	 *
	 * @param str CharSequence to check.
	 * @return true if the CharSequence is null or zero length.
	 */
	public static boolean isNullOrEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}
}
