/*
 * Wraps one Gson instance and one target class to read objects of that class from JSON strings and
 * to write them to JSON files.
 */
package com.avast.android.campaigns.data.parser;

import com.avast.android.campaigns.CampaignsLogger;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import ua.ixrorex.ams.pro.messages.CloseUtils;

/**
 * Parses json strings and writes objects to json files.
 */
public class JsonFileParser<T> {

    private final Gson gson;
    private final Class<T> type;

    public JsonFileParser(Gson gson, Class<T> type) {
        this.gson = gson;
        this.type = type;
    }

    /**
     * Only JsonSyntaxException becomes a logged null; other runtime exceptions from Gson reach the
     * caller.
     */
    public T parse(String json) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            CampaignsLogger.log.error(e, "Not parsable json: " + json);
        }
        return null;
    }

    /**
     * Opening the FileWriter replaces the file's existing content. True comes back only after
     * serialization and flush both succeed; an IOException is logged with the path and yields
     * false. The writer goes to closeQuietly in finally on every path, even when it is still null.
     */
    public boolean writeToFile(File file, T objectToWrite) {
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            gson.toJson(objectToWrite, type, writer);
            writer.flush();
            return true;
        } catch (IOException e) {
            CampaignsLogger.log.error("MessagingParser: Cannot write to: " + file);
        } finally {
            CloseUtils.closeQuietly(writer);
        }
        return false;
    }
}
