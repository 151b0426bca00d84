/*
 * Adds Gson streaming conversion on top of the value class $$AutoValue_NativeOverlay, whose
 * constructor it only forwards to. The nested NativeOverlayTypeAdapter fetches its String, Action,
 * Integer and Color adapters from the Gson instance once, at construction. write emits all eleven
 * keys in a fixed order. read accepts them in any order, keeps each in a local, and finally passes
 * the locals to AutoValue_NativeOverlay.
 */
package com.avast.android.campaigns.data.pojo.overlays;

import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.notifications.Color;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NativeOverlay extends $$AutoValue_NativeOverlay {

  $AutoValue_NativeOverlay(
      String overlayLayout,
      String title,
      String primaryBody,
      String secondaryBody,
      String image,
      Action primaryButtonAction,
      Action secondaryButtonAction,
      int discount,
      Color backgroundColor,
      String offerId,
      String offerSku) {
    super(
        overlayLayout,
        title,
        primaryBody,
        secondaryBody,
        image,
        primaryButtonAction,
        secondaryButtonAction,
        discount,
        backgroundColor,
        offerId,
        offerSku);
  }

  public static final class NativeOverlayTypeAdapter extends TypeAdapter<NativeOverlay> {
    // Shared by all String fields.
    private final TypeAdapter<String> stringAdapter;
    // Shared by the primary and secondary button actions.
    private final TypeAdapter<Action> actionAdapter;
    private final TypeAdapter<Integer> discountAdapter;
    private final TypeAdapter<Color> backgroundColorAdapter;

    public NativeOverlayTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.actionAdapter = gson.getAdapter(Action.class);
      this.discountAdapter = gson.getAdapter(Integer.class);
      this.backgroundColorAdapter = gson.getAdapter(Color.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, NativeOverlay object) throws IOException {
      // A null overlay becomes JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written even when its value is null. The null goes through the adapter, so
      // the JsonWriter's null setting decides whether the key appears in the output.
      jsonWriter.beginObject();
      jsonWriter.name("layout");
      stringAdapter.write(jsonWriter, object.getOverlayLayout());
      jsonWriter.name("title");
      stringAdapter.write(jsonWriter, object.getTitle());
      jsonWriter.name("bodyPrimary");
      stringAdapter.write(jsonWriter, object.getPrimaryBody());
      jsonWriter.name("bodySecondary");
      stringAdapter.write(jsonWriter, object.getSecondaryBody());
      jsonWriter.name("image");
      stringAdapter.write(jsonWriter, object.getImage());
      jsonWriter.name("buttonPrimaryAction");
      actionAdapter.write(jsonWriter, object.getPrimaryButtonAction());
      jsonWriter.name("buttonSecondaryAction");
      actionAdapter.write(jsonWriter, object.getSecondaryButtonAction());
      jsonWriter.name("discount");
      // getDiscount returns an int, which is boxed here for the Integer adapter.
      discountAdapter.write(jsonWriter, object.getDiscount());
      jsonWriter.name("backgroundColor");
      backgroundColorAdapter.write(jsonWriter, object.getBackgroundColor());
      jsonWriter.name("offerId");
      stringAdapter.write(jsonWriter, object.getOfferId());
      jsonWriter.name("offerSku");
      stringAdapter.write(jsonWriter, object.getOfferSku());
      jsonWriter.endObject();
    }

    @Override
    public NativeOverlay read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null overlay once the token has been consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // These are the defaults for keys absent from the JSON: null for every object value and 0
      // for discount. They go to AutoValue_NativeOverlay unchanged, with no check here that
      // required keys were present.
      String overlayLayout = null;
      String title = null;
      String primaryBody = null;
      String secondaryBody = null;
      String image = null;
      Action primaryButtonAction = null;
      Action secondaryButtonAction = null;
      int discount = 0;
      Color backgroundColor = null;
      String offerId = null;
      String offerSku = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A key with a JSON null value is consumed and skipped, leaving its default. This is also
        // what keeps the Integer from the discount adapter non-null when it is unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "layout": {
            overlayLayout = stringAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            title = stringAdapter.read(jsonReader);
            continue;
          }
          case "bodyPrimary": {
            primaryBody = stringAdapter.read(jsonReader);
            continue;
          }
          case "bodySecondary": {
            secondaryBody = stringAdapter.read(jsonReader);
            continue;
          }
          case "image": {
            image = stringAdapter.read(jsonReader);
            continue;
          }
          case "buttonPrimaryAction": {
            primaryButtonAction = actionAdapter.read(jsonReader);
            continue;
          }
          case "buttonSecondaryAction": {
            secondaryButtonAction = actionAdapter.read(jsonReader);
            continue;
          }
          case "discount": {
            discount = discountAdapter.read(jsonReader);
            continue;
          }
          case "backgroundColor": {
            backgroundColor = backgroundColorAdapter.read(jsonReader);
            continue;
          }
          case "offerId": {
            offerId = stringAdapter.read(jsonReader);
            continue;
          }
          case "offerSku": {
            offerSku = stringAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped, along with any nested object or array under them; if a known
          // key appears twice, the later value wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Argument order must follow the constructor's parameter order; several neighbouring
      // parameters share the String type, so a swap would still compile.
      return new AutoValue_NativeOverlay(
          overlayLayout,
          title,
          primaryBody,
          secondaryBody,
          image,
          primaryButtonAction,
          secondaryButtonAction,
          discount,
          backgroundColor,
          offerId,
          offerSku);
    }
  }
}
