/*
 * Keeps the latest configuration as one JSON text file in an app-private directory and reads it
 * back as a Gson JsonObject. saveConfig writes only non-empty text; loadConfig returns null for a
 * missing context or file, read errors or content that is not a JSON object, and deletes the file
 * only in that last case so it is not parsed again.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.shepherd2.Shepherd2Log;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ConfigFileStore {
    public ConfigFileStore() {
    }

    public static void saveConfig(Context context, String jsonString) {
        // A null context or empty text skips the write, leaving any earlier file in place.
        if(context != null && !TextUtils.isEmpty(jsonString)) {
            File configFile = getConfigFile(context);

            try {
                FileUtils.overwriteString(configFile, jsonString);
            } catch (IOException e) {
                Shepherd2Log.log.error(e, "Unable to store shepherd2 config file");
            }

        }
    }

    public static JsonObject loadConfig(Context context) {
        JsonObject json = null;
        if(context == null) {
            return json;
        } else {
            File configFile = getConfigFile(context);
            if(!configFile.exists()) {
                return json;
            } else {
                FileInputStream fis = null;

                try {
                    fis = new FileInputStream(configFile);
                    byte[] bytes = StreamUtils.streamToBytes(fis);
                    // The file is decoded as UTF-8; getAsJsonObject throws IllegalStateException
                    // when the top-level value is an array or primitive.
                    json = (new JsonParser()).parse(new String(bytes, "UTF-8")).getAsJsonObject();
                } catch (FileNotFoundException e) {
                    Shepherd2Log.log.error(e, e.getMessage());
                    json = null;
                    return json;
                } catch (IOException e) {
                    Shepherd2Log.log.error(e, e.getMessage());
                    json = null;
                    return json;
                } catch (JsonSyntaxException | IllegalStateException e) {
                    Shepherd2Log.log.error(e, e.getMessage());
                    configFile.delete();
                    json = null;
                    return json;
                } finally {
                    if(fis != null) {
                        try {
                            fis.close();
                        } catch (IOException ignored) {
                            ;
                        }
                    }

                }

                return json;
            }
        }
    }

    private static File getConfigFile(Context context) {
        // getDir creates the directory if needed; mode 0 is Context.MODE_PRIVATE, so only this app
        // can read it.
        File directory = context.getDir("shepherd2", 0);
        return new File(directory, "shepherd2.config");
    }
}
