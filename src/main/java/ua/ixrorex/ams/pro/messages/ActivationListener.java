/*
 * Single-method callback contract that hands implementers a uid and an msisdn string.
 */
package ua.ixrorex.ams.pro.messages;

public interface ActivationListener {

    void onActivated(String uid, String msisdn);

}
