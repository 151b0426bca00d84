/*
 * Holds a shared Logger created with the name avast-partner.
 */
package ua.ixrorex.ams.pro.messages;

public class PartnerLog {
    public static final Logger LOG = new Logger(
            "avast-partner");
}
