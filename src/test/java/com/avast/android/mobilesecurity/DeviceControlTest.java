package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.messages.DeviceEnvelope;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.MessageProtos;

/**
 * Once the EULA is accepted and the app activated, it reports the device to the device control
 * server (a local stand-in here, named by the "adc.server.url" setting).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeviceControlTest {

    @Test
    public void activatedAppReportsTheDevice() throws Exception {
        BlockingQueue<DeviceEnvelope> received = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/receiver", exchange -> {
            MessageProtos.Request2 request = MessageProtos.Request2.parseFrom(exchange.getRequestBody());
            received.add(DeviceEnvelope.ADAPTER.decode(request.getPayload().toByteArray()));
            byte[] body = MessageProtos.Response2.newBuilder().setVersion(MessageProtos.Version.V0).setStatus(0)
                    .setPayload(ByteString.EMPTY).buildChecked().toByteArray();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("adc.server.url", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Context c = AppStarter.createApplication();
            MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
            MobileSecurityApplication.getAppComponent(c).eulaManager2().postEulaAcceptedEvent();
            for (int i = 0; i < 100 && !Ffl2Manager.getInstance().isAccountAllowed(); i++) {
                Thread.sleep(50);
            }
            Robolectric.buildService(InitService.class).create().startCommand(0, 1);

            DeviceEnvelope envelope = received.poll(10, TimeUnit.SECONDS);
            assertNotNull(envelope);
            assertEquals(DeviceEnvelope.MessageType.REGULAR, envelope.message_type);
            assertFalse(envelope.device_messages.isEmpty());
            assertTrue(Ffl2Manager.getInstance().isAccountAllowed());
        } finally {
            System.clearProperty("adc.server.url");
            server.stop(0);
        }
    }
}
