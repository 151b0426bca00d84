/*
 * Concrete DaysAfterEventOption plus a nested Gson adapter for EventOption. The adapter writes all
 * six fields by name and reads them back in any order. Strings, the day count and the retry list
 * go through delegate adapters fetched from Gson once in the constructor. Reading collects the
 * fields into locals and builds the object only after the closing brace.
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

final class DaysAfterEventOptionImpl extends DaysAfterEventOption {

	DaysAfterEventOptionImpl(String event, int daysAfter, String localTime, String category, String parameter, List<EventRetry> retries) {
		super(event, daysAfter, localTime, category, parameter, retries);
	}

	public static final class DaysAfterEventOptionTypeAdapter extends TypeAdapter<EventOption> {

		private final TypeAdapter<String> stringAdapter;
		/**
		 * Used for daysAfter through autoboxing in both directions.
		 */
		private final TypeAdapter<Integer> integerAdapter;
		private final TypeAdapter<List<EventRetry>> retriesAdapter;

		public DaysAfterEventOptionTypeAdapter(Gson gson) {
			this.stringAdapter = gson.getAdapter(String.class);
			this.integerAdapter = gson.getAdapter(Integer.class);
			// The parameterized token lets Gson resolve an adapter for List<EventRetry> elements,
			// not just a raw List.
			this.retriesAdapter = (TypeAdapter<List<EventRetry>>) gson.getAdapter(
				TypeToken.getParameterized(List.class, EventRetry.class));
		}

		@Override
		public void write(JsonWriter jsonWriter, EventOption option) throws IOException {
			if (option == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("event");
			stringAdapter.write(jsonWriter, option.getEvent());
			jsonWriter.name("daysAfter");
			// daysAfter is always written, including 0, because it is a primitive and cannot be
			// absent.
			integerAdapter.write(jsonWriter, option.getDaysAfter());
			jsonWriter.name("localTime");
			stringAdapter.write(jsonWriter, option.getLocalTime());
			jsonWriter.name("category");
			stringAdapter.write(jsonWriter, option.getCategory());
			jsonWriter.name("parameter");
			stringAdapter.write(jsonWriter, option.getParameter());
			jsonWriter.name("retries");
			retriesAdapter.write(jsonWriter, option.getRetries());
			jsonWriter.endObject();
		}

		@Override
		public EventOption read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			String event = null;
			// daysAfter stays 0 when the field is missing or null.
			int daysAfter = 0;
			String localTime = null;
			String category = null;
			String parameter = null;
			List<EventRetry> retries = null;
			while (jsonReader.hasNext()) {
				String name = jsonReader.nextName();
				// Consuming JSON null here also keeps the Integer unboxing in the daysAfter case
				// from ever seeing null.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (name) {
					case "event":
						event = stringAdapter.read(jsonReader);
						break;
					case "daysAfter":
						daysAfter = integerAdapter.read(jsonReader);
						break;
					case "localTime":
						localTime = stringAdapter.read(jsonReader);
						break;
					case "category":
						category = stringAdapter.read(jsonReader);
						break;
					case "parameter":
						parameter = stringAdapter.read(jsonReader);
						break;
					case "retries":
						retries = retriesAdapter.read(jsonReader);
						break;
					default:
						// Unknown fields are skipped rather than failing the read.
						jsonReader.skipValue();
				}
			}
			jsonReader.endObject();
			// A missing or null "event" makes the constructor throw a NullPointerException, and it
			// propagates out of read.
			return new DaysAfterEventOptionImpl(event, daysAfter, localTime, category, parameter, retries);
		}
	}
}
