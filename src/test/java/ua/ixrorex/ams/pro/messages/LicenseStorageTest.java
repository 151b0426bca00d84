package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.avast.android.billing.mblix.model.LicenseInfo;
import com.avast.android.billing.mblix.model.LicenseSubscriptionDto;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LicenseStorageTest {

    @Test
    public void licenceFromTheServerIsKeptAndReadBack() {
        LicenseSubscriptionDto dto = new LicenseSubscriptionDto();
        dto.containerId = "container";
        dto.walletKey = "wallet";
        dto.expiration = 1234L;
        dto.featureMap = new LinkedHashMap<>();
        dto.featureMap.put("feature.pro", 1L);
        dto.featureMap.put("feature.vpn", 2L);
        LicenseStorage storage = new LicenseStorage(RuntimeEnvironment.getApplication());

        storage.saveLicenseInfo(dto.getLicenseInfo());
        LicenseInfo loaded = storage.loadLicenseInfo();

        assertEquals("container", loaded.getId());
        assertEquals("wallet", loaded.getWalletKey());
        assertEquals(1234L, loaded.getExpiration());
        assertEquals(new HashSet<>(Arrays.asList("feature.pro", "feature.vpn")), new HashSet<>(loaded.getFeatureKeys()));

        storage.saveLicenseInfo(null);
        assertNull(storage.loadLicenseInfo());
    }

    @Test
    public void incompleteOrUnreadableLicenceGivesNone() {
        LicenseSubscriptionDto dto = new LicenseSubscriptionDto();
        dto.containerId = "container";
        dto.walletKey = "wallet";
        dto.featureMap = new LinkedHashMap<>();
        assertNull(dto.getLicenseInfo());

        RuntimeEnvironment.getApplication().getSharedPreferences("ABIIxrorex.prefs", Context.MODE_PRIVATE)
                .edit().putString("license_info", "{not json").commit();
        assertNull(new LicenseStorage(RuntimeEnvironment.getApplication()).loadLicenseInfo());
    }
}
