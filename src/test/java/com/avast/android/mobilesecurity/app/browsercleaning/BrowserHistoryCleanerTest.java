package com.avast.android.mobilesecurity.app.browsercleaning;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Browser history cleaning: the history rows of the default browser's provider are counted and
 * deleted, bookmarks stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BrowserHistoryCleanerTest {

    /** The system browser's bookmarks table, as the cleaner queries it. */
    public static class BrowserProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE bookmarks (url TEXT, date INTEGER, bookmark INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("bookmarks", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            db.insert("bookmarks", null, values);
            return uri;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("bookmarks", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private BrowserProvider provider;
    private BrowserHistoryCleaner cleaner;

    @Before
    public void setUp() {
        provider = Robolectric.setupContentProvider(BrowserProvider.class, "browser");
        insert("https://a.example", 0);
        insert("https://b.example", 0);
        insert("https://bookmarked.example", 1);
        cleaner = new BrowserHistoryCleaner(RuntimeEnvironment.getApplication());
    }

    private void insert(String url, int bookmark) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("date", 1L);
        values.put("bookmark", bookmark);
        provider.insert(Uri.parse("content://browser/bookmarks"), values);
    }

    @Test
    public void cleanAllDeletesHistoryAndKeepsBookmarks() {
        assertEquals(2, cleaner.countHistory(BrowserHistoryCleaner.Browser.DEFAULT));

        cleaner.cleanAll();

        assertEquals(0, cleaner.countHistory(BrowserHistoryCleaner.Browser.DEFAULT));
        assertEquals(1, provider.query(null, null, "bookmark==1", null, null).getCount());
    }
}
