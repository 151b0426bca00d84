package com.avast.android.campaigns.data.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.avast.android.campaigns.data.pojo.Campaign2;
import com.avast.android.campaigns.data.pojo.CampaignsResponse;
import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.data.pojo.Options;
import com.avast.android.campaigns.data.pojo.notifications.Color;
import com.avast.android.campaigns.data.pojo.notifications.ColorTypeAdapter;
import com.avast.android.campaigns.data.pojo.options.EventOption;
import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The campaign definitions that the campaign server hands out, read by the campaigns' parser with
 * the campaigns' Gson adapters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignDefinitionsParserTest {

    private final CampaignDefinitionsParser parser = new CampaignDefinitionsParser(new GsonBuilder()
            .registerTypeAdapterFactory(CampaignsAdapterFactory.create())
            .registerTypeAdapter(Color.class, new ColorTypeAdapter())
            .create());

    @Test
    public void readsCampaignsAndTheirMessagingWithOptions() {
        CampaignsResponse response = parser.parseDefinitions("{\"Version\":\"3\","
                + "\"Campaigns\":[{\"id\":\"spring\",\"category\":\"default\",\"priority\":5}],"
                + "\"Messaging\":[{\"id\":\"overlay_1\",\"placement\":\"purchase_screen\",\"element\":2,"
                + "\"priority\":10,\"campaignId\":\"spring\",\"campaignCategory\":\"default\","
                + "\"options\":{\"overlayOptions\":{\"smallestSidePercent\":50,\"dialog\":false},"
                + "\"messagingOptions\":{\"smallestSidePercent\":80,\"dialog\":true},"
                + "\"launchOption\":{\"eventOption\":{\"event\":\"scan_finished\",\"daysAfter\":2,"
                + "\"localTime\":\"10:00\"}}}}]}");

        assertEquals("3", response.getVersion());
        Campaign2 campaign = response.getCampaigns().get(0);
        assertEquals("spring", campaign.getId());
        assertEquals(5, campaign.getPriority());

        Messaging2 messaging = response.getMessaging().get(0);
        assertEquals("overlay_1", messaging.getMessagingId());
        assertEquals("purchase_screen", messaging.getPlacement());
        assertEquals(2, messaging.getElement());
        assertEquals("spring", messaging.getCampaignId());

        MessagingOptions options = Options.resolveMessagingOptions(messaging.getOptions());
        assertEquals(80, options.smallestSidePercent());
        assertTrue(options.dialog());
        EventOption launch = messaging.getOptions().getLaunchOption().getEventOption();
        assertEquals("scan_finished", launch.getEvent());
        assertEquals(2, launch.getDaysAfter());
        assertEquals("10:00", launch.getLocalTime());
    }

    @Test
    public void brokenDefinitionsGiveNull() {
        assertNull(parser.parseDefinitions("{\"Campaigns\":[{\"id\":"));
    }
}
