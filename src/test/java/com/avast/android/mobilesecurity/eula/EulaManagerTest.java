package com.avast.android.mobilesecurity.eula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.InitSettingsPrefs;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Accepting the EULA persists the flag in the init store, which is what the start reads as
 * "activated"; listeners hear of it only when the event is posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EulaManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Settings2 whose security facade is the real one; no other facade is asked for. */
    private Settings2 settings() {
        Settings2.SecuritySettings security = new Settings2.SecuritySettings(context);
        return (Settings2) Proxy.newProxyInstance(Settings2.class.getClassLoader(),
                new Class<?>[]{Settings2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getSecurity")) {
                        return security;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    @Test
    public void acceptingTheEulaActivatesTheAppAndPostsOnlyWhenAsked() {
        EventBus bus = new EventBus(ThreadEnforcer.ANY, "test");
        List<Object> heard = new ArrayList<>();
        bus.register(new Object() {
            @Subscribe
            public void onEula(EulaAcceptedEvent event) {
                heard.add(event);
            }
        });
        Settings2 settings = settings();
        EulaManager manager = new EulaManager(bus, settings);

        assertFalse(manager.isEulaAccepted());
        assertFalse(settings.getSecurity().isActivated());

        manager.acceptEula();

        assertTrue(new InitSettingsPrefs(context).isEulaAccepted());
        assertTrue(new EulaManager(bus, settings()).isEulaAccepted());
        assertTrue(settings.getSecurity().isActivated());
        assertEquals(0, heard.size());

        manager.postEulaAcceptedEvent();
        assertEquals(1, heard.size());
    }
}
