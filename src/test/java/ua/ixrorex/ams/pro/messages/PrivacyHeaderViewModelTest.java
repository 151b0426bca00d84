package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.R;

/**
 * The apps privacy list's header: each risk level has its text and colour, an unknown level
 * reads as not scanned, and level 4 hides the content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyHeaderViewModelTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void riskLevelPicksTextColourAndVisibility() {
        PrivacyHeaderViewModel high = new PrivacyHeaderViewModel(resources, 2, true);
        assertEquals(R.string.apps_privacy_header_high_risk, high.getHeaderTextRes());
        assertEquals(resources.getColor(R.color.red_normal, null), high.getColorRes());
        assertEquals(View.VISIBLE, high.getContentVisibility());

        PrivacyHeaderViewModel unknown = new PrivacyHeaderViewModel(resources, 7, true);
        assertEquals(R.string.apps_privacy_header_not_scanned, unknown.getHeaderTextRes());
        assertEquals(resources.getColor(R.color.text_grey_normal, null), unknown.getColorRes());

        PrivacyHeaderViewModel hidden = new PrivacyHeaderViewModel(resources, 4, true);
        assertEquals(View.GONE, hidden.getContentVisibility());
    }
}
