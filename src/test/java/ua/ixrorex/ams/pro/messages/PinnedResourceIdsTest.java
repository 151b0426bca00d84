package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.avast.android.campaigns.Resources2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ids that the code writes out as numbers name the same resources at run time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedResourceIdsTest {

    @Test
    public void numericIdsNameTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("OFF", context.getString(AppResourceIds.StringIds.abc_capital_off));
        assertEquals(ua.ixrorex.ams.pro.R.id.action_bar_root, Resources2.Id.action_bar_root);
        assertEquals("action_bar_root", context.getResources().getResourceEntryName(Resources2.Id.action_bar_root));
    }
}
