/*
 * Receives a login outcome: success with info pairs, an error code, or an error message.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public interface LoginCallback extends BaseCallback {

    void onSuccess(AvastAccount account, List<KeyValue> info);

    void onErrorCode(AvastAccount account, int errorCode);

    void onError(String error);

}
