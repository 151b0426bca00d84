/*
 * Concrete campaign value plus the Gson adapter that turns Campaign2 objects into JSON objects and
 * back. write delegates to writeCampaign and read to readCampaign, so the TypeAdapter entry points
 * and the named helpers behave the same. The adapter holds four field adapters taken from one Gson
 * instance at construction and shares the string adapter across the four text fields. Reading a
 * non-null object always yields a CampaignValue2, whatever Campaign2 subtype was written.
 */
package com.avast.android.campaigns.data.pojo;

import com.avast.android.campaigns.constraints.Constraint;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class CampaignValue2 extends CampaignValue {
    /**
     * Passes the seven values to the superclass in the same order as the Campaign2 getters.
     */
    CampaignValue2(final String id, final String category, final int priority, final Constraint constraints, final String defaultPurchaseScreenId, final boolean noPurchaseScreen, final String campaignType) {
        super(id, category, priority, constraints, defaultPurchaseScreenId, noPurchaseScreen, campaignType);
    }

    public static final class CampaignTypeAdapter extends TypeAdapter<Campaign2> {
        private final TypeAdapter<String> stringAdapter;
        private final TypeAdapter<Integer> integerAdapter;
        private final TypeAdapter<Constraint> constraintsAdapter;
        private final TypeAdapter<Boolean> booleanAdapter;

        /**
         * Looks the adapters up once so each read or write reuses them; the Constraint adapter is
         * whatever the given Gson provides for that type.
         */
        public CampaignTypeAdapter(final Gson gson) {
            this.stringAdapter = gson.getAdapter(String.class);
            this.integerAdapter = gson.getAdapter(Integer.class);
            this.constraintsAdapter = gson.getAdapter(Constraint.class);
            this.booleanAdapter = gson.getAdapter(Boolean.class);
        }

        public void writeCampaign(final JsonWriter out, final Campaign2 value) throws IOException {
            // A null campaign becomes a JSON null rather than an object.
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                out.name("id");
                this.stringAdapter.write(out, value.getId());
                out.name("category");
                this.stringAdapter.write(out, value.getCategory());
                out.name("priority");
                // The int and boolean getters are boxed for the Integer and Boolean adapters, so
                // the priority and noPurchaseScreen keys always carry a value, never null.
                this.integerAdapter.write(out, value.getPriority());
                out.name("constraints");
                // constraints and the string fields may be null; the JsonWriter's serializeNulls
                // setting decides whether such a key is written as null or dropped.
                this.constraintsAdapter.write(out, value.getConstraints());
                out.name("defaultPurchaseScreenId");
                this.stringAdapter.write(out, value.getDefaultPurchaseScreenId());
                out.name("noPurchaseScreen");
                this.booleanAdapter.write(out, value.isNoPurchaseScreen());
                out.name("campaignType");
                this.stringAdapter.write(out, value.getCampaignType());
                out.endObject();
            }
        }

        @Override
        public void write(final JsonWriter out, final Campaign2 value) throws IOException {
            this.writeCampaign(out, value);
        }

        public Campaign2 readCampaign(final JsonReader in) throws IOException {
            // A JSON null is consumed and yields null, leaving the reader positioned after it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                in.beginObject();
                String id = null;
                String category = null;
                // Defaults for keys that are absent or null: 0 for priority, false for
                // noPurchaseScreen, null for the rest.
                int priority = 0;
                Constraint constraints = null;
                String defaultPurchaseScreenId = null;
                boolean noPurchaseScreen = false;
                String campaignType = null;
                while (in.hasNext()) {
                    final String _name = in.nextName();
                    // A null value is consumed and ignored, so the field keeps its default; this
                    // also keeps the Integer and Boolean reads below from unboxing a null.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else {
                        switch (_name) {
                            case "id":
                                id = this.stringAdapter.read(in);
                                break;
                            case "category":
                                category = this.stringAdapter.read(in);
                                break;
                            case "priority":
                                // Unboxed at assignment; a string that is not a number, such as
                                // "priority": "high", makes the Integer adapter throw.
                                priority = this.integerAdapter.read(in);
                                break;
                            case "constraints":
                                constraints = this.constraintsAdapter.read(in);
                                break;
                            case "defaultPurchaseScreenId":
                                defaultPurchaseScreenId = this.stringAdapter.read(in);
                                break;
                            case "noPurchaseScreen":
                                noPurchaseScreen = this.booleanAdapter.read(in);
                                break;
                            case "campaignType":
                                campaignType = this.stringAdapter.read(in);
                                break;
                            default:
                                // Extra keys are skipped together with their whole value, nested
                                // objects included, so they do not stop parsing.
                                in.skipValue();
                        }
                    }
                }

                // Consumes the closing brace; without it the caller would resume inside this
                // object.
                in.endObject();
                // Built even when keys are missing: {"id":"a"} gives id "a", priority 0,
                // noPurchaseScreen false and null for the rest.
                return new CampaignValue2(id, category, priority, constraints, defaultPurchaseScreenId, noPurchaseScreen, campaignType);
            }
        }

        @Override
        public Campaign2 read(final JsonReader in) throws IOException {
            return this.readCampaign(in);
        }
    }
}
