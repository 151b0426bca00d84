/*
 * Replaces placeholders in campaign text with values from a chain of resolvers, and upper-cases
 * styled text by locale. replaceMatchesCollecting walks the pattern matches in order and copies
 * the text between them into the builder. Each match is replaced according to the outcome of its
 * resolvers. replaceMatches does the same without collecting result data.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;

import com.avast.android.campaigns.CampaignParameter;
import com.avast.android.campaigns.internal.web.CampaignError;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextFormatter {
    /**
     * Matches tokens such as "@#(name)#@": a word character first, then a run of non-space
     * characters, closed by ")#@".
     */
    public static final Pattern placeholderPattern = Pattern.compile("@#\\(\\w\\S*\\)#@");
    /**
     * Matches a quoted http or https URL: host labels free of whitespace, slashes, question marks,
     * dots and hashes, each followed by an optional dot, then an optional path, with a quote at
     * each end.
     */
    public static final Pattern urlPattern = Pattern.compile("[\"']https?://([^\\s/?\\.#]+\\.?)+(/[^\\s]*)?[\"']");

    public static boolean replaceMatches(final StringBuilder builder, final String text, final Pattern pattern,
                                         final Resolver<CampaignParameter, Result<String, CampaignError>>... resolvers) {
        return replaceMatchesCollecting(builder, text, pattern, null, resolvers);
    }


    public static boolean replaceMatchesCollecting(final StringBuilder builder, final String text, final Pattern pattern,
                                                   final List<Object> collectedData,
                                                   final Resolver<CampaignParameter, Result<String, CampaignError>>... resolvers) {
        // With no resolvers the text is copied unchanged and the call counts as a success.
        if (resolvers.length == 0) {
            builder.append(text);
            return true;
        } else {
            final Matcher matcher = pattern.matcher(text);

            Result<String, CampaignError> result;
            int i = 0;
            boolean resultOk = true;

            while (matcher.find()) {
                final String matchedString = matcher.group();
                final CampaignParameter param = CampaignParameter.parse(matchedString);

                result = null;
                // Resolvers are tried in order and the loop stops at the first ok result;
                // otherwise result ends as the last resolver's answer, which may be null or an
                // error.
                for (Resolver<CampaignParameter, Result<String, CampaignError>> resolver : resolvers) {
                    result = resolver.resolve(param);
                    if (result != null && result.isOk()) {
                        break;
                    }
                }
                builder.append(text.substring(i, matcher.start()));
                // A null result keeps the placeholder text. An error writes the error's JSON in
                // its place and makes the method return false, but the remaining matches are still
                // processed.
                if (result == null) {
                    builder.append(matchedString);
                } else if (result.isOk()) {
                    builder.append(result.getValue());
                    if (collectedData != null) {
                        collectedData.add(result.getData());
                    }
                } else {
                    final CampaignError error = result.getError();
                    if (error != null) {
                        builder.append(error.toJson());
                    }
                    resultOk = false;
                }
                // i marks the end of the last match, so the text after it is appended once the
                // loop ends.
                i = matcher.end();
            }
            builder.append(text.substring(i, text.length()));
            return resultOk;
        }
    }

    public static CharSequence toUpperCaseLocalized(Context context, CharSequence txt) {
        // From Android N on, the first entry of the configuration's locale list is used; older
        // versions read the single locale field.
        final Locale locale =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.getResources().getConfiguration().getLocales().get(0) : context.getResources().getConfiguration().locale;
        String s = txt.toString();
        String up = s.toUpperCase(locale);
        // The builder starts from txt, and the whole original range is replaced by the upper-cased
        // string, even when its length differs, as with "ß" becoming "SS".
        SpannableStringBuilder sb = new SpannableStringBuilder(txt);
        sb.replace(0, s.length(), up);
        return sb;
    }

}
