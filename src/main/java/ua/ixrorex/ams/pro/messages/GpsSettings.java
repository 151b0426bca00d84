/*
 * Contract for reporting whether GPS location is switched on.
 */
package ua.ixrorex.ams.pro.messages;

public interface GpsSettings {

    boolean isEnabled();
}
