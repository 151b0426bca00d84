/*
 * Data access for open Wi-Fi networks keyed by SSID: record a connection time, test whether an
 * SSID is stored, and count recent connections.
 */
package com.avast.android.mobilesecurity.app.networksecurity.openwifi;

import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;

public interface OpenWifiDao extends NotifyingDao<OpenWifiModel, Integer> {

    void saveConnection(String ssid, long lastTimeConnected);

    boolean isKnown(String ssid);

    int countConnectedSince(long time);

}
