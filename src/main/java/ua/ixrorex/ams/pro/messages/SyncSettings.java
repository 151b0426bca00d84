/*
 * Contract for reading and setting the device-wide automatic sync switch.
 */
package ua.ixrorex.ams.pro.messages;

public interface SyncSettings {

    void setMasterSyncAutomatically(boolean sync);

    boolean getMasterSyncAutomatically();

}
