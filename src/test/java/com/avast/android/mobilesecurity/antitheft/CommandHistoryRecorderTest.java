package com.avast.android.mobilesecurity.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.avast.android.mobilesecurity.antitheft.database.HistoryDbHelper;
import com.avast.android.mobilesecurity.antitheft.database.HistoryEntryDao;
import com.avast.android.mobilesecurity.antitheft.database.HistoryEntryModel;
import com.avast.android.sdk.antitheft.internal.command.CommandInfo;
import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.CommandType;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.HistoryUpdatedEvent;
import ua.ixrorex.ams.pro.messages.ProtectionFeature;
import ua.ixrorex.ams.pro.messages.ProtectionStatus;
import ua.ixrorex.ams.pro.messages.RecoveryMethod;

/** The command history: processed commands are stored through the history database and read back newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommandHistoryRecorderTest {

    private HistoryDbHelper helper;
    private HistoryEntryDao dao;
    private final List<HistoryUpdatedEvent> events = new ArrayList<>();
    private CommandHistoryRecorder recorder;

    @Before
    public void setUp() throws Exception {
        helper = new HistoryDbHelper(RuntimeEnvironment.getApplication());
        dao = helper.getDao(HistoryEntryModel.class);
        EventBus bus = new EventBus(ThreadEnforcer.ANY, "test");
        bus.register(this);
        recorder = new CommandHistoryRecorder(bus, dao);
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Subscribe
    public void onHistoryUpdated(HistoryUpdatedEvent event) {
        events.add(event);
    }

    private static Bundle bundle(String key, Object value) {
        Bundle b = new Bundle();
        if (value instanceof Boolean) b.putBoolean(key, (Boolean) value);
        else b.putInt(key, (Integer) value);
        return b;
    }

    @Test
    public void enabledStatusesAreStoredWithOriginAndOneEventEach() throws Exception {
        long now = System.currentTimeMillis();
        List<ProtectionStatus> statuses = Arrays.<ProtectionStatus>asList(
                new CommandInfo(CommandType.LOCK, null, RecoveryMethod.SMS_WITH_PIN, now - 1000, null, true),
                new CommandInfo(CommandType.SET, ProtectionFeature.PIN, RecoveryMethod.MY_AVAST, now, bundle("active", false), true),
                new CommandInfo(CommandType.LOST, null, RecoveryMethod.MY_AVAST, now, null, false));

        assertEquals(0, recorder.pickBest(statuses));

        List<HistoryEntryModel> entries = dao.getEntries();
        assertEquals(2, entries.size());
        assertEquals(2, events.size());
        HistoryEntryModel newest = entries.get(0);
        assertEquals("SET", newest.getCommand());
        assertEquals("PIN", newest.getCommandSubType());
        assertEquals("my_avast", newest.getOrigin());
        assertFalse(newest.getActive());
        HistoryEntryModel older = entries.get(1);
        assertEquals("LOCK", older.getCommand());
        assertNull(older.getCommandSubType());
        assertEquals("sms", older.getOrigin());
        assertTrue(older.getActive());
        assertEquals(1, older.getDirection());
    }

    @Test
    public void activeFlagFollowsCcModeThenMinutes() {
        long now = System.currentTimeMillis();
        assertFalse(new HistoryEntryModel(new CommandInfo(CommandType.SET, null, RecoveryMethod.MY_AVAST, now, bundle("cc_mode", 0), true)).getActive());
        assertTrue(new HistoryEntryModel(new CommandInfo(CommandType.SET, null, RecoveryMethod.MY_AVAST, now, bundle("cc_mode", 2), true)).getActive());
        assertFalse(new HistoryEntryModel(new CommandInfo(CommandType.SET, null, RecoveryMethod.MY_AVAST, now, bundle("minutes", 0), true)).getActive());
        assertTrue(new HistoryEntryModel(new CommandInfo(CommandType.SET, null, RecoveryMethod.MY_AVAST, now, bundle("minutes", 5), true)).getActive());
    }

    @Test
    public void entriesOlderThanSixtyDaysArePurgedAfterTheyAreRead() throws Exception {
        long now = System.currentTimeMillis();
        recorder.pickBest(Arrays.<ProtectionStatus>asList(
                new CommandInfo(CommandType.LOCK, null, RecoveryMethod.MY_AVAST, now - TimeUnit.DAYS.toMillis(61), null, true),
                new CommandInfo(CommandType.SIREN, null, RecoveryMethod.MY_AVAST, now, null, true)));

        assertEquals(2, dao.getEntries().size());
        List<HistoryEntryModel> after = dao.getEntries();
        assertEquals(1, after.size());
        assertEquals("SIREN", after.get(0).getCommand());
    }
}
