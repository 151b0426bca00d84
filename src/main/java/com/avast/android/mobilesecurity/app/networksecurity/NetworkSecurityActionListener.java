/*
 * Callback for three per-item actions, each given the list position it applies to.
 */
package com.avast.android.mobilesecurity.app.networksecurity;

public interface NetworkSecurityActionListener {

    void onFirstAction(int position);

    void onSecondAction(int position);

    void onThirdAction(int position);

}
