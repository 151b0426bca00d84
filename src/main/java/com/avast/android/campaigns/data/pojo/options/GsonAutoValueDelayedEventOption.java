/*
 * Converts delayed-event options between JSON and objects with Gson's streaming API. The nested
 * adapter gets its String, Long and List<Long> adapters from the Gson instance once, at
 * construction. write emits the five keys in a fixed order. read accepts them in any order,
 * collects them in locals, then builds a GsonAutoValueDelayedEventOption, whose constructor only
 * forwards the values to DelayedEventOption.
 */
package com.avast.android.campaigns.data.pojo.options;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import com.google.gson.reflect.TypeToken;

final class GsonAutoValueDelayedEventOption extends DelayedEventOption {
  GsonAutoValueDelayedEventOption(
      String event,
      long delay,
      String category,
      String parameter,
      List<Long> retries) {
    super(event, delay, category, parameter, retries);
  }

  public static final class DelayedEventOptionTypeAdapter extends TypeAdapter<DelayedEventOption2> {
    // Shared by the "event", "category" and "parameter" fields.
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Long> delayAdapter;
    private final TypeAdapter<List<Long>> retriesAdapter;

    public DelayedEventOptionTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.delayAdapter = gson.getAdapter(Long.class);
      // TypeToken.getParameterized yields a token without a static element type, so the adapter
      // Gson returns for List<Long> has to be cast to the typed field.
      this.retriesAdapter = (TypeAdapter<List<Long>>) gson.getAdapter(TypeToken.getParameterized(List.class, Long.class));
    }

    @Override
    public void write(JsonWriter jsonWriter, DelayedEventOption2 object) throws IOException {
      // A null option is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("event");
      stringAdapter.write(jsonWriter, object.getEvent());
      jsonWriter.name("delay");
      // getDelay returns a primitive long, which is boxed here for the Long adapter.
      delayAdapter.write(jsonWriter, object.getDelay());
      jsonWriter.name("category");
      stringAdapter.write(jsonWriter, object.getCategory());
      jsonWriter.name("parameter");
      stringAdapter.write(jsonWriter, object.getParameter());
      jsonWriter.name("retries");
      retriesAdapter.write(jsonWriter, object.getRetries());
      jsonWriter.endObject();
    }

    @Override
    public DelayedEventOption2 read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Keys missing from the JSON leave these defaults: 0 for delay and null for the rest. These
      // values are then passed to the constructor unchanged.
      long delay = 0;
      String event = null;
      String category = null;
      String parameter = null;
      List<Long> retries = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, so its default stays. This also
        // keeps the unboxing of the delay result from ever seeing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "event": {
            event = stringAdapter.read(jsonReader);
            continue;
          }
          case "delay": {
            delay = delayAdapter.read(jsonReader);
            continue;
          }
          case "category": {
            category = stringAdapter.read(jsonReader);
            continue;
          }
          case "parameter": {
            parameter = stringAdapter.read(jsonReader);
            continue;
          }
          case "retries": {
            retries = retriesAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped whole, nested values included; a repeated known key
          // overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new GsonAutoValueDelayedEventOption(event, delay, category, parameter, retries);
    }
  }
}
