/*
 * Concrete messaging value plus the Gson adapter that maps a Messaging2 to a JSON object with
 * eight keys and back. Writing uses the getters in a fixed key order; reading collects the keys in
 * any order into locals and builds a MessagingValue directly, without the Builder, so the
 * constructor's null checks are the only validation on this path. write and read just delegate to
 * the named helpers.
 */
package com.avast.android.campaigns.data.pojo;

import com.avast.android.campaigns.constraints.Constraint;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class MessagingValue extends MessagingBase {
    MessagingValue(final String messagingId, final String placement, final int element, final int priority, final Constraint constraints, final Options options, final String campaignId, final String campaignCategory) {
        super(messagingId, placement, element, priority, constraints, options, campaignId, campaignCategory);
    }

    public static final class MessagingTypeAdapter extends TypeAdapter<Messaging2> {
        private final TypeAdapter<String> stringAdapter;
        private final TypeAdapter<Integer> integerAdapter;
        private final TypeAdapter<Constraint> constraintsAdapter;
        private final TypeAdapter<Options> optionsAdapter;

        /**
         * Field adapters are resolved once from the given Gson; the Options adapter is whatever
         * that Gson provides for Options.
         */
        public MessagingTypeAdapter(final Gson gson) {
            this.stringAdapter = gson.getAdapter(String.class);
            this.integerAdapter = gson.getAdapter(Integer.class);
            this.constraintsAdapter = gson.getAdapter(Constraint.class);
            this.optionsAdapter = gson.getAdapter(Options.class);
        }

        public void writeMessaging(final JsonWriter out, final Messaging2 value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                // The getter is getMessagingId but the JSON key is "id", matching the
                // SerializedName on the getter.
                out.name("id");
                this.stringAdapter.write(out, value.getMessagingId());
                out.name("placement");
                this.stringAdapter.write(out, value.getPlacement());
                out.name("element");
                // element and priority are boxed, so both keys always carry a number.
                this.integerAdapter.write(out, value.getElement());
                out.name("priority");
                this.integerAdapter.write(out, value.getPriority());
                out.name("constraints");
                this.constraintsAdapter.write(out, value.getConstraints());
                out.name("options");
                this.optionsAdapter.write(out, value.getOptions());
                out.name("campaignId");
                this.stringAdapter.write(out, value.getCampaignId());
                out.name("campaignCategory");
                this.stringAdapter.write(out, value.getCampaignCategory());
                out.endObject();
            }
        }

        @Override
        public void write(final JsonWriter out, final Messaging2 value) throws IOException {
            this.writeMessaging(out, value);
        }

        public Messaging2 readMessaging(final JsonReader in) throws IOException {
            // A JSON null yields null instead of an object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                in.beginObject();
                String messagingId = null;
                String placement = null;
                // Defaults for keys that are absent or null: 0 for the ints, null for the rest.
                int element = 0;
                int priority = 0;
                Constraint constraints = null;
                Options options = null;
                String campaignId = null;
                String campaignCategory = null;
                while (in.hasNext()) {
                    final String _name = in.nextName();
                    // A JSON null is consumed and ignored, leaving the default; for the Integer
                    // reads this keeps a null from being unboxed.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else {
                        switch (_name) {
                            case "id":
                                messagingId = this.stringAdapter.read(in);
                                break;
                            case "placement":
                                placement = this.stringAdapter.read(in);
                                break;
                            case "element":
                                element = this.integerAdapter.read(in);
                                break;
                            case "priority":
                                priority = this.integerAdapter.read(in);
                                break;
                            case "constraints":
                                constraints = this.constraintsAdapter.read(in);
                                break;
                            case "options":
                                options = this.optionsAdapter.read(in);
                                break;
                            case "campaignId":
                                campaignId = this.stringAdapter.read(in);
                                break;
                            case "campaignCategory":
                                campaignCategory = this.stringAdapter.read(in);
                                break;
                            default:
                                // Unknown keys are skipped with their whole value.
                                in.skipValue();
                        }
                    }
                }

                // Consumes the closing brace so the enclosing list adapter continues at the next
                // element.
                in.endObject();
                // Throws NullPointerException when id, placement, campaignId or campaignCategory
                // was absent or null: {"id":"m","placement":"p"} fails with "Null campaignId".
                // Element 0 and empty strings pass, since Messaging2.build's checks are not
                // applied here.
                return new MessagingValue(messagingId, placement, element, priority, constraints, options, campaignId, campaignCategory);
            }
        }

        @Override
        public Messaging2 read(final JsonReader in) throws IOException {
            return this.readMessaging(in);
        }
    }
}
