/*
 * Concrete purchase action, plus the Gson adapter that reads and writes it as a JSON object with
 * "offer" and "offerSku" keys. Reading starts both fields at null, fills in only the keys that are
 * present with non-null values, skips unknown keys and then builds a PurchaseActionValue. Writing
 * always emits both keys through adapters that are taken from the same Gson instance in the
 * constructor.
 */
package com.avast.android.campaigns.internal.web.actions;

import com.avast.android.campaigns.PurchaseItem;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class PurchaseActionValue extends ActionPurchase {
    PurchaseActionValue(PurchaseItem offer, String offerSku) {
        super(offer, offerSku);
    }

    public static final class PurchaseActionTypeAdapter extends TypeAdapter<PurchaseAction> {
        private final TypeAdapter<PurchaseItem> offerAdapter;
        private final TypeAdapter<String> offerSkuAdapter;

        public PurchaseActionTypeAdapter(Gson gson) {
            // The offer adapter comes from the Gson instance, so when the page-action factory is
            // registered it resolves to PurchaseItem's own adapter.
            this.offerAdapter = gson.getAdapter(PurchaseItem.class);
            this.offerSkuAdapter = gson.getAdapter(String.class);
        }

        /**
         * A null action is written as a JSON null; otherwise both keys are always written, and the
         * inner adapters decide how a null offer or SKU appears.
         */
        public void writeAction(JsonWriter jsonWriter, PurchaseAction object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("offer");
            this.offerAdapter.write(jsonWriter, object.getOffer());
            jsonWriter.name("offerSku");
            this.offerSkuAdapter.write(jsonWriter, object.getOfferSku());
            jsonWriter.endObject();
        }

        public PurchaseAction readAction(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole value gives a null action, not an instance whose fields
            // are null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PurchaseItem offer = null;
            String offerSku = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and skipped, so that field stays null; for
                // example {"offer":null,"offerSku":"x"} gives a null offer and the SKU "x".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "offer": {
                        offer = this.offerAdapter.read(jsonReader);
                        break;
                    }
                    case "offerSku": {
                        offerSku = this.offerSkuAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped, so extra fields in the JSON do not make parsing
                    // fail.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // An empty object {} produces an instance with both fields null, which
            // ActionParser.parsePurchase then turns into an empty result.
            return new PurchaseActionValue(offer, offerSku);
        }

        @Override
        public void write(JsonWriter out, PurchaseAction value) throws IOException {
            writeAction(out, value);
        }

        @Override
        public PurchaseAction read(JsonReader in) throws IOException {
            return readAction(in);
        }
    }

}
