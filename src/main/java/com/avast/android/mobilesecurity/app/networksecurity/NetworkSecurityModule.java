/*
 * Dagger module supplying the known-Wi-Fi and open-Wi-Fi data access objects as singletons, each
 * obtained from its own database helper by model class. A SQLException while creating either one
 * is rethrown as an unchecked exception, so the failure surfaces during injection instead of
 * handing out a null DAO.
 */
package com.avast.android.mobilesecurity.app.networksecurity;

import com.avast.android.mobilesecurity.app.networksecurity.newwifi.db.KnownWifiDao;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.db.KnownWifiDbHelper;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.db.KnownWifiModel;
import com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao;
import com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDbHelper;
import com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiModel;

import dagger.Module;
import dagger.Provides;

import java.sql.SQLException;

import javax.inject.Singleton;

@Module
public class NetworkSecurityModule {

    @Provides
    @Singleton
    public KnownWifiDao provideKnownWifiDao(KnownWifiDbHelper dbHelper) {
        // The helper's DAO is returned as KnownWifiDao with no checked conversion, so the helper
        // must produce a DAO of that type for KnownWifiModel.
        try {
            //noinspection unchecked
            return dbHelper.getDao(KnownWifiModel.class);
        } catch (SQLException e) {
            throw new RuntimeException("Can't create KnownWifiDao.", e);
        }
    }

    @Provides
    @Singleton
    public OpenWifiDao provideOpenWifiDao(OpenWifiDbHelper dbHelper) {
        try {
            //noinspection unchecked
            return dbHelper.getDao(OpenWifiModel.class);
        } catch (SQLException e) {
            throw new RuntimeException("Can't create OpenWifiDao.", e);
        }
    }
}
