/*
 * Contract to check, read and switch the cellular data connection.
 */
package ua.ixrorex.ams.pro.messages;

public interface MobileDataController {

    boolean isAvailable();

    boolean setEnabled(boolean enable);

    boolean isEnabled();
}
