package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.avast.android.campaigns.data.pojo.Campaign2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Campaigns read from their definitions are ordered by priority, highest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignPriorityComparatorTest {

    @Test
    @SuppressWarnings("unchecked")
    public void highestPriorityComesFirst() throws Exception {
        Gson gson = new Gson();
        List<Campaign2> campaigns = new ArrayList<>();
        for (String json : new String[] {
                "{\"id\":\"low\",\"category\":\"default\",\"priority\":1}",
                "{\"id\":\"high\",\"category\":\"default\",\"priority\":30}",
                "{\"id\":\"mid\",\"category\":\"seasonal\",\"priority\":10}"}) {
            campaigns.add(Campaign2.typeAdapter(gson).fromJson(json));
        }

        Collections.sort(campaigns, new CampaignPriorityComparator());

        assertEquals("high", campaigns.get(0).getId());
        assertEquals("mid", campaigns.get(1).getId());
        assertEquals("low", campaigns.get(2).getId());
    }
}
