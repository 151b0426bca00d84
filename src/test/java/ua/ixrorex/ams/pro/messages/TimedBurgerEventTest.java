package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.avast.analytics.sender.proto.Event;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A timed burger event: its type path starts with the app's product prefix and ends with the
 * subclass's event type, and it carries its duration and finish code as numeric params.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimedBurgerEventTest {

    @Test
    public void typePathAndParamsComeFromTheEvent() {
        Event event = new TimedBurgerEventType5(RuntimeEnvironment.getApplication(), 1500L, 3).getEvent();

        int prefix = RuntimeEnvironment.getApplication().getResources()
                .getInteger(ua.ixrorex.ams.pro.R.integer.burger_product_event_type_prefix);
        assertEquals(Arrays.asList(prefix, 3, 5), event.type);
        assertEquals(2, event.params.size());
        assertEquals("time", event.params.get(0).key);
        assertEquals(Long.valueOf(1500L), event.params.get(0).num_value);
        assertEquals("finishCode", event.params.get(1).key);
        assertEquals(Long.valueOf(3L), event.params.get(1).num_value);
    }
}
