package com.avast.android.sdk.engine.obfuscated;

public class Request2 {

    /*
     * key is request identifier
     */
    private final String key;
    private String label;
    private String value;
    /**
     * New requests are enabled unless create() says otherwise; label and value stay null until
     * setLabelAndValue.
     */
    private boolean enabled = true;

    /*
     * Create new request with given key.
     */
    private Request2(String key) {
        this.key = key;
    }

    /*
     * Create new request with specific key and enabled flag.
     */
    public static Request2 create(String key, boolean enabled) {
        Request2 r = new Request2(key);
        r.enabled = enabled;
        return r;
    }

    /**
     * Label and value are always set together.
     */
    public void setLabelAndValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
    
    /* request identifier */
    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
