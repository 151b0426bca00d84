package com.avast.android.campaigns.data.pojo.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;

/**
 * The intent extras of a notification's actions, written to and read from JSON by the campaigns'
 * extra adapter.
 */
public class ExtraTypeAdapterTest {

    private final ExtraTypeAdapter adapter = new ExtraTypeAdapter();

    @Test
    public void booleanArrayIsWrittenAsArray() {
        assertEquals("{\"key\":\"flags\",\"valueType\":11,\"value\":[true,false]}",
                adapter.toJson(IntentExtra.create("flags", 11, Arrays.asList(true, false))));
    }

    @Test(timeout = 20000)
    public void nullValueIsReadAsNoValue() throws Exception {
        IntentExtra extra = adapter.fromJson("{\"key\":\"k\",\"valueType\":7,\"value\":null}");

        assertEquals("k", extra.getKey());
        assertNull(extra.getValue());
    }
}
