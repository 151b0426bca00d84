/*
 * Keeps one speed-check time record per network, identified by SSID and default gateway MAC, in an
 * ORMLite table. saveInfo upserts that record and findByNetwork loads it. getDateTime reads only
 * the record's time, through findByNetwork. Column names here are string literals rather than
 * model constants.
 */
package com.avast.android.mobilesecurity.networksecurity.db.dao;

import android.text.TextUtils;

import com.avast.android.mobilesecurity.networksecurity.db.model.WifiSpeedCheckInfo;
import com.avast.android.mobilesecurity.ormlite.dao.BaseNotifyingDao;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class WifiSpeedCheckInfoDaoImpl extends BaseNotifyingDao<WifiSpeedCheckInfo, Integer> implements
    WifiSpeedCheckDao {

    public WifiSpeedCheckInfoDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, WifiSpeedCheckInfo.class);
    }

    @Override
    public WifiSpeedCheckInfo saveInfo(WifiSpeedCheckInfo info) throws SQLException {

        // The lookup leaves out the time, so an existing row for the same network is reused
        // instead of a second row being added.
        Where<WifiSpeedCheckInfo, Integer> where = queryBuilder().where();
        where.eq("network_ssid", new SelectArg(info.getNetworkSsid())).and()
            .eq("default_gateway_mac", info.getDefaultGatewayMac());

        WifiSpeedCheckInfo firstInfo = where.queryForFirst();
        if (firstInfo != null) {

            // Rewrites the stored row under its own id only when the time differs; an equal time
            // returns the stored instance unchanged.
            if (firstInfo.getDateTime() != info.getDateTime()) {

                // The ids are auto generated, so the ids must be the same after newObject -> oldObject assignation
                WifiSpeedCheckInfo updatedInfo = new WifiSpeedCheckInfo(firstInfo.getId(), info);
                update(updatedInfo);
                return updatedInfo;
            }

            return firstInfo;
        }

        create(info);
        return info;
    }

    @Override
    public Long getDateTime(String networkSsid, String defaultGatewayMac) throws SQLException {

        WifiSpeedCheckInfo info = findByNetwork(networkSsid, defaultGatewayMac);
        // Returns null when no record exists, or when either key is null or empty, because
        // findByNetwork returns null in both cases.
        return info != null ? Long.valueOf(info.getDateTime()) : null;
    }

    @Override
    public WifiSpeedCheckInfo findByNetwork(String networkSsid, String defaultGatewayMac) throws SQLException {

        if (TextUtils.isEmpty(networkSsid) || TextUtils.isEmpty(defaultGatewayMac)) {
            return null;
        }

        return queryBuilder().where()
            .eq("network_ssid", new SelectArg(networkSsid))
            .and()
            .eq("default_gateway_mac", defaultGatewayMac)
            .queryForFirst();
    }
}
