package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.avast.android.campaigns.Campaigns2;
import com.avast.android.shepherd2.ShepherdConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The campaigns start with the app's features; the campaign definitions that the remote config
 * brings make the campaign of their category the active one.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CampaignsTest {

    @Test
    public void remoteConfigActivatesItsCampaign() throws Exception {
        Context context = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);

        // What the remote config server answers, as its update hands it on.
        ((ShepherdConfigManager) com.avast.android.shepherd2.d.c()).onConfigUpdated(context,
                "{\"CampaignDefinitions\":{\"Version\":\"3\",\"Campaigns\":"
                        + "[{\"id\":\"spring\",\"category\":\"default\",\"priority\":5}]}}");
        // The campaigns are chosen on their own thread.
        for (int i = 0; i < 50 && !"spring".equals(Campaigns2.resolveVariable("default")); i++) {
            Thread.sleep(100);
        }
        assertEquals("spring", Campaigns2.resolveVariable("default"));
    }
}
