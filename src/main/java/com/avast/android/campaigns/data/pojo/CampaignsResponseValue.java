/*
 * Concrete top-level response plus its Gson adapter. Reading walks the object once, handing the
 * Version string to Gson's String adapter and the two arrays to list adapters, which call the
 * element adapters Gson has for Campaign2 and Messaging2. Writing emits the three keys in a fixed
 * order. write and read only delegate to writeResponse and readResponse.
 */
package com.avast.android.campaigns.data.pojo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.google.gson.reflect.TypeToken;

final class CampaignsResponseValue extends CampaignDefinitionsValue {
    CampaignsResponseValue(final String version, final List<Campaign2> campaigns, final List<Messaging2> messaging) {
        super(version, campaigns, messaging);
    }

    public static final class CampaignsResponseTypeAdapter extends TypeAdapter<CampaignsResponse> {
        private final TypeAdapter<String> stringAdapter;
        private final TypeAdapter<List<Campaign2>> campaignsAdapter;
        private final TypeAdapter<List<Messaging2>> messagingAdapter;

        public CampaignsResponseTypeAdapter(final Gson gson) {
            this.stringAdapter = gson.getAdapter(String.class);
            // TypeToken.getParameterized builds the List<Campaign2> type at runtime; getAdapter
            // then returns a wildcard-typed adapter, hence the unchecked cast.
            this.campaignsAdapter = (TypeAdapter<List<Campaign2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Campaign2.class));
            this.messagingAdapter = (TypeAdapter<List<Messaging2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Messaging2.class));
        }

        public void writeResponse(final JsonWriter out, final CampaignsResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                out.name("Version");
                this.stringAdapter.write(out, value.getVersion());
                out.name("Campaigns");
                // A null list is written as JSON null by Gson's list adapter.
                this.campaignsAdapter.write(out, value.getCampaigns());
                out.name("Messaging");
                this.messagingAdapter.write(out, value.getMessaging());
                out.endObject();
            }
        }

        @Override
        public void write(final JsonWriter out, final CampaignsResponse value) throws IOException {
            this.writeResponse(out, value);
        }

        public CampaignsResponse readResponse(final JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                in.beginObject();
                String version = null;
                // Lists start empty, not null, so a response that lacks "Campaigns" or
                // "Messaging", or holds null there, still gives empty lists.
                List<Campaign2> campaigns = Collections.emptyList();
                List<Messaging2> messaging = Collections.emptyList();
                while (in.hasNext()) {
                    final String _name = in.nextName();
                    // A null value is consumed and skipped, leaving the default above: "Version":
                    // null keeps version null and "Campaigns": null keeps the empty list.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else {
                        switch (_name) {
                            case "Version":
                                version = this.stringAdapter.read(in);
                                break;
                            case "Campaigns":
                                campaigns = this.campaignsAdapter.read(in);
                                break;
                            case "Messaging":
                                messaging = this.messagingAdapter.read(in);
                                break;
                            default:
                                // Keys are matched case-sensitively, so "version" in lower case is
                                // skipped like any other unknown key.
                                in.skipValue();
                        }
                    }
                }

                in.endObject();
                return new CampaignsResponseValue(version, campaigns, messaging);
            }
        }

        @Override
        public CampaignsResponse read(final JsonReader in) throws IOException {
            return this.readResponse(in);
        }
    }
}
