package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.internal.model.GatewayEndpoint;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts lists of GatewayEndpoint to and from JSON with Gson, creating a new Gson instance on
 * every call.
 */
public class GatewayEndpointJson {

    public static List<GatewayEndpoint> fromJson(String prefsValue) {

        // Null input yields an empty list rather than null.
        if (prefsValue == null) {
            return new ArrayList<GatewayEndpoint>(0);
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // GatewayEndpoint objects instead of maps.
        Type type = new TypeToken<List<GatewayEndpoint>>() {
        }.getType();
        return new Gson().fromJson(prefsValue, type);
    }

    public static String toJson(List<GatewayEndpoint> mGatewayEndpoints) {
        return new Gson().toJson(mGatewayEndpoints);
    }
}
