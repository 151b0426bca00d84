/*
 * Callback that receives a changed VpnSession.
 */
package ua.ixrorex.ams.pro.messages;

public interface VpnSessionListener {
    void onSessionChanged(VpnSession session);
}
