/*
 * Holds the shared Logger whose messages carry the IpInfo tag.
 */
package ua.ixrorex.ams.pro.messages;

public class  IpInfoLog {
    public static final Logger LOG = new Logger("IpInfo");
}
