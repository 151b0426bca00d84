package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.avast.android.campaigns.SubscriptionOffer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Offers named by a campaign's variables are found by id or by the provider's SKU, first match wins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriptionOfferFinderTest {

    @Test
    public void findsByIdAndBySkuAndReportsAbsence() throws Exception {
        Gson gson = new Gson();
        List<SubscriptionOffer> offers = new ArrayList<>();
        for (String json : new String[] {
                "{\"id\":\"a1\",\"providerSku\":\"sku.month\"}",
                "{\"id\":\"a2\",\"providerSku\":\"sku.year\"}",
                "{\"id\":\"a1\",\"providerSku\":\"sku.other\"}"}) {
            offers.add(SubscriptionOffer.typeAdapter(gson).fromJson(json));
        }

        assertEquals("sku.month", SubscriptionOfferFinder.findById(offers, "a1").get().getProviderSku());
        assertEquals("a2", SubscriptionOfferFinder.findBySku(offers, "sku.year").get().getId());
        assertFalse(SubscriptionOfferFinder.findById(offers, "sku.year").isPresent());
        assertFalse(SubscriptionOfferFinder.findBySku(offers, "missing").isPresent());
    }
}
