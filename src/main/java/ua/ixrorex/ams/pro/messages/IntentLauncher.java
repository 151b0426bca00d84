/*
 * Opens links and Play Store pages from any Context by starting ACTION_VIEW intents, adding the
 * new-task flag when the context is not an Activity. When no activity handles a market details
 * link, the same page is retried as an https Play Store web link.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class IntentLauncher {

    /**
     * Null or empty input does nothing, and surrounding whitespace is trimmed before parsing.
     */
    public static void openUri(Context context, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }

        final String trimmedUri = uri.trim();
        try {
            // Try to launch intent
            Intent intent = buildViewIntent(trimmedUri);
            addNewTaskFlag(context, intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (trimmedUri.startsWith("market://details?id=")) {
                String webUri = trimmedUri.replace("market://details?id=",
                        "https://play.google.com/store/apps/details?id=");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUri));
                addNewTaskFlag(context, intent);
                context.startActivity(intent);
            } else {
                // Any other link with no handler is only logged, with the untrimmed input.
                FeedLog.feedLogger.verbose("Unable to launch Activity for: " + uri);
            }
        }
    }

    public static void openPlayStore(Context context, String packageName, String referringSource) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        final String trimmedPackageName = packageName.trim();
        try {
            Intent intent = buildMarketIntent(trimmedPackageName, referringSource);
            addNewTaskFlag(context, intent);
            FeedLog.feedLogger.debug("Opening google playstore. Uri: " + intent.getData());
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Used when no app handles market links; this second start is not caught.
            Intent intent = buildWebPlayIntent(trimmedPackageName, referringSource);
            addNewTaskFlag(context, intent);
            FeedLog.feedLogger.debug("Opening google playstore. Uri: " + intent.getData());
            context.startActivity(intent);
        }
    }

    public static Intent buildMarketIntent(String packageName, String referringSource) {
        Uri marketUri;
        if (!TextUtils.isEmpty(referringSource)) {
            marketUri = Uri.parse("market://details?id=" + packageName + "&referrer=" + Uri.encode(referringSource));
        } else {
            marketUri = Uri.parse("market://details?id=" + packageName);
        }
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        marketIntent.setData(marketUri);
        return marketIntent;
    }

    public static Intent buildWebPlayIntent(String packageName, String referringSource) {
        Uri playUri;
        if (!TextUtils.isEmpty(referringSource)) {
            playUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&referrer=" + Uri.encode(referringSource));
        } else {
            playUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        }
        Intent playIntent = new Intent(Intent.ACTION_VIEW);
        playIntent.setData(playUri);
        return playIntent;
    }

    public static Intent buildViewIntent(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        return intent;
    }

    /**
     * Starting an activity from a non-Activity context, such as an Application or a Service, needs
     * FLAG_ACTIVITY_NEW_TASK. Activity contexts leave the intent unchanged.
     */
    public static void addNewTaskFlag(final Context context, final Intent intent) {
        if (!(context instanceof Activity)) {
            // No Activity context! Setting FLAG_ACTIVITY_NEW_TASK for intent
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
