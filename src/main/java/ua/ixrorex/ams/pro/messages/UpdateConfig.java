/*
 * Holds url, data, version and signature strings, either given directly or parsed from key=value
 * text lines; signature is set only through its setter.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Scanner;

public class UpdateConfig {

    private String url;
    private String data;
    private String version;
    private String signature;

    public UpdateConfig(String url, String data, String version) {
        this.url = url;
        this.data = data;
        this.version = version;
    }

    /**
     * Lines must start exactly with url=, version= or data=, and the rest is trimmed, so "version=
     * 3 " gives "3". Other lines are ignored, a repeated key keeps its last value, and keys never
     * seen stay null.
     */
    public UpdateConfig(char[] buf) {
        String s = new String(buf);
        Scanner s1 = new Scanner(s);
        while (s1.hasNextLine()) {
            s = s1.nextLine();
            if (s.startsWith("url="))
                this.url = s.substring(4).trim();
            else if (s.startsWith("version="))
                this.version = s.substring(8).trim();
            else if (s.startsWith("data="))
                this.data = s.substring(5).trim();
        }
        s1.close();
    }

    public String getVersion() {
        return version;
    }

    public String getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

}
