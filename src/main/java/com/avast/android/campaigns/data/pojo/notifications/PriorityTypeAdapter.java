/*
 * Maps SafeGuardPriority to and from its integer number in JSON, and writes a null priority as
 * JSON null.
 */
package com.avast.android.campaigns.data.pojo.notifications;

import com.avast.android.notification.safeguard.SafeGuardPriority;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PriorityTypeAdapter extends TypeAdapter<SafeGuardPriority> {

    @Override
    public void write(JsonWriter jsonWriter, SafeGuardPriority priority) throws IOException {
        if (priority == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.value(priority.getNumber());
    }

    @Override
    public SafeGuardPriority read(JsonReader jsonReader) throws IOException {
        try {
            // Only an IOException falls back to SAFE_GUARD. Other exceptions, such as those
            // nextInt throws for a non-integer or null token, or any thrown by valueOf, reach the
            // caller.
            return SafeGuardPriority.valueOf(jsonReader.nextInt());
        } catch (IOException e) {
            return SafeGuardPriority.SAFE_GUARD;
        }
    }
}
