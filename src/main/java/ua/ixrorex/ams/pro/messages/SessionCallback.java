/*
 * Callback told when the user signs in or out.
 */
package ua.ixrorex.ams.pro.messages;

public interface SessionCallback extends BaseCallback {

    void onSignedOut();

    void onSignedIn();

}
