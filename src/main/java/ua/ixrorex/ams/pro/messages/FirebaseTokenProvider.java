/*
 * Implements TokenProvider by returning the result of a call on the FirebaseInstanceId singleton.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseTokenProvider implements TokenProvider {

    @Override
    public String getToken() {
        return FirebaseInstanceId.getInstance().d();
    }
}
