/*
 * Concrete DateOption with a nested Gson adapter that writes the object as {"date", "retries"} and
 * reads those fields back in any order. The string and list values go through delegate adapters
 * that are fetched from Gson once, at construction.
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

final class DateOptionImpl extends DateOption {

	DateOptionImpl(String date, List<String> retries) {
		super(date, retries);
	}
	
	public static final class DateOptionTypeAdapter extends TypeAdapter<DateOption2> {

		private final TypeAdapter<String> stringAdapter;
		private final TypeAdapter<List<String>> retriesAdapter;

		/**
		 * The delegates are looked up once and reused for every call. The list adapter needs a
		 * parameterized TypeToken because List<String>.class cannot be written in Java.
		 */
		public DateOptionTypeAdapter(Gson gson) {
			this.stringAdapter = gson.getAdapter(String.class);
			this.retriesAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
				TypeToken.getParameterized(List.class, String.class));
		}

		@Override
		public void write(JsonWriter jsonWriter, DateOption2 option) throws IOException {
			if (option == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("date");
			stringAdapter.write(jsonWriter, option.getDate());
			jsonWriter.name("retries");
			retriesAdapter.write(jsonWriter, option.getRetries());
			jsonWriter.endObject();
		}

		@Override
		public DateOption2 read(JsonReader jsonReader) throws IOException {
			// A top-level JSON null reads as a null option.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			String date = null;
			List<String> retries = null;
			while (jsonReader.hasNext()) {
				String name = jsonReader.nextName();
				// A field whose value is JSON null is consumed and ignored, so its variable stays
				// null.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (name) {
					case "date":
						date = stringAdapter.read(jsonReader);
						break;
					case "retries":
						retries = retriesAdapter.read(jsonReader);
						break;
					// Unknown field names are skipped, so extra fields in the input do not stop
					// parsing.
					default:
						jsonReader.skipValue();
				}
			}
			jsonReader.endObject();
			// If "date" was missing or null, the DateOption constructor throws a
			// NullPointerException, and it propagates out of read.
			return new DateOptionImpl(date, retries);
		}
	}
}
