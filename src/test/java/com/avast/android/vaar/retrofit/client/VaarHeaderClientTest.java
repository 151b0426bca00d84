package com.avast.android.vaar.retrofit.client;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;

/** The Vaar header client's status check on answers as servers and proxies send them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaarHeaderClientTest {

    @Test
    public void lowerCaseStatusAndBodilessAnswersAreReturned() throws Exception {
        assertEquals(200, execute(200, "vaar-status").getStatus());
        assertEquals(200, execute(200, "vaar-header-vaar-status").getStatus());
        assertEquals(204, execute(204, "Vaar-Status").getStatus());
    }

    private static Response execute(int status, String statusHeader) throws Exception {
        List<Header> headers = Collections.singletonList(new Header(statusHeader, "0"));
        VaarHeaderClient client = new VaarHeaderClient(
                request -> new Response(request.getUrl(), status, "", headers, null));
        return client.execute(new Request("GET", "http://127.0.0.1/", Collections.<Header>emptyList(), null));
    }
}
