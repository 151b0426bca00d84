/*
 * Persists network scan findings in an ORMLite table. Each row records one issue type found by one
 * scan type on one network, and a network is identified by its SSID plus its default gateway MAC.
 * saveResult acts as an upsert on that four-part key, findByNetwork returns all findings for a
 * network, and deleteByNetwork removes them.
 */
package com.avast.android.mobilesecurity.networksecurity.db.dao;

import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.ormlite.dao.BaseNotifyingDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class NetworkSecurityResultDaoImpl extends BaseNotifyingDao<NetworkSecurityResult, Integer> implements
    NetworkSecurityResultDao {

    public NetworkSecurityResultDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, NetworkSecurityResult.class);
    }

    @Override
    public NetworkSecurityResult saveResult(NetworkSecurityResult result) throws SQLException {

        // The match key is SSID, gateway MAC, scan type and issue type; issue info is left out of
        // the key so that it can be compared below.
        Where<NetworkSecurityResult, Integer> where = queryBuilder().where();
        where.eq(NetworkSecurityResult.COLUMN_NETWORK_SSID, new SelectArg(result.getNetworkSsid()))
            .and()
            .eq(NetworkSecurityResult.COLUMN_DEFAULT_GATEWAY_MAC, result.getDefaultGatewayMac())
            .and()
            .eq(NetworkSecurityResult.COLUMN_SCAN_TYPE, result.getScanType())
            .and()
            .eq(NetworkSecurityResult.COLUMN_ISSUE_TYPE, result.getIssueType());

        // Only the first matching row is considered, and queryForFirst returns null when there is
        // none.
        NetworkSecurityResult firstResult = where.queryForFirst();
        if (firstResult != null) {

            String firstIssueInfo = firstResult.getIssueInfo();
            String secondIssueInfo = result.getIssueInfo();

            // Compares issue info with null handling. For example, stored "x" against new null,
            // null against "x", or "x" against "y" each trigger an update. Null against null, or
            // "x" against "x", falls through and returns the stored row.
            if ((firstIssueInfo != null && secondIssueInfo != null && !firstIssueInfo.equals(secondIssueInfo))
                || (firstIssueInfo != null && secondIssueInfo == null)
                || (firstIssueInfo == null && secondIssueInfo != null)) {

                // The ids are auto generated, so the ids must be the same after newObject -> oldObject assignation
                NetworkSecurityResult updatedResult = new NetworkSecurityResult(firstResult.getId(), result);
                update(updatedResult);
                return updatedResult;
            }

            // Issue info unchanged, keep the stored result
            return firstResult;
        }

        // ORMLite's create writes the generated id into the passed object, so the returned
        // instance carries its new row id.
        create(result);
        return result;
    }

    @Override
    public List<NetworkSecurityResult> findByNetwork(String networkSsid, String defaultGatewayMac) throws SQLException {
        return queryBuilder().where()
            .eq(NetworkSecurityResult.COLUMN_NETWORK_SSID, new SelectArg(networkSsid))
            .and()
            .eq(NetworkSecurityResult.COLUMN_DEFAULT_GATEWAY_MAC, defaultGatewayMac)
            .query();
    }

    @Override
    public int deleteByNetwork(String networkSsid, String defaultGatewayMac) throws SQLException {

        DeleteBuilder<NetworkSecurityResult, Integer> deleteBuilder = deleteBuilder();
        deleteBuilder.where().eq(NetworkSecurityResult.COLUMN_NETWORK_SSID, new SelectArg(networkSsid)).and()
                .eq(NetworkSecurityResult.COLUMN_DEFAULT_GATEWAY_MAC, defaultGatewayMac);

        // Returns the number of deleted rows, which is 0 when the network had no findings.
        return deleteBuilder.delete();
    }
}
