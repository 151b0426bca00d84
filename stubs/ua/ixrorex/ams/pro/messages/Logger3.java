/*
 * Stand-in for the photo vault library's logger interface (no registry serves the library): the app
 * hands an implementation to VaultManager2 when it sets the vault up.
 */
package ua.ixrorex.ams.pro.messages;

public interface Logger3 {

    void debug(String tag);

    void debug(String tag, String msg);

    void warn(String tag);

    void error(String tag);
}
