/*
 * Concrete subclass of the config base, plus a Gson TypeAdapter that writes a ProductConfig as a
 * JSON object with eight keys and reads such an object back. The adapter fetches its String,
 * Integer, MyAvastConsents and ProductLicense delegates from the given Gson once, at construction.
 * Keys follow the base class's field names, so on reading each key's value lands in the matching
 * constructor parameter. A JSON null maps to a null config. An object lacking any string, consents
 * or license key fails in the base constructor with NullPointerException.
 */
package com.avast.android.my;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete config built by the builder's build and by the JSON adapter below.
 */
final class MyAvastConsentsConfigValue extends MyAvastConsentsConfigBase {

    /**
     * Passes straight through; all validation happens in the base constructor.
     */
    MyAvastConsentsConfigValue(String guid, int ipmProductId, String brand, String productMode, String partnerId,
            String deviceName, MyAvastConsents consents, ProductLicense productLicense) {
        super(guid, ipmProductId, brand, productMode, partnerId, deviceName, consents, productLicense);
    }

    /**
     * The only state is the four final delegate adapters, so one instance serves repeated write
     * and read calls.
     */
    public static final class MyAvastConsentsConfigTypeAdapter extends TypeAdapter<ProductConfig> {

        private final TypeAdapter<String> stringAdapter;

        private final TypeAdapter<Integer> integerAdapter;

        private final TypeAdapter<MyAvastConsents> consentsAdapter;

        private final TypeAdapter<ProductLicense> licenseAdapter;

        public MyAvastConsentsConfigTypeAdapter(Gson gson) {
            // Gson.getAdapter is asked for each type up front, so the Gson passed in must be able
            // to adapt MyAvastConsents and ProductLicense.
            this.stringAdapter = gson.getAdapter(String.class);
            this.integerAdapter = gson.getAdapter(Integer.class);
            this.consentsAdapter = gson.getAdapter(MyAvastConsents.class);
            this.licenseAdapter = gson.getAdapter(ProductLicense.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, ProductConfig myAvastConsentsConfig) throws IOException {
            // A null config is written as JSON null, which read turns back into null.
            if (myAvastConsentsConfig == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                // Keys are written in constructor order, each taking its value from the getter
                // that returns that field; for example, getDeviceName supplies the productMode
                // key.
                jsonWriter.name("guid");
                this.stringAdapter.write(jsonWriter, myAvastConsentsConfig.getProductMode());
                jsonWriter.name("ipmProductId");
                // The int from getVersion is boxed for the Integer adapter.
                this.integerAdapter.write(jsonWriter, myAvastConsentsConfig.getVersion());
                jsonWriter.name("brand");
                this.stringAdapter.write(jsonWriter, myAvastConsentsConfig.getPartnerId());
                jsonWriter.name("productMode");
                this.stringAdapter.write(jsonWriter, myAvastConsentsConfig.getDeviceName());
                jsonWriter.name("partnerId");
                this.stringAdapter.write(jsonWriter, myAvastConsentsConfig.getProductId());
                jsonWriter.name("deviceName");
                this.stringAdapter.write(jsonWriter, myAvastConsentsConfig.getProductName());
                jsonWriter.name("consents");
                this.consentsAdapter.write(jsonWriter, myAvastConsentsConfig.getMyConsents());
                jsonWriter.name("productLicense");
                // The license adapter is looked up for the declared ProductLicense type, so how a
                // concrete license subclass is written is up to that adapter.
                this.licenseAdapter.write(jsonWriter, myAvastConsentsConfig.getProductLicense());
                jsonWriter.endObject();
            }
        }

        @Override
        public ProductConfig read(JsonReader jsonReader) throws IOException {
            // peek inspects the next token without consuming it; nextNull then consumes the null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                jsonReader.beginObject();
                // defaultProductMode collects the guid key and defaultPartnerId the brand key,
                // matching the builder setters that fill those fields.
                String defaultProductMode = null;
                String defaultPartnerId = null;
                MyAvastConsents consents = null;
                ProductLicense productLicense = null;
                // Starts at 0, so a missing or null ipmProductId key reads back as 0 instead of
                // failing.
                int version = 0;
                String productMode = null;

                String partnerId = null;
                String deviceName = null;

                // Keys may arrive in any order, and a repeated key overwrites the earlier value.
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    // A JSON null for any key is consumed and leaves that local at its default, so
                    // a null key and an absent key are handled alike.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch (name) {
                            case "guid":
                                defaultProductMode = this.stringAdapter.read(jsonReader);
                                break;
                            case "ipmProductId":
                                // The Integer unboxes into version; the null check above keeps a
                                // JSON null from reaching this line.
                                version = this.integerAdapter.read(jsonReader);
                                break;
                            case "brand":
                                defaultPartnerId = this.stringAdapter.read(jsonReader);
                                break;
                            case "productMode":
                                productMode = this.stringAdapter.read(jsonReader);
                                break;
                            case "partnerId":
                                partnerId = this.stringAdapter.read(jsonReader);
                                break;
                            case "deviceName":
                                deviceName = this.stringAdapter.read(jsonReader);
                                break;
                            case "consents":
                                consents = this.consentsAdapter.read(jsonReader);
                                break;
                            case "productLicense":
                                productLicense = this.licenseAdapter.read(jsonReader);
                                break;
                            default:
                                // Unknown keys are skipped along with their whole value, nested
                                // objects included.
                                jsonReader.skipValue();
                        }
                    }
                }
                jsonReader.endObject();
                // Any string, consents or license still null makes the base constructor throw
                // NullPointerException. Example: an object holding only guid fails with "Null
                // brand", the first reference checked after guid.
                return new MyAvastConsentsConfigValue(defaultProductMode, version, defaultPartnerId, productMode, partnerId, deviceName, consents, productLicense);
            }
        }
    }

}
