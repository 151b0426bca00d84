/*
 * Reads and writes the JSON form of ConsentsRequestPayload2 as an object with the keys
 * "deviceName", "license" and "consents". The nested license and consents values are handed to
 * whatever adapters the given Gson instance returns for those types. Reading always builds a
 * ConsentsRequestPayload, whose superclass constructor throws NullPointerException when license or
 * consents is missing or JSON null. Unknown keys are skipped on read, and writing always emits the
 * three keys in the same order.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.my.MyAvastConsents;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ConsentsRequestPayload extends ConsentsRequestPayloadValue {

  /**
   * Constructor for json deserialization.
   */
  ConsentsRequestPayload(String deviceName, License license, MyAvastConsents consents) {
    super(deviceName, license, consents);
  }

  /**
   * TypeAdapter for @{@link ConsentsRequestPayload2} type.
   */
  public static final class ConsentsRequestPayloadTypeAdapter extends TypeAdapter<ConsentsRequestPayload2> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<License> licenseAdapter;
    private final TypeAdapter<MyAvastConsents> consentsAdapter;

    /**
     * The three delegate adapters are looked up once here and reused for every read and write.
     */
    public ConsentsRequestPayloadTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.licenseAdapter = gson.getAdapter(License.class);
      this.consentsAdapter = gson.getAdapter(MyAvastConsents.class);
    }

    @Override
    public void write(JsonWriter out, ConsentsRequestPayload2 value) throws IOException {
      writeRequest(out, value);
    }

    @Override
    public ConsentsRequestPayload2 read(JsonReader in) throws IOException {
      return readRequest(in);
    }

    public ConsentsRequestPayload2 readRequest(JsonReader in) throws IOException {
      // A JSON null in place of the whole object is consumed and turned into a null payload,
      // without calling beginObject.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String deviceName = null;
      License license = null;
      MyAvastConsents consents = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null field value is consumed and skipped, so that field keeps its null default. For
        // "license" or "consents" this makes the constructor below throw.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "deviceName": {
            deviceName = stringAdapter.read(in);
            break;
          }
          case "license": {
            license = licenseAdapter.read(in);
            break;
          }
          case "consents": {
            consents = consentsAdapter.read(in);
            break;
          }
          default: {
            // Unknown keys have their values skipped so that extra fields in the input do not stop
            // parsing.
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      // Keys may come in any order and a repeated key keeps its last value. If "license" or
      // "consents" never appeared, this throws NullPointerException.
      return new ConsentsRequestPayload(deviceName, license, consents);
    }

    public void writeRequest(JsonWriter out, ConsentsRequestPayload2 object) throws IOException {
      // A null payload is written as a JSON null value rather than as an empty object.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("deviceName");
      stringAdapter.write(out, object.getDeviceName());
      out.name("license");
      licenseAdapter.write(out, object.getLicense());
      out.name("consents");
      consentsAdapter.write(out, object.getConsents());
      out.endObject();
    }
  }
}
