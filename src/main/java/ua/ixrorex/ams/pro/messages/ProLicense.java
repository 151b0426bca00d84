/*
 * Concrete License that a hand-written Gson TypeAdapter produces and consumes. Writing emits the
 * keys "type", "walletKey", "containerId", "orderId" and "licenseNumber" in that fixed order,
 * taking the values from the License getters. Reading collects those keys in any order, ignores
 * unknown keys and null values, and always builds a ProLicense. A missing or null "type" makes
 * LicenseValue's constructor throw NullPointerException.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ProLicense extends LicenseValue {

  /**
   * Constructor for json deserialization.
   */
  ProLicense(String licenseType, String walletKey, String containerId, String orderId, String licenseNumber) {
    super(licenseType, walletKey, containerId, orderId, licenseNumber);
  }

  /**
   * TypeAdapter for @{@link License} type.
   */
  public static final class LicenseTypeAdapter extends TypeAdapter<License> {
    /**
     * A single String adapter serves all five fields, because every license value is a string.
     */
    private final TypeAdapter<String> stringAdapter;

    public LicenseTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, License value) throws IOException {
      writeLicense(out, value);
    }

    @Override
    public License read(JsonReader in) throws IOException {
      return readLicense(in);
    }

    /**
     * Accepts any License implementation, because the values come from the getters rather than
     * from ProLicense fields.
     */
    public void writeLicense(JsonWriter out, License object) throws IOException {
      // A null License is written as a JSON null value.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("type");
      stringAdapter.write(out, object.getLicenseType());
      out.name("walletKey");
      stringAdapter.write(out, object.getWalletKey());
      out.name("containerId");
      stringAdapter.write(out, object.getContainerId());
      out.name("orderId");
      stringAdapter.write(out, object.getOrderId());
      out.name("licenseNumber");
      stringAdapter.write(out, object.getLicenseNumber());
      out.endObject();
    }

    public License readLicense(JsonReader in) throws IOException {
      // A JSON null in place of the object is consumed and read as a null License.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String licenseType = null;
      String walletKey = null;
      String containerId = null;
      String orderId = null;
      String licenseNumber = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value leaves its variable null. For "type" this means construction below fails,
        // because licenseType is required.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            licenseType = stringAdapter.read(in);
            break;
          }
          case "walletKey": {
            walletKey = stringAdapter.read(in);
            break;
          }
          case "containerId": {
            containerId = stringAdapter.read(in);
            break;
          }
          case "orderId": {
            orderId = stringAdapter.read(in);
            break;
          }
          case "licenseNumber": {
            licenseNumber = stringAdapter.read(in);
            break;
          }
          default: {
            // Values of unrecognised keys are skipped so that parsing continues past them.
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      // The result is always a ProLicense, whatever License subclass was originally written.
      return new ProLicense(licenseType, walletKey, containerId, orderId, licenseNumber);
    }
  }
}
