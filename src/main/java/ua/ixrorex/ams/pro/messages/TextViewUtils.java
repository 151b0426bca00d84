/*
 * Sets a TextView's text only when the new text differs from what it already shows. Spanned text
 * is compared with equals and any other text character by character.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Text view utilities.
 */
public class TextViewUtils {
	public static void setTextIfChanged(TextView textView, CharSequence text) {
        final CharSequence oldText = textView.getText();
        // Only set the text when it differs from the current one
        if ((text != oldText) && ((text != null) || (oldText.length() != 0))) {
            // A null text reaches this point only when the old text is non-empty, so a null
            // written over empty text is skipped.
            if (text instanceof Spanned) {
                // Spanned text is compared with equals()
                if (text.equals(oldText)) {
                    return;
                }
            } else if (!isDifferent(text, oldText)) {
                return;
            }
            textView.setText(text);
        }
    }

    /**
     * Null and non-null count as different. Two non-null values are compared by length and then by
     * each character, so a String and a StringBuilder holding "ab" count as equal.
     */
    private static boolean isDifferent(CharSequence text, CharSequence oldText) {
        if ((text == null) != (oldText == null)) {
            return true;
        }

        if (text == null) {
            return false;
        }

        final int length = text.length();
        if (length != oldText.length()) {
            return true;
        }

        for (int i = 0; i < length; ++i) {
            if (text.charAt(i) != oldText.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
