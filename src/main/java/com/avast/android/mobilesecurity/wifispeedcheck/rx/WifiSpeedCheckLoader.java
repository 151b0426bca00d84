/*
 * Loads the stored speed check for one network, looked up by SSID and gateway MAC, and wraps it
 * with that network in a WifiSpeedCheckRecord. It is a DaoObservingSource over the speed check
 * DAO, which the repository passes to Observable.create.
 */
package com.avast.android.mobilesecurity.wifispeedcheck.rx;

import com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.WifiSpeedCheckInfo;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkInfo2;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.sql.SQLException;

import ua.ixrorex.ams.pro.messages.DaoObservingSource;
import ua.ixrorex.ams.pro.messages.FeatureNames;

@AutoFactory
public class WifiSpeedCheckLoader extends DaoObservingSource<WifiSpeedCheckRecord> {

    private final WifiSpeedCheckDao dao;

    private final NetworkInfo2 checkRequest;

    private final NotifyingDao[] daos;

    /**
     * The request is supplied for each loader, and the DAO comes through
     * WifiSpeedCheckLoaderFactory.
     */
    public WifiSpeedCheckLoader(NetworkInfo2 checkRequest, @Provided WifiSpeedCheckDao dao) {
        this.dao = dao;
        this.checkRequest = checkRequest;
        // The array is built once, and getDaos returns that same instance on every call.
        this.daos = new NotifyingDao[]{this.dao};
    }

    @Override
    protected WifiSpeedCheckRecord getValue() {
        try {
            String ssid = checkRequest.getSsid();
            String gatewayMac = checkRequest.getGatewayMac();
            WifiSpeedCheckInfo speedCheckInfo = dao.findByNetwork(ssid, gatewayMac);
            return new WifiSpeedCheckRecord(checkRequest, speedCheckInfo);
        } catch (SQLException ex) {
            FeatureNames.microFeature.error(ex, "Failed to load data from WifiSpeedCheckInfo table.");
            return null;
        }
    }

    @Override
    protected NotifyingDao[] getDaos() {
        return daos;
    }
}
