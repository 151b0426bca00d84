/*
 * Converts Color to and from JSON strings. write emits the # hex form from toHexString as a quoted
 * raw value. read hands a non-empty string to CampaignUtils.parseColor and wraps the resulting
 * int.
 */
package com.avast.android.campaigns.data.pojo.notifications;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ua.ixrorex.ams.pro.messages.CampaignUtils;

public class ColorTypeAdapter extends TypeAdapter<Color> {
    @Override
    public void write(JsonWriter out, Color color) throws IOException {
        if (color == null) {
            out.nullValue();
            return;
        }
        out.jsonValue("\"" + color.toHexString() + "\"");
    }

    @Override
    public Color read(JsonReader in) throws IOException {
        String colorString = in.nextString();
        // An empty string yields null, with no parse attempt.
        if (TextUtils.isEmpty(colorString)) {
            return null;
        }
        int color = CampaignUtils.parseColor(colorString);
        return Color.create(color);
    }
}
