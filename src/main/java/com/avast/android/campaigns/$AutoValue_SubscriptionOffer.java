/*
 * Adds Gson JSON support for SubscriptionOffer. The constructor forwards all thirteen values to
 * the base record. The nested SubscriptionOfferTypeAdapter writes an offer as one JSON object with
 * a fixed set of names, and reads such an object back field by field into a new
 * AutoValue_SubscriptionOffer. The JSON names match the field names, so renaming one side breaks
 * reading of JSON written earlier.
 */
package com.avast.android.campaigns;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SubscriptionOffer extends $$AutoValue_SubscriptionOffer {

  $AutoValue_SubscriptionOffer(
      String id,
      String providerSku,
      String providerName,
      Integer type,
      Double monthPeriod,
      String prcatTitle,
      String prcatDescription,
      String prcatLocalizedPrice,
      String storeTitle,
      String storeDescription,
      String storeLocalizedPrice,
      Long storePriceMicros,
      String storeCurrencyCode) {
    super(
        id,
        providerSku,
        providerName,
        type,
        monthPeriod,
        prcatTitle,
        prcatDescription,
        prcatLocalizedPrice,
        storeTitle,
        storeDescription,
        storeLocalizedPrice,
        storePriceMicros,
        storeCurrencyCode);
  }

  public static final class SubscriptionOfferTypeAdapter extends TypeAdapter<SubscriptionOffer> {

    /**
     * Adapters are fetched once from the given Gson, so any adapters registered there for String,
     * Integer, Double or Long decide how the values are encoded.
     */
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Integer> integerAdapter;
    private final TypeAdapter<Double> doubleAdapter;
    private final TypeAdapter<Long> longAdapter;

    public SubscriptionOfferTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.integerAdapter = gson.getAdapter(Integer.class);
      this.doubleAdapter = gson.getAdapter(Double.class);
      this.longAdapter = gson.getAdapter(Long.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SubscriptionOffer object) throws IOException {
      // A null offer becomes a JSON null rather than an empty object, which matches the NULL check
      // in read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // All thirteen names are written each time. A null value is handed to JsonWriter as null,
      // and whether the name then appears depends on the writer's serializeNulls setting.
      jsonWriter.name("id");
      this.stringAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("providerSku");
      this.stringAdapter.write(jsonWriter, object.getProviderSku());
      jsonWriter.name("providerName");
      this.stringAdapter.write(jsonWriter, object.getProviderName());
      jsonWriter.name("type");
      this.integerAdapter.write(jsonWriter, object.getType());
      jsonWriter.name("monthPeriod");
      this.doubleAdapter.write(jsonWriter, object.getMonthPeriod());
      jsonWriter.name("prcatTitle");
      this.stringAdapter.write(jsonWriter, object.getPrcatTitle());
      jsonWriter.name("prcatDescription");
      this.stringAdapter.write(jsonWriter, object.getPrcatDescription());
      jsonWriter.name("prcatLocalizedPrice");
      this.stringAdapter.write(jsonWriter, object.getPrcatLocalizedPrice());
      jsonWriter.name("storeTitle");
      this.stringAdapter.write(jsonWriter, object.getStoreTitle());
      jsonWriter.name("storeDescription");
      this.stringAdapter.write(jsonWriter, object.getStoreDescription());
      jsonWriter.name("storeLocalizedPrice");
      this.stringAdapter.write(jsonWriter, object.getStoreLocalizedPrice());
      jsonWriter.name("storePriceMicros");
      this.longAdapter.write(jsonWriter, object.getStorePriceMicros());
      jsonWriter.name("storeCurrencyCode");
      this.stringAdapter.write(jsonWriter, object.getStoreCurrencyCode());
      jsonWriter.endObject();
    }

    @Override
    public SubscriptionOffer read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and read back as a null offer.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every value starts as null, so a name missing from the JSON leaves that value null; if a
      // name appears twice, the later value wins.
      String id = null;
      String providerSku = null;
      String providerName = null;
      Integer type = null;
      Double monthPeriod = null;
      String prcatTitle = null;
      String prcatDescription = null;
      String prcatLocalizedPrice = null;
      String storeTitle = null;
      String storeDescription = null;
      String storeLocalizedPrice = null;
      Long storePriceMicros = null;
      String storeCurrencyCode = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so it also leaves the value null; each
        // nextName must be followed by exactly one consume of its value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = this.stringAdapter.read(jsonReader);
            break;
          }
          case "providerSku": {
            providerSku = this.stringAdapter.read(jsonReader);
            break;
          }
          case "providerName": {
            providerName = this.stringAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = this.integerAdapter.read(jsonReader);
            break;
          }
          case "monthPeriod": {
            monthPeriod = this.doubleAdapter.read(jsonReader);
            break;
          }
          case "prcatTitle": {
            prcatTitle = this.stringAdapter.read(jsonReader);
            break;
          }
          case "prcatDescription": {
            prcatDescription = this.stringAdapter.read(jsonReader);
            break;
          }
          case "prcatLocalizedPrice": {
            prcatLocalizedPrice = this.stringAdapter.read(jsonReader);
            break;
          }
          case "storeTitle": {
            storeTitle = this.stringAdapter.read(jsonReader);
            break;
          }
          case "storeDescription": {
            storeDescription = this.stringAdapter.read(jsonReader);
            break;
          }
          case "storeLocalizedPrice": {
            storeLocalizedPrice = this.stringAdapter.read(jsonReader);
            break;
          }
          case "storePriceMicros": {
            storePriceMicros = this.longAdapter.read(jsonReader);
            break;
          }
          case "storeCurrencyCode": {
            storeCurrencyCode = this.stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown names are skipped whole, nested objects included, so extra fields do not
            // break reading.
            jsonReader.skipValue();
          }
        }
      }
      // endObject leaves the reader positioned after this object for the caller; for example
      // {"id":"a","type":null,"x":1} yields id a, with type and all other values null.
      jsonReader.endObject();
      // Values are passed in constructor order; id arrives as null when the JSON had none.
      return new AutoValue_SubscriptionOffer(
          id,
          providerSku,
          providerName,
          type,
          monthPeriod,
          prcatTitle,
          prcatDescription,
          prcatLocalizedPrice,
          storeTitle,
          storeDescription,
          storeLocalizedPrice,
          storePriceMicros,
          storeCurrencyCode);
    }

  }

}
