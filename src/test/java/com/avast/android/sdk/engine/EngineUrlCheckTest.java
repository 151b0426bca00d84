package com.avast.android.sdk.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.avast.android.urlinfo.LookupOptions;
import com.avast.android.urlinfo.LookupResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.stubs.UrlReputationServer;

/** The web shield's URL check: the engine asks the reputation server its configuration names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngineUrlCheckTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private UrlReputationServer server;

    @Before
    public void setUp() throws Exception {
        Map<String, UrlReputationServer.Entry> table = new HashMap<>();
        table.put("phish.test", new UrlReputationServer.Entry("RESULT_PHISHING"));
        table.put("adult.test", new UrlReputationServer.Entry("RESULT_OK", 1));
        server = new UrlReputationServer(table);
        EngineFacade.init(context, EngineConfig.newBuilder()
                .setServerUri(Uri.parse(server.getUri()))
                .setCallerId(1L)
                .setApiKey("key")
                .setReportEnabled(true)
                .build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void urlVerdictComesFromTheConfiguredServer() {
        List<LookupResult> bad = EngineFacade.checkUrl(context, null, "https://login.phish.test/account", new LookupOptions());
        assertEquals(LookupResult.ResultCode.RESULT_PHISHING, bad.get(0).resultCode);
        assertEquals("https://login.phish.test/account", bad.get(0).getUrl());

        List<LookupResult> adult = EngineFacade.checkUrl(context, null, "http://adult.test/", new LookupOptions());
        assertEquals(LookupResult.ResultCode.RESULT_OK, adult.get(0).resultCode);
        assertEquals(1, adult.get(0).categories.get(0).getId());

        assertEquals(LookupResult.ResultCode.RESULT_OK,
                EngineFacade.checkUrl(context, null, "http://example.org/", new LookupOptions()).get(0).resultCode);
    }

    @Test
    public void unreachableServerGivesUnknownErrorAndVerdictsAreReported() throws Exception {
        LookupResult bad = EngineFacade.checkUrl(context, null, "http://phish.test/", new LookupOptions()).get(0);
        EngineFacade.reportUrl(context, null, "http://phish.test/", bad, true, false);
        assertTrue(server.getReceived().get(0).contains("RESULT_PHISHING"));

        server.stop();
        assertEquals(LookupResult.ResultCode.RESULT_UNKNOWN_ERROR,
                EngineFacade.checkUrl(context, null, "http://phish.test/", new LookupOptions()).get(0).resultCode);
    }
}
