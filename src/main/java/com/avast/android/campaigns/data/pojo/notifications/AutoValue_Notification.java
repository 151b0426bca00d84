/*
 * Implements the concrete notification value and its Gson adapter. The constructor passes its
 * eighteen arguments straight to NotificationBase, which stores them and enforces the required
 * ones. NotificationTypeAdapter fetches one delegate adapter per field type from a Gson instance,
 * once. Its write emits every field under a fixed JSON name. Its read gathers named values into
 * locals in whatever order they arrive, then builds a single instance from them.
 */
package com.avast.android.campaigns.data.pojo.notifications;

import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.notification.safeguard.SafeGuardPriority;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import com.google.gson.reflect.TypeToken;

final class AutoValue_Notification extends NotificationBase {

  AutoValue_Notification(
      String id,
      int systemNotificationId,
      String systemNotificationTag,
      int notificationCategory,
      SafeGuardPriority priority,
      Boolean isRich,
      Boolean isSafeGuard,
      Color backgroundColor,
      String title,
      String body,
      String bodyExpanded,
      String iconUrl,
      Color iconBackground,
      String subIconUrl,
      Color subIconBackground,
      String bigImageUrl,
      Action actionClick,
      List<Action> actions) {
    super(
        id,
        systemNotificationId,
        systemNotificationTag,
        notificationCategory,
        priority,
        isRich,
        isSafeGuard,
        backgroundColor,
        title,
        body,
        bodyExpanded,
        iconUrl,
        iconBackground,
        subIconUrl,
        subIconBackground,
        bigImageUrl,
        actionClick,
        actions);
  }

  public static final class NotificationTypeAdapter extends TypeAdapter<Notification2> {

    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Integer> integerAdapter;
    private final TypeAdapter<SafeGuardPriority> priorityAdapter;
    private final TypeAdapter<Boolean> booleanAdapter;
    private final TypeAdapter<Color> colorAdapter;
    private final TypeAdapter<Action> actionAdapter;
    private final TypeAdapter<List<Action>> actionListAdapter;

    /**
     * The delegates come from the given Gson, so nested colours, priorities and actions use
     * whatever adapters that instance has registered. The list adapter needs a parameterized
     * TypeToken because List<Action>.class cannot be written, hence the cast.
     */
    public NotificationTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.integerAdapter = gson.getAdapter(Integer.class);
      this.priorityAdapter = gson.getAdapter(SafeGuardPriority.class);
      this.booleanAdapter = gson.getAdapter(Boolean.class);
      this.colorAdapter = gson.getAdapter(Color.class);
      this.actionAdapter = gson.getAdapter(Action.class);
      this.actionListAdapter = (TypeAdapter<List<Action>>) gson.getAdapter(TypeToken.getParameterized(List.class, Action.class));
    }

    @Override
    public void write(JsonWriter jsonWriter, Notification2 object) throws IOException {
      // A null notification becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // These names must match the cases in read. The JSON keys tag and category differ from the
      // constructor parameter names systemNotificationTag and notificationCategory.
      jsonWriter.name("id");
      stringAdapter.write(jsonWriter, object.id());
      jsonWriter.name("systemNotificationId");
      // The int accessor is boxed to Integer to go through the delegate adapter.
      integerAdapter.write(jsonWriter, object.systemNotificationId());
      jsonWriter.name("tag");
      stringAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("category");
      integerAdapter.write(jsonWriter, object.category());
      jsonWriter.name("priority");
      priorityAdapter.write(jsonWriter, object.priority());
      jsonWriter.name("rich");
      booleanAdapter.write(jsonWriter, object.rich());
      jsonWriter.name("safeGuard");
      booleanAdapter.write(jsonWriter, object.safeGuard());
      jsonWriter.name("backgroundColor");
      colorAdapter.write(jsonWriter, object.backgroundColor());
      jsonWriter.name("title");
      stringAdapter.write(jsonWriter, object.title());
      jsonWriter.name("body");
      stringAdapter.write(jsonWriter, object.body());
      jsonWriter.name("bodyExpanded");
      stringAdapter.write(jsonWriter, object.bodyExpanded());
      jsonWriter.name("iconUrl");
      stringAdapter.write(jsonWriter, object.iconUrl());
      jsonWriter.name("iconBackground");
      colorAdapter.write(jsonWriter, object.iconBackground());
      jsonWriter.name("subIconUrl");
      stringAdapter.write(jsonWriter, object.subIconUrl());
      jsonWriter.name("subIconBackground");
      colorAdapter.write(jsonWriter, object.subIconBackground());
      jsonWriter.name("bigImageUrl");
      stringAdapter.write(jsonWriter, object.bigImageUrl());
      jsonWriter.name("actionClick");
      actionAdapter.write(jsonWriter, object.actionClick());
      jsonWriter.name("actions");
      actionListAdapter.write(jsonWriter, object.actions());
      jsonWriter.endObject();
    }

    @Override
    public Notification2 read(JsonReader jsonReader) throws IOException {
      // A JSON null at this position yields null without building an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent keys keep these defaults: null for objects and 0 for the two ints. The constructor
      // then throws NullPointerException if id, rich, safeGuard or actionClick was never set. For
      // example, an object holding only an id fails with Null isRich.
      String id = null;
      int systemNotificationId = 0;
      String systemNotificationTag = null;
      int notificationCategory = 0;
      SafeGuardPriority priority = null;
      Boolean isRich = null;
      Boolean isSafeGuard = null;
      Color backgroundColor = null;
      String title = null;
      String body = null;
      String bodyExpanded = null;
      String iconUrl = null;
      Color iconBackground = null;
      String subIconUrl = null;
      Color subIconBackground = null;
      String bigImageUrl = null;
      Action actionClick = null;
      List<Action> actions = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and treated like a missing key, so "title": null leaves
        // title null and "category": null leaves it 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = stringAdapter.read(jsonReader);
            break;
          }
          case "systemNotificationId": {
            // The Integer from the delegate unboxes into the int local; null values never get here
            // because they are skipped above.
            systemNotificationId = integerAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            systemNotificationTag = stringAdapter.read(jsonReader);
            break;
          }
          case "category": {
            notificationCategory = integerAdapter.read(jsonReader);
            break;
          }
          case "priority": {
            priority = priorityAdapter.read(jsonReader);
            break;
          }
          case "rich": {
            isRich = booleanAdapter.read(jsonReader);
            break;
          }
          case "safeGuard": {
            isSafeGuard = booleanAdapter.read(jsonReader);
            break;
          }
          case "backgroundColor": {
            backgroundColor = colorAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = stringAdapter.read(jsonReader);
            break;
          }
          case "body": {
            body = stringAdapter.read(jsonReader);
            break;
          }
          case "bodyExpanded": {
            bodyExpanded = stringAdapter.read(jsonReader);
            break;
          }
          case "iconUrl": {
            iconUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "iconBackground": {
            iconBackground = colorAdapter.read(jsonReader);
            break;
          }
          case "subIconUrl": {
            subIconUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "subIconBackground": {
            subIconBackground = colorAdapter.read(jsonReader);
            break;
          }
          case "bigImageUrl": {
            bigImageUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "actionClick": {
            actionClick = actionAdapter.read(jsonReader);
            break;
          }
          case "actions": {
            actions = actionListAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested objects and arrays included, so extra JSON
          // fields are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs every member consumed, which the loop ensures by running until hasNext is
      // false.
      jsonReader.endObject();
      // The argument order must follow the constructor's parameters. Several neighbouring
      // parameters share a type, so a swap would still compile but put values in the wrong fields.
      return new AutoValue_Notification(
          id,
          systemNotificationId,
          systemNotificationTag,
          notificationCategory,
          priority,
          isRich,
          isSafeGuard,
          backgroundColor,
          title,
          body,
          bodyExpanded,
          iconUrl,
          iconBackground,
          subIconUrl,
          subIconBackground,
          bigImageUrl,
          actionClick,
          actions);
    }
  }
}
