/*
 * Counts and deletes browser history rows through the application's ContentResolver. Each Browser
 * constant holds parallel arrays with one entry per content source. countHistory and cleanHistory
 * walk those arrays index by index and sum the row counts. A source that throws is logged and
 * skipped, so the remaining sources are still handled. The singleton keeps only the resolver taken
 * from the application context.
 */
package com.avast.android.mobilesecurity.app.browsercleaning;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.avast.android.dagger.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;

@Singleton
public class BrowserHistoryCleaner {

    private final ContentResolver contentResolver;

    /**
     * Index i of the four arrays describes one source: CHROME has two (history and bookmarks) and
     * DEFAULT has one.
     */
    public enum Browser {

        DEFAULT(new String[]{"content://browser/bookmarks"},
                new String[]{"bookmark==0"},
                new String[]{"url"},
                new String[]{"date"}),

        CHROME(new String[]{"content://com.android.chrome.browser/history", "content://com.android.chrome.browser/bookmarks"},
                new String[]{"bookmark==0", "bookmark==0"},
                new String[]{"url", "url"},
                new String[]{"date", "date"});

        private final Uri[] mContentUris;
        private final String[] mHistorySelections;
        private final String[] mUrlColumnNames;
        private final String[] mDateColumnNames;

        Browser(String[] contentUris,
                String[] historySelections,
                String[] urlColumnNames,
                String[] dateColumnNames) {
            // arrays must be of the same size
            if (contentUris.length != historySelections.length ||
                    contentUris.length != urlColumnNames.length ||
                    contentUris.length != dateColumnNames.length) {
                // A throw from an enum constructor fails the initialization of Browser itself, so
                // any length mismatch breaks every use of the enum, not just one query.
                throw new IllegalArgumentException("Arrays must be of the same size");
            }

            // URIs are parsed once, when the constant is created, instead of on each query.
            mContentUris = new Uri[contentUris.length];
            for (int i=0; i < contentUris.length; i++) {
                mContentUris[i] = Uri.parse(contentUris[i]);
            }

            mHistorySelections = historySelections;
            mUrlColumnNames = urlColumnNames;
            mDateColumnNames = dateColumnNames;
        }

        Uri[] getContentUris() {
            return mContentUris;
        }

        String[] getHistorySelections() {
            return mHistorySelections;
        }

        String[] getUrlColumnNames() {
            return mUrlColumnNames;
        }
    }


    @Inject
    public BrowserHistoryCleaner(@Application Context context) {
        this.contentResolver = context.getContentResolver();
    }

    /**
     * Projects only the URL column and adds each cursor's row count. For CHROME with 12 matching
     * history rows and 3 bookmark-table rows where bookmark==0, the result is 15.
     */
    public int countHistory(Browser browser) {
        int count = 0;
        Cursor cursor = null;

        Uri[] uris = browser.getContentUris();
        String[] selections = browser.getHistorySelections();
        String[] colums = browser.getUrlColumnNames();

        for (int i=0; i < uris.length; i++) {
            // Reset on each pass so that, if this query throws, the cursor already closed in the
            // previous pass is not counted again.
            cursor = null;
            try {
                cursor = contentResolver.query(uris[i], new String[]{colums[i]}, selections[i], null, null);
            } catch (Exception e) {
                FeatureNames.cleanup.error(e, "Failed to get history for browser " + browser.name());
            }
            if (cursor != null) {
                count += cursor.getCount();
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Sums the row counts ContentResolver.delete reports for each source; a failing source adds 0
     * and the loop goes on.
     */
    public int cleanHistory(Browser browser) {
        int count = 0;
        Uri[] uris = browser.getContentUris();
        String[] selections = browser.getHistorySelections();

        for (int i=0; i < uris.length; i++) {
            try {
                count += contentResolver.delete(uris[i], selections[i], null);
            } catch (Exception e) {
                FeatureNames.cleanup.error(e, "Failed to clean history for browser " + browser.name());
            }
        }
        return count;
    }

    /**
     * Runs DEFAULT, then CHROME, in declaration order and discards the counts.
     */
    public void cleanAll() {
        for (Browser browser : Browser.values()) {
            cleanHistory(browser);
        }
    }
}
