package com.avast.android.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.avast.android.vaar.retrofit.client.EnvelopeClient;

import retrofit.client.UrlConnectionClient;

import ua.ixrorex.ams.pro.messages.AppProtos;
import ua.ixrorex.ams.pro.stubs.PartnerIdServer;

/**
 * Partner id: with nothing stored, listeners get the app's resource value while the id is restored
 * from the partner server (a local stand-in, reached through the envelope client); once restored, listeners get the server's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartnerIdProviderTest {

    private PartnerIdServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void partnerIdIsRestoredFromServer() throws Exception {
        server = new PartnerIdServer("acme");
        Application app = RuntimeEnvironment.getApplication();
        PartnerIdProvider provider = PartnerIdProvider.getInstance();
        final LinkedBlockingQueue<String> ids = new LinkedBlockingQueue<>();
        PartnerIdCallback listener = new PartnerIdCallback() {
            @Override
            public void onPartnerIdReceived(String partnerId) {
                ids.add(partnerId);
            }

            @Override
            public int getSource() {
                return 0;
            }
        };
        // queued until the provider is configured
        provider.addListener(listener);
        assertFalse(provider.isConfigured());

        provider.initialize(PartnerConfig.newBuilder()
                .setProductId(PartnerConfig.ProductId.AMS)
                .setContext(app)
                .setClient(new EnvelopeClient(new UrlConnectionClient()))
                .setAppId(server.getUri())
                .build());

        assertEquals(app.getString(app.getResources().getIdentifier("partner_id", "string", app.getPackageName())),
                ids.poll(10, TimeUnit.SECONDS));
        String partnerId = null;
        for (int i = 0; i < 50 && !"acme".equals(partnerId); i++) {
            Thread.sleep(100);
            provider.addListener(listener);
            partnerId = ids.poll(10, TimeUnit.SECONDS);
        }
        assertEquals("acme", partnerId);
        AppProtos.AppInfo2 request = server.getReceived().get(0);
        assertEquals(app.getPackageName(), request.getPackageNameBytes().toStringUtf8());
        assertFalse(request.hasPartnerId());
    }
}
