package com.avast.android.mobilesecurity.callblock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ListView;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterActivity;
import com.avast.android.mobilesecurity.callblock.database.CallBlockingDatabaseHelper;
import com.avast.android.mobilesecurity.callblock.database.CallBlockingDatabaseModule;
import com.avast.android.mobilesecurity.callblock.database.model.BlockHistoryEntry;

import com.android.internal.telephony.ITelephony;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowServiceManager;

import ua.ixrorex.ams.pro.R;

/**
 * Call blocking switched on in the call filter screen registers the receiver; a number added there
 * shows in the block list (once the migration that the app starts at its start is done); a ringing
 * call from it, as the phone broadcasts it, reaches the receiver, and its service ends the call
 * (taking the radio down, as the phone service of this Android version has no endCall) and records
 * it in the block history, each of the three times it rings.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CallBlockingTest {

    @Test
    public void addedNumberIsListedAndItsCallIsBlockedAndRecorded() throws Exception {
        Context c = AppStarter.createApplication();
        Application app = (Application) c;
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        Phone phone = new Phone();
        ShadowServiceManager.addBinderService(Context.TELEPHONY_SERVICE, ITelephony.class, phone);
        CallFilterActivity screen = Robolectric.buildActivity(CallFilterActivity.class,
                CallFilterActivity.getStartIntent(c)).setup().get();
        screen.findViewById(R.id.call_filter_switch).performClick();
        ((EditText) screen.findViewById(R.id.call_filter_number)).setText("+420603111222");
        screen.findViewById(R.id.call_filter_add).performClick();
        ListView list = screen.findViewById(R.id.call_filter_list);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("+420603111222", list.getAdapter().getItem(0));
        CallBlockingDatabaseModule module = new CallBlockingDatabaseModule();
        CallBlockingDatabaseHelper helper = new CallBlockingDatabaseHelper(c);

        // The phone's broadcast, handed to the receiver that the switch registered.
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+420603111222");
        // It rings three times; each call is handled on a thread of the app's pool, and each is recorded.
        for (int call = 1; call <= 3; call++) {
            for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
                if (registered.getBroadcastReceiver() instanceof CallBlockingReceiver
                        && registered.getIntentFilter().hasAction(ringing.getAction())) {
                    registered.getBroadcastReceiver().onReceive(c, ringing);
                }
            }
            Intent start;
            while ((start = shadowOf(app).getNextStartedService()) != null
                    && !CallBlockingService.class.getName().equals(start.getComponent().getClassName())) {
            }
            Robolectric.buildService(CallBlockingService.class, start).create().startCommand(0, call);
        }

        List<BlockHistoryEntry> history = module.provideBlockHistoryDao(helper).getAllEntries();
        for (int i = 0; i < 50 && history.size() < 3; i++) {
            Thread.sleep(100);
            history = module.provideBlockHistoryDao(helper).getAllEntries();
        }
        assertEquals(3, history.size());
        assertEquals("+420603111222", history.get(0).getPhoneNumber());
        assertEquals(false, phone.radio.get(0));
    }

    /** The device's phone service, which Robolectric lacks: the app takes its radio down to end a call. */
    public static class Phone extends ITelephony.Default {
        final List<Boolean> radio = new CopyOnWriteArrayList<>();
        private final Binder binder = new Binder();

        @Override
        public boolean setRadio(boolean on) {
            return radio.add(on);
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
