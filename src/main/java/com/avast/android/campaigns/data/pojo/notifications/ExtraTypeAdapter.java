/*
 * Converts an IntentExtra to and from a JSON object with "key", "valueType" and "value" fields.
 * The integer value type decides whether the value is written as a single JSON primitive or as an
 * array, and which primitive form each value takes. Both directions catch every Throwable and only
 * log its message, so on failure write emits nothing more and read returns null instead of
 * throwing into Gson.
 */
package com.avast.android.campaigns.data.pojo.notifications;

import com.avast.android.campaigns.CampaignsLogger;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ExtraTypeAdapter extends TypeAdapter<IntentExtra> {

	@Override
	public void write(JsonWriter jsonWriter, IntentExtra intentExtra) throws IOException {
		// A null extra becomes JSON null, so the surrounding document stays well formed.
		if (intentExtra == null) {
			jsonWriter.nullValue();
			return;
		}
		try {
			jsonWriter.beginObject();
			jsonWriter.name("key");
			jsonWriter.value(intentExtra.getKey());
			jsonWriter.name("valueType");
			// The type code is written as its own field so that read can pass it back to
			// IntentExtra.create next to the raw value.
			jsonWriter.value(intentExtra.getType());
			jsonWriter.name("value");
			int type = intentExtra.getType();
			// value types that are written as a JSON array
			boolean isArray = type == 8
				|| type == 11
				|| type == 10
				|| type == 9
				|| type == 14
				|| type == 13
				|| type == 12
				|| type == 15
				|| type == 16;
			if (isArray) {
				jsonWriter.beginArray();
				// Array types expect getValue to be a List whose numeric elements are Double, the
				// form read produces, and each element is narrowed per type.
				List list = (List) intentExtra.getValue();
				int count = list.size();
				for (int i = 0; i < count; i++) {
					switch (type) {
						case 12:
						case 16:
							jsonWriter.value(list.get(i).toString());
							break;
						case 11:
							jsonWriter.value((Boolean) list.get(i));
							break;
						case 15:
						case 8:
						case 10:
							// intValue truncates, so a stored 3.7 under type 8 is written as 3.
							jsonWriter.value(((Double) list.get(i)).intValue());
							break;
						case 9:
							// longValue truncates the same way, so 2.9 under type 9 is written as
							// 2.
							jsonWriter.value(((Double) list.get(i)).longValue());
							break;
						case 13:
						case 14:
							jsonWriter.value((Double) list.get(i));
							break;
					}
				}
				jsonWriter.endArray();
			} else {
				switch (type) {
					case 7:
						jsonWriter.value(intentExtra.getValue().toString());
						break;
					case 4:
						jsonWriter.value((Boolean) intentExtra.getValue());
						break;
					case 3:
					case 1:
						// Scalar numbers are Double as well, and narrowing works as in the array
						// branch: a stored 5.0 under type 1 is written as 5.
						jsonWriter.value(((Double) intentExtra.getValue()).intValue());
						break;
					case 2:
						jsonWriter.value(((Double) intentExtra.getValue()).longValue());
						break;
					case 5:
					case 6:
						jsonWriter.value((Double) intentExtra.getValue());
						break;
				}
			}
			jsonWriter.endObject();
		} catch (Throwable t) {
			CampaignsLogger.log.error("Error writing Extra: " + t.getMessage());
		}
	}

	@Override
	public IntentExtra read(JsonReader jsonReader) throws IOException {
		try {
			jsonReader.beginObject();

			String key = null;
			// A field that never appears keeps its default, so a missing "valueType" is passed on
			// as 0 and a missing key or value as null.
			int valueType = 0;
			Object value = null;

			while (jsonReader.hasNext()) {
				switch (jsonReader.nextName()) {
					case "key":
						key = jsonReader.nextString();
						break;
					case "valueType":
						valueType = jsonReader.nextInt();
						break;
					case "value":
						boolean isArray = false;
						// One pass reads either a single primitive or a whole array. BEGIN_ARRAY
						// switches to list mode, each element is appended until END_ARRAY ends the
						// loop, and a primitive seen outside an array is stored and ends it at
						// once. Every JSON number becomes a Double, so [1, 2] reads as [1.0, 2.0],
						// which matches the Double casts in write.
						while (true) {
							JsonToken nextToken = jsonReader.peek();
							if (nextToken == JsonToken.BEGIN_ARRAY) {
								value = new ArrayList();
								jsonReader.beginArray();
								isArray = true;
							} else if (nextToken == JsonToken.END_ARRAY) {
								jsonReader.endArray();
								break;
							} else if (isArray && nextToken == JsonToken.NUMBER) {
								((List) value).add(jsonReader.nextDouble());
							} else if (isArray && nextToken == JsonToken.STRING) {
								((List) value).add(jsonReader.nextString());
							} else if (isArray && nextToken == JsonToken.BOOLEAN) {
								((List) value).add(jsonReader.nextBoolean());
							} else if (nextToken == JsonToken.NUMBER) {
								value = jsonReader.nextDouble();
								break;
							} else if (nextToken == JsonToken.STRING) {
								value = jsonReader.nextString();
								break;
							} else if (nextToken == JsonToken.BOOLEAN) {
								value = jsonReader.nextBoolean();
								break;
							} else {
								// Any other token, such as null or a nested object, is skipped:
								// outside an array this ends the value, while inside one the
								// element is dropped and reading goes on.
								jsonReader.skipValue();
								if (!isArray) {
									break;
								}
							}
						}
						break;
				}
			}
			jsonReader.endObject();

			return IntentExtra.create(key, valueType, value);
		} catch (Throwable t) {
			// Any parse failure is logged and turned into a null result, so callers must handle a
			// null extra.
			CampaignsLogger.log.error("Error reading Extra: " + t.getMessage());
			return null;
		}
	}
}
