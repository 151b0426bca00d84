package com.avast.android.mobilesecurity.app.callfilter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.avast.android.mobilesecurity.callblock.database.CallBlockingDatabaseHelper;
import com.avast.android.mobilesecurity.callblock.database.CallBlockingDatabaseModule;
import com.avast.android.mobilesecurity.callblock.database.dao.BlockHistoryDao;
import com.avast.android.mobilesecurity.callblock.database.model.BlockHistoryEntry;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * The call filter's badge counts the blocked calls logged since the user last looked at them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LastBlockTimeLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final CallBlockingDatabaseHelper helper = new CallBlockingDatabaseHelper(context);

    @After
    public void tearDown() {
        helper.close();
    }

    /** Settings2 whose call blocking facade is the real one. */
    private Settings2 settings(Settings2.CallBlockingSettings callBlocking) {
        return (Settings2) Proxy.newProxyInstance(Settings2.class.getClassLoader(),
                new Class<?>[]{Settings2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getCallBlocking")) {
                        return callBlocking;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    @Test
    public void countsOnlyBlockedCallsSinceTheyWereLastSeen() throws Exception {
        BlockHistoryDao history = new CallBlockingDatabaseModule().provideBlockHistoryDao(helper);
        Settings2.CallBlockingSettings callBlocking = new Settings2.CallBlockingSettings(context);
        LastBlockTimeLoader loader = new LastBlockTimeLoader(context, history, settings(callBlocking));

        history.create(new BlockHistoryEntry("+1", 1000L));
        history.create(new BlockHistoryEntry("+2", 2000L));
        assertEquals(2L, loader.loadInBackground());

        callBlocking.markBlockedCallsSeen();
        assertEquals(0L, loader.loadInBackground());

        history.create(new BlockHistoryEntry("+3", System.currentTimeMillis() + 60_000L));
        assertEquals(1L, loader.loadInBackground());
    }
}
