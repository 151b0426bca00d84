/*
 * Turns the settings entries of a policies report into a read-only map. Each key's text maps to
 * the entry's text, boolean, int, long or byte value, and the map is built once in the
 * constructor.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PolicyMap {
    private Map<String, Object> settings;

    public PolicyMap(ProtoMessages.Report policiesReport) {
        loadSettings(policiesReport);
    }

    private void loadSettings(ProtoMessages.Report policiesReport) {
        Map<String, Object> settings = new HashMap<>();
        // When the body has no settings, the field is left null rather than set to an empty map.
        if (!policiesReport.getBody().hasSettings()) {
            return;
        }

        // A later entry with the same key replaces an earlier one; an entry with none of the five
        // value kinds is skipped.
        for (ProtoMessages.KeyValue setting : policiesReport.getBody().getSettings().getEntriesList()) {
            if (setting.hasTextValue()) {
                settings.put(setting.getKey().getText(), setting.getTextValue().getText());
            } else if (setting.hasBoolValue()) {
                settings.put(setting.getKey().getText(), setting.getBoolValue());
            } else if (setting.hasIntValue()) {
                settings.put(setting.getKey().getText(), setting.getIntValue());
            } else if (setting.hasLongValue()) {
                settings.put(setting.getKey().getText(), setting.getLongValue());
            } else if (setting.hasByteValue()) {
                // If the getter returns a wider number, the cast keeps only the low eight bits, so
                // 300 would be stored as 44.
                settings.put(setting.getKey().getText(), Byte.valueOf((byte) setting.getByteValue()));
            }
        }

        this.settings = Collections.unmodifiableMap(settings);
    }
}
