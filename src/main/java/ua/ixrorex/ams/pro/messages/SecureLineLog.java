/*
 * Holds the single shared logger, tagged SecureLine-SDK, that the other classes log through.
 */
package ua.ixrorex.ams.pro.messages;

public class SecureLineLog {
    public static final Logger logger = new Logger("SecureLine-SDK");
}
