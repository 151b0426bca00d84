package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The remote configuration is kept in a file between runs: what was saved loads back as JSON, an
 * empty text leaves the saved one, and a damaged file loads as nothing and is removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigFileStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedConfigLoadsBackAndEmptyTextKeepsIt() {
        ConfigFileStore.saveConfig(context, "{\"Burger\":{\"SendingInterval\":60}}");
        ConfigFileStore.saveConfig(context, "");
        assertEquals(60, ConfigFileStore.loadConfig(context).getAsJsonObject("Burger").get("SendingInterval").getAsInt());
    }

    @Test
    public void damagedFileLoadsAsNothingAndIsRemoved() throws Exception {
        File file = new File(context.getDir("shepherd2", Context.MODE_PRIVATE), "shepherd2.config");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("{\"Burger\":".getBytes("UTF-8"));
        }
        assertNull(ConfigFileStore.loadConfig(context));
        assertFalse(file.exists());
    }
}
