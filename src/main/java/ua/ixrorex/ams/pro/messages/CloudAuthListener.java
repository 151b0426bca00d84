/*
 * Callbacks that receive a cloud connector when it connects, disconnects, or has its access
 * revoked.
 */
package ua.ixrorex.ams.pro.messages;

public interface CloudAuthListener {

	void onConnected(com.avast.android.lib.cloud.c connector);

	void onDisconnected(com.avast.android.lib.cloud.c connector);

	void onRevoked(com.avast.android.lib.cloud.c connector);
}
