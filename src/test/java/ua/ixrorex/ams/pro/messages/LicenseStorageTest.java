package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.avast.android.billing.mblix.model.LicenseInfo;
import com.avast.android.billing.mblix.model.LicenseSubscriptionDto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The licence that the licence server hands back is built from its DTO, kept as JSON in the
 * billing settings and read back from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseStorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static LicenseSubscriptionDto dto() {
        LicenseSubscriptionDto dto = new LicenseSubscriptionDto();
        dto.containerId = "container-1";
        dto.walletKey = "WK-1";
        dto.expiration = 1234567890L;
        Map<String, Long> features = new HashMap<>();
        features.put("feature.vpn", 5L);
        dto.featureMap = features;
        return dto;
    }

    @Test
    public void savedLicenceIsReadBackWithItsKeysAndExpiration() {
        new LicenseStorage(context).saveLicenseInfo(dto().getLicenseInfo());

        LicenseInfo loaded = new LicenseStorage(context).loadLicenseInfo();

        assertEquals("container-1", loaded.getId());
        assertEquals("WK-1", loaded.getWalletKey());
        assertEquals(1234567890L, loaded.getExpiration());
        assertEquals(Collections.singletonList("feature.vpn"), loaded.getFeatureKeys());
    }

    @Test
    public void incompleteDtoGivesNoLicenceAndSavingNoneRemovesTheStoredOne() {
        LicenseStorage storage = new LicenseStorage(context);
        storage.saveLicenseInfo(dto().getLicenseInfo());
        LicenseSubscriptionDto noWalletKey = dto();
        noWalletKey.walletKey = null;

        storage.saveLicenseInfo(noWalletKey.getLicenseInfo());

        assertNull(noWalletKey.getLicenseInfo());
        assertNull(storage.loadLicenseInfo());
    }

    @Test
    public void unreadableStoredLicenceLoadsAsNone() {
        context.getSharedPreferences("ABIIxrorex.prefs", Context.MODE_PRIVATE).edit()
                .putString("license_info", "{not json").commit();

        assertNull(new LicenseStorage(context).loadLicenseInfo());
    }
}
