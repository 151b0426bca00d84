package com.avast.android.mobilesecurity.callblock.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao;
import com.avast.android.mobilesecurity.callblock.database.dao.BlockHistoryDao;
import com.avast.android.mobilesecurity.callblock.database.model.BlackListEntry;
import com.avast.android.mobilesecurity.callblock.database.model.BlockHistoryEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CallBlockingDatabaseTest {

    private CallBlockingDatabaseHelper helper;
    private BlackListDao blackList;
    private BlockHistoryDao history;

    @Before
    public void setUp() {
        helper = new CallBlockingDatabaseHelper(RuntimeEnvironment.getApplication());
        CallBlockingDatabaseModule module = new CallBlockingDatabaseModule();
        blackList = module.provideBlackListDao(helper);
        history = module.provideBlockHistoryDao(helper);
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Test
    public void blacklistKeepsNumbersAndContactsApart() throws Exception {
        blackList.create(new BlackListEntry("+420123", null, true));
        blackList.create(new BlackListEntry("+420999", "contact-key", true));
        blackList.create(new BlackListEntry("+420555", null, false));

        assertEquals("+420123", blackList.findByPhoneNumber("+420123").getPhoneNumber());
        // An entry stored with a lookup key is found by the key, not by its number.
        assertNull(blackList.findByPhoneNumber("+420999"));
        assertNotNull(blackList.findByLookupKey("contact-key", false));
        assertEquals(2, blackList.getActiveEntries().size());
    }

    @Test
    public void deactivatedEntryIsFoundOnlyWithInactive() throws Exception {
        BlackListEntry entry = new BlackListEntry("+420777", "key", true);
        blackList.create(entry);

        blackList.setActive(entry.getId(), false);

        assertNull(blackList.findByLookupKey("key", false));
        assertNotNull(blackList.findByLookupKey("key", true));
        assertEquals(0, blackList.getActiveEntries().size());
    }

    @Test
    public void contactIsFoundByALookupKeyWithAnApostrophe() throws Exception {
        blackList.create(new BlackListEntry("+420888", "0r7-O'Brien", true));

        assertEquals("+420888", blackList.findByLookupKey("0r7-O'Brien", false).getPhoneNumber());
    }

    @Test
    public void historyIsNewestFirstAndCountsFromTheGivenTime() throws Exception {
        history.create(new BlockHistoryEntry("+1", 1000L));
        history.create(new BlockHistoryEntry(null, 3000L));
        history.create(new BlockHistoryEntry("+2", 2000L));

        List<BlockHistoryEntry> entries = history.getAllEntries();
        assertEquals(3000L, entries.get(0).getTimestamp());
        assertEquals(1000L, entries.get(2).getTimestamp());
        assertEquals(2L, history.countEntriesSince(2000L));
    }
}
