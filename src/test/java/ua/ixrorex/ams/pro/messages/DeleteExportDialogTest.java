package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.app.Fragment;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Once the user has ticked "Don't ask again" on the vault's export dialog, a later export goes
 * ahead without the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeleteExportDialogTest {

    @Test
    public void exportIsConfirmedWithoutAskingOnceTheCheckboxWasTicked() {
        Settings2.UsageSettings usage = new Settings2.UsageSettings(RuntimeEnvironment.getApplication());
        usage.setExportCheckboxChecked(true);
        // Settings2 whose usage facade is the real one.
        Settings2 settings = (Settings2) Proxy.newProxyInstance(Settings2.class.getClassLoader(),
                new Class<?>[]{Settings2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getUsage")) {
                        return usage;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        final int[] exports = new int[1];
        DeleteExportDialog dialog = new DeleteExportDialog(new DeleteDialogListener() {
            @Override
            public void onDeleteConfirmed() {
            }

            @Override
            public void onExportConfirmed() {
                exports[0]++;
            }
        }, new Fragment(), settings);

        dialog.showDialog(11257907);

        assertEquals(1, exports[0]);
    }
}
