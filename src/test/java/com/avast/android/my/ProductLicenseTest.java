package com.avast.android.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The My Avast client's license serialization: a license is written with its type and read back as
 * the same license, whatever its kind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductLicenseTest {

    private final TypeAdapter<ProductLicense> adapter = ProductLicense.Companion.typeAdapter(new Gson());

    @Test
    public void licensesAreWrittenWithTheirTypeAndReadBack() throws Exception {
        ProductLicense alpha = AlphaProductLicense.Companion.createWithPartnerId("partner", "wallet", "container");
        String json = adapter.toJson(alpha);
        assertTrue(json, json.startsWith("{\"licenseType\":\"ALPHA\",\"license\":{"));
        assertEquals(alpha, adapter.fromJson(json));

        ProductLicense ice = IceProductLicense.create("1234-5678");
        assertEquals(ice, adapter.fromJson(adapter.toJson(ice)));

        ProductLicense google = adapter.fromJson("{\"licenseType\":\"GOOGLE\",\"license\":{\"licenseKey\":\"order-1\"}}");
        assertEquals("order-1", ((GoogleProductLicense) google).getLicenseKey());
    }

    @Test
    public void unknownOrMissingLicenseTypesReadAsNoLicense() throws Exception {
        assertNull(adapter.fromJson("{\"licenseType\":\"OTHER\",\"license\":{\"key\":\"x\"}}"));
        assertNull(adapter.fromJson("{\"license\":{\"licenseNumber\":\"1\"}}"));
        assertNull(adapter.fromJson("null"));
    }

    @Test
    public void emptyKeysAreRefused() {
        try {
            AlphaProductLicense.create("", "container");
            fail("empty wallet key accepted");
        } catch (IllegalStateException expected) {
        }
        try {
            IceProductLicense.create("");
            fail("empty license number accepted");
        } catch (IllegalStateException expected) {
        }
    }
}
