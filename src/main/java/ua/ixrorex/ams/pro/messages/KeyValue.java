/*
 * Holds a key and value string pair, set only in the constructor.
 */
package ua.ixrorex.ams.pro.messages;

public class KeyValue {

    private final String key;
    private final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
