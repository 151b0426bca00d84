/*
 * Adds JSON conversion for Action on top of the value class; the constructor only forwards to the
 * parent. The nested ActionTypeAdapter streams an Action to and from a JSON object with fixed key
 * names, handing each property to an adapter obtained from Gson once. Reading fills one local per
 * key, skips unknown keys and explicit nulls, and ends by constructing AutoValue_Action. So the
 * parent's rule that id must be non-null also applies to parsed input.
 */
package com.avast.android.campaigns.data.pojo;

import com.avast.android.campaigns.data.pojo.notifications.Color;
import com.avast.android.campaigns.data.pojo.notifications.IntentExtra;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import com.google.gson.reflect.TypeToken;

abstract class $AutoValue_Action extends $$AutoValue_Action {

  $AutoValue_Action(
      String id,
      String title,
      String uri,
      String clazz,
      String titleExpanded,
      Color backgroundColor,
      String iconUrl,
      List<String> categories,
      List<IntentExtra> extras,
      boolean currentApp) {
    super(id, title, uri, clazz, titleExpanded, backgroundColor, iconUrl, categories, extras, currentApp);
  }

  /**
   * Created by Action.typeAdapter, which the campaigns adapter factory returns for Action and its
   * subtypes.
   */
  public static final class ActionTypeAdapter extends TypeAdapter<Action> {

    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Color> colorAdapter;
    private final TypeAdapter<List<String>> categoriesAdapter;
    private final TypeAdapter<List<IntentExtra>> extrasAdapter;
    private final TypeAdapter<Boolean> booleanAdapter;

    /**
     * Delegates are resolved through the passed Gson, so any adapter registered there for Color,
     * IntentExtra or String is used. getParameterized keeps the element types of List<String> and
     * List<IntentExtra>. getAdapter returns a wildcard adapter for such tokens, which is why the
     * casts are unchecked.
     */
    @SuppressWarnings("unchecked")
    public ActionTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.colorAdapter = gson.getAdapter(Color.class);
      this.categoriesAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.extrasAdapter = (TypeAdapter<List<IntentExtra>>) gson.getAdapter(TypeToken.getParameterized(List.class, IntentExtra.class));
      this.booleanAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * A null Action becomes JSON null. All ten keys are written in a fixed order; a null property
     * still goes to its delegate, and the JsonWriter's serializeNulls setting decides whether that
     * name/null pair appears.
     */
    public void writeAction(JsonWriter out, Action value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("id");
      stringAdapter.write(out, value.getId());
      out.name("title");
      stringAdapter.write(out, value.getTitle());
      out.name("uri");
      stringAdapter.write(out, value.getUri());
      out.name("clazz");
      stringAdapter.write(out, value.getClazz());
      out.name("titleExpanded");
      stringAdapter.write(out, value.getTitleExpanded());
      out.name("backgroundColor");
      colorAdapter.write(out, value.getBackgroundColor());
      out.name("iconUrl");
      stringAdapter.write(out, value.getIconUrl());
      out.name("categories");
      categoriesAdapter.write(out, value.getCategories());
      out.name("extras");
      extrasAdapter.write(out, value.getExtras());
      out.name("currentApp");
      // The primitive is boxed to reach the Boolean adapter.
      booleanAdapter.write(out, value.isCurrentApp());
      out.endObject();
    }

    /**
     * Expects either JSON null, returned as null, or an object. Keys may come in any order, and a
     * repeated key overwrites the earlier value.
     */
    public Action readAction(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String id = null;
      String title = null;
      String uri = null;
      String clazz = null;
      String titleExpanded = null;
      Color backgroundColor = null;
      String iconUrl = null;
      List<String> categories = null;
      List<IntentExtra> extras = null;
      // An absent or null currentApp reads as false.
      boolean currentApp = false;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Explicit nulls are consumed and skipped, leaving the local at its default. This also
        // keeps the Boolean adapter from returning a null that would fail to unbox into
        // currentApp.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = stringAdapter.read(in);
            continue;
          }
          case "title": {
            title = stringAdapter.read(in);
            continue;
          }
          case "uri": {
            uri = stringAdapter.read(in);
            continue;
          }
          case "clazz": {
            clazz = stringAdapter.read(in);
            continue;
          }
          case "titleExpanded": {
            titleExpanded = stringAdapter.read(in);
            continue;
          }
          case "backgroundColor": {
            backgroundColor = colorAdapter.read(in);
            continue;
          }
          case "iconUrl": {
            iconUrl = stringAdapter.read(in);
            continue;
          }
          case "categories": {
            categories = categoriesAdapter.read(in);
            continue;
          }
          case "extras": {
            extras = extrasAdapter.read(in);
            continue;
          }
          case "currentApp": {
            currentApp = booleanAdapter.read(in);
            continue;
          }
          // Unknown keys have their whole value skipped, nested content included, so extra fields
          // in the input do not stop parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // An object with no usable id, such as {"title":"x"}, makes this constructor throw
      // NullPointerException("Null id") instead of returning an Action.
      return new AutoValue_Action(
          id,
          title,
          uri,
          clazz,
          titleExpanded,
          backgroundColor,
          iconUrl,
          categories,
          extras,
          currentApp);
    }

    /**
     * write and read only forward to the named methods above.
     */
    @Override public void write(JsonWriter jsonWriter, Action action) throws IOException {
      writeAction(jsonWriter, action);
    }

    @Override public Action read(JsonReader jsonReader) throws IOException {
      return readAction(jsonReader);
    }
  }

}
