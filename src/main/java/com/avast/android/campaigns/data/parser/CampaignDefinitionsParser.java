/*
 * Turns the JSON body of a server response into a CampaignsResponse through the injected Gson,
 * logging the full input and returning null on any parse failure.
 */
package com.avast.android.campaigns.data.parser;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.data.pojo.CampaignsResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import javax.inject.Inject;

public class CampaignDefinitionsParser {

    private final Gson gson;

    @Inject
    public CampaignDefinitionsParser(Gson gson) {
        this.gson = gson;
    }

    /**
     * Callers must handle null: it comes back for malformed JSON, for any other exception Gson or
     * an adapter throws, and from Gson itself for null or empty input.
     */
    public CampaignsResponse parseDefinitions(String responseFromServer) {
        try {
            return gson.fromJson(responseFromServer, CampaignsResponse.class);
        } catch (JsonSyntaxException e) {
            CampaignsLogger.log.error(e, "Not parseable json: " + responseFromServer);
        } catch (Exception e) {
            CampaignsLogger.log.error(e, "Error during parsing  " + responseFromServer);
        }
        return null;
    }
}
