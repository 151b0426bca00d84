/*
 * Receives a call when a view is entered and another when it is left.
 */
package ua.ixrorex.ams.pro.messages;

public interface ViewStateListener {
    void onEnter();
    void onExit();
}
