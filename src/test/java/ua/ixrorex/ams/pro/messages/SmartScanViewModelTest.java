package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.avast.android.mobilesecurity.scanner.SmartScannerProgress;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The smart scan header: what a running scan shows, and the state and texts of its outcome. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartScanViewModelTest {

    private final SmartScanViewModel model = new SmartScanViewModel(RuntimeEnvironment.getApplication(), 0);

    @Test
    public void aRunningFileScanShowsItsFileAndShare() {
        model.showScanProgress(new SmartScannerProgress(2, "/sdcard/Download/eicar.com", 5f, 20), false);
        assertEquals("Scanning files", model.getTitle());
        assertEquals("/sdcard/Download/eicar.com", model.getDetails());
        assertEquals(0.25f, model.getProgress(), 0.0001f);
        assertEquals(0, model.getViewState());
    }

    @Test
    public void issuesOutrankAFailedScan() {
        model.showScanResult(new ScannerResultsSummary(2, 0, 1, 0), false);
        assertEquals(1, model.getViewState());
        assertEquals("Found 2 threats and 1 risk", model.getStatus());
        assertEquals("Scan finished", model.getDetails());
        assertNull(model.getTitle());
    }

    @Test
    public void onlyIgnoredIssuesCountAsNoIssuesOnAFailedScan() {
        model.showScanResult(new ScannerResultsSummary(0, 1, 0, 0), false);
        assertEquals(3, model.getViewState());
        assertEquals("No issues found", model.getStatus());
        assertEquals("Scan finished", model.getDetails());

        model.showScanResult(new ScannerResultsSummary(0, 0, 0, 0), false);
        assertEquals("Scan failed", model.getDetails());
        model.showScanResult(new ScannerResultsSummary(0, 0, 1, 0), true);
        assertEquals("Found 1 risk", model.getStatus());
    }
}
