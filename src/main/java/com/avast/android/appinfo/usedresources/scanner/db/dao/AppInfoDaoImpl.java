/*
 * Finds an application row by package name and, when none exists, inserts a new one, so callers
 * get one persisted row per package; queries and inserts go through the ORMLite base DAO for the
 * appInfo table.
 */
package com.avast.android.appinfo.usedresources.scanner.db.dao;

import com.avast.android.appinfo.usedresources.scanner.db.model.AppInfo;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class AppInfoDaoImpl extends BaseDaoImpl<AppInfo, Integer> implements AppInfoDao {

    public AppInfoDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, AppInfo.class);
    }

    public AppInfo findByPackageName(String packageName) throws SQLException {
        return queryBuilder().where().eq(AppInfo.COLUMN_PACKAGE_NAME, packageName)
                             .queryForFirst();
    }

    @Override
    public AppInfo getOrCreate(String packageName, AppInfo.AppType appType) throws SQLException {
        // The type argument is used only for a new row; an existing row keeps its stored type.
        AppInfo appInfo = findByPackageName(packageName);

        if(appInfo == null) {
            appInfo = new AppInfo(packageName, appType);
            create(appInfo);
        }

        return appInfo;
    }
}
