/*
 * Stores per-network promo records in an ORMLite table, with each row keyed by SSID, default
 * gateway MAC and promo type. saveResult inserts a record when no row matches that key. setIgnored
 * rewrites the ignored column of the matching rows in place. findByNetwork reads every promo type
 * recorded for one network. The SSID is always bound as a SelectArg placeholder rather than
 * written into the SQL text.
 */
package com.avast.android.mobilesecurity.networksecurity.db.dao;

import android.text.TextUtils;

import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityPromoResult;
import com.avast.android.mobilesecurity.ormlite.dao.BaseNotifyingDao;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class NetworkSecurityPromoResultDaoImpl extends BaseNotifyingDao<NetworkSecurityPromoResult, Integer>
    implements PromoResultDao {

    public NetworkSecurityPromoResultDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, NetworkSecurityPromoResult.class);
    }

    /**
     * Looks up a row with the same SSID, gateway MAC and promo type, and inserts the result if
     * there is none. A match is replaced, by a delete and then an insert, only when its
     * isIgnored() yields null. Otherwise the stored row and its ignored flag are kept, and the new
     * result is not written.
     */
    @Override
    public void saveResult(NetworkSecurityPromoResult result) throws SQLException {

        NetworkSecurityPromoResult existingResult = queryBuilder()
            .where()
            .eq(NetworkSecurityPromoResult.COLUMN_NETWORK_SSID, new SelectArg(result.getNetworkSsid()))
            .and()
            .eq(NetworkSecurityPromoResult.COLUMN_DEFAULT_GATEWAY_MAC, result.getDefaultGatewayMac())
            .and()
            .eq(NetworkSecurityPromoResult.COLUMN_PROMO_TYPE, result.getPromoType())
            .queryForFirst();

        if (existingResult == null) {
            create(result);
        } else if (existingResult.isIgnored() == null) {
            delete(existingResult);
            create(result);
        }
    }

    @Override
    public void setIgnored(String networkSsid, String defaultGatewayMac, int promoType, boolean ignored)
        throws SQLException {

        // A null or empty SSID or MAC makes the call a no-op, so no update runs on a partial key.
        if (TextUtils.isEmpty(networkSsid) || TextUtils.isEmpty(defaultGatewayMac)) {
            return;
        }

        // Updates every row that matches all three keys, not only the first; if nothing matches,
        // nothing changes.
        UpdateBuilder<NetworkSecurityPromoResult, Integer> updateBuilder = updateBuilder();
        updateBuilder.updateColumnValue(NetworkSecurityPromoResult.COLUMN_IGNORED, ignored);

        updateBuilder.where()
            .eq(NetworkSecurityPromoResult.COLUMN_NETWORK_SSID, new SelectArg(networkSsid))
            .and()
            .eq(NetworkSecurityPromoResult.COLUMN_DEFAULT_GATEWAY_MAC, defaultGatewayMac)
            .and()
            .eq(NetworkSecurityPromoResult.COLUMN_PROMO_TYPE, promoType);

        updateBuilder.update();
    }

    @Override
    public List<NetworkSecurityPromoResult> findByNetwork(String networkSsid, String defaultGatewayMac)
        throws SQLException {

        // Returns null, not an empty list, when either key is null or empty, so callers must
        // handle both.
        if (TextUtils.isEmpty(networkSsid) || TextUtils.isEmpty(defaultGatewayMac)) {
            return null;
        }

        return queryBuilder()
            .where()
            .eq(NetworkSecurityPromoResult.COLUMN_NETWORK_SSID, new SelectArg(networkSsid))
            .and()
            .eq(NetworkSecurityPromoResult.COLUMN_DEFAULT_GATEWAY_MAC, defaultGatewayMac)
            .query();
    }
}
