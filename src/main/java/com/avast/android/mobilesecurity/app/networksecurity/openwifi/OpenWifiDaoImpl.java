/*
 * ORMLite DAO for OpenWifiModel rows that keeps one row per SSID. Every method catches
 * SQLException, logs it and returns a default (nothing saved, false, or 0), so callers never see
 * database errors.
 */
package com.avast.android.mobilesecurity.app.networksecurity.openwifi;

import com.avast.android.mobilesecurity.ormlite.dao.BaseNotifyingDao;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class OpenWifiDaoImpl extends BaseNotifyingDao<OpenWifiModel, Integer> implements OpenWifiDao {

    public OpenWifiDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, OpenWifiModel.class);
    }

    @Override
    public void saveConnection(String ssid, long lastTimeConnected) {
        // The SSID is passed as a bound SelectArg rather than pasted into the SQL text, so quotes
        // in a network name cannot break the query.
        final SelectArg ssidArg = new SelectArg();
        ssidArg.setValue(ssid);

        try {
            OpenWifiModel knownWifiModel = queryBuilder().where().eq(OpenWifiModel.COLUMN_SSID, ssidArg).queryForFirst();

            // Update-or-insert: an existing row only has its time replaced, which avoids breaking
            // the unique SSID column with a second insert.
            if (knownWifiModel != null) {
                knownWifiModel.setLastTimeConnected(lastTimeConnected); // update time
                update(knownWifiModel);
            } else {
                create(new OpenWifiModel(ssid, lastTimeConnected));
            }
        } catch (SQLException e) {
            FeatureNames.networkSecurity.error(e, "Failed to save known WiFi network: " + ssid);
        }
    }

    @Override
    public boolean isKnown(String ssid) {
        final SelectArg ssidArg = new SelectArg();
        ssidArg.setValue(ssid);

        try {
            OpenWifiModel knownWifiModel = queryBuilder().where().eq(OpenWifiModel.COLUMN_SSID, ssidArg).queryForFirst();

            return knownWifiModel != null;
        } catch (SQLException e) {
            FeatureNames.networkSecurity.error(e, "Can't get known open WiFi network.");
        }

        return false;
    }

    @Override
    public int countConnectedSince(long time) {
        try {
            // Counts rows strictly after time. With time 1000, rows at 1000 and 1500 give 1. The
            // long count is narrowed to int.
            return (int) queryBuilder().where().gt(OpenWifiModel.COLUMN_LAST_TIME_CONNECTED, time).countOf();
        } catch (SQLException e) {
            FeatureNames.networkSecurity.error(e, "Can't count connected open networks.");
        }

        return 0;
    }
}
