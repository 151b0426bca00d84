/*
 * Gives PurchaseItem a concrete subclass and a Gson TypeAdapter that maps it to and from a compact
 * JSON object. Writing emits the eight getter values under short keys in a fixed order. Reading
 * collects whatever keys appear into locals, then builds the item through the
 * DisplayablePurchaseItem constructor, which enforces the required fields. The adapter reuses
 * Gson's own String and Float adapters, so those value conversions follow the settings of the Gson
 * instance passed in.
 */
package com.avast.android.campaigns;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state or behavior; it exists so the abstract DisplayablePurchaseItem can be
 * instantiated, both by PurchaseItem.create and by readItem.
 */
final class AutoValueDisplayablePurchaseItem extends DisplayablePurchaseItem
{
    AutoValueDisplayablePurchaseItem(
            String alphaId,
            String sku,
            Float price,
            String name,
            String localizedPrice,
            String preCurrency,
            String postCurrency,
            String locale)
    {
        super(alphaId, sku, price, name, localizedPrice, preCurrency, postCurrency, locale);
    }

    /**
     * Typed against PurchaseItem, so it writes any PurchaseItem subclass but reads back either
     * null or an AutoValueDisplayablePurchaseItem.
     */
    public static final class ItemTypeAdapter extends TypeAdapter<PurchaseItem>
    {
        private final TypeAdapter<String> stringAdapter;
        private final TypeAdapter<Float> floatAdapter;

        /**
         * Looks the delegate adapters up once per adapter instance rather than once per value.
         */
        public ItemTypeAdapter(Gson gson)
        {
            this.stringAdapter = gson.getAdapter(String.class);
            this.floatAdapter = gson.getAdapter(Float.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, PurchaseItem object) throws IOException
        {
            writeItem(jsonWriter, object);
        }

        @Override
        public PurchaseItem read(JsonReader jsonReader) throws IOException
        {
            return readItem(jsonReader);
        }

        public void writeItem(JsonWriter jsonWriter, PurchaseItem object) throws IOException
        {
            // A null item becomes a JSON null literal rather than an empty object.
            if (object == null)
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // These key names must stay in step with the switch cases in readItem; renaming one
            // side alone drops that field on a round trip.
            jsonWriter.name("id");
            stringAdapter.write(jsonWriter, object.getAlphaId());
            jsonWriter.name("sku");
            stringAdapter.write(jsonWriter, object.getSku());
            jsonWriter.name("price");
            floatAdapter.write(jsonWriter, object.getPrice());
            jsonWriter.name("name");
            stringAdapter.write(jsonWriter, object.getName());
            jsonWriter.name("lprice");
            stringAdapter.write(jsonWriter, object.getLocalizedPrice());
            jsonWriter.name("prec");
            stringAdapter.write(jsonWriter, object.getPreCurrency());
            jsonWriter.name("postc");
            stringAdapter.write(jsonWriter, object.getPostCurrency());
            jsonWriter.name("locale");
            stringAdapter.write(jsonWriter, object.getLocale());
            jsonWriter.endObject();
        }

        public PurchaseItem readItem(JsonReader jsonReader) throws IOException
        {
            // Mirrors the null case in writeItem, consuming the null token so the reader is left
            // positioned after it.
            if (jsonReader.peek() == JsonToken.NULL)
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String alphaId = null;
            String sku = null;
            Float price = null;
            String name = null;
            String localizedPrice = null;
            String preCurrency = null;
            String postCurrency = null;
            String locale = null;
            while (jsonReader.hasNext())
            {
                String _name = jsonReader.nextName();
                // A field explicitly set to null is consumed and ignored, leaving its local at
                // null; for a required field such as sku this later makes the constructor throw
                // NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears more than once, the last value read wins.
                switch (_name)
                {
                    case "id":
                    {
                        alphaId = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "sku":
                    {
                        sku = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "price":
                    {
                        price = floatAdapter.read(jsonReader);
                        continue;
                    }
                    case "name":
                    {
                        name = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "lprice":
                    {
                        localizedPrice = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "prec":
                    {
                        preCurrency = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "postc":
                    {
                        postCurrency = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "locale":
                    {
                        locale = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not break parsing.
                    default:
                    {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A required field (id, sku, price, name, lprice, locale) that was absent or null
            // throws NullPointerException here; only prec and postc may stay null. For example
            // {"id":"a","sku":"s"} fails at the price check.
            return new AutoValueDisplayablePurchaseItem(
                    alphaId,
                    sku,
                    price,
                    name,
                    localizedPrice,
                    preCurrency,
                    postCurrency,
                    locale
            );
        }
    }
}
