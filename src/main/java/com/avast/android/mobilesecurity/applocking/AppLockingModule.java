/*
 * Dagger module that supplies the app-locking singletons. Both DAOs are fetched from
 * AppLockingDbHelper and cast to their interfaces. The suggester is built from the application
 * context, AppLocking and the locked-app DAO.
 */
package com.avast.android.mobilesecurity.applocking;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.applocking.db.dao.AppLockingDao;
import com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao;
import com.avast.android.mobilesecurity.applocking.db.model.LockableApp;
import com.avast.android.mobilesecurity.applocking.db.model.LockedApp;

import dagger.Module;
import dagger.Provides;

import java.sql.SQLException;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AppLockingDbHelper;

@Module
public class AppLockingModule {

	@Provides
	@Singleton
	public LockedAppDao provideLockedAppDao(AppLockingDbHelper dbHelper) {
		try {
			// The cast relies on the helper's DAO for LockedApp implementing LockedAppDao. A
			// SQLException is rethrown unchecked, so providing this singleton fails on first
			// injection.
			return (LockedAppDao) dbHelper.getDao(LockedApp.class);
		} catch (SQLException e) {
			throw new RuntimeException("Can't create AppLockingDao.", e);
		}
	}

	@Provides
	@Singleton
	public AppLockingDao provideLockableAppDao(AppLockingDbHelper dbHelper) {
		try {
			// Same pattern for LockableApp; the error message names AppLockingDao in both methods.
			return (AppLockingDao) dbHelper.getDao(LockableApp.class);
		} catch (SQLException e) {
			throw new RuntimeException("Can't create AppLockingDao.", e);
		}
	}

	@Provides
	@Singleton
	public AppLockingSuggester provideAppLockingSuggester(@Application Context context, AppLocking appLocking,
	        LockedAppDao lockedAppDao) {
		return new AppLockingSuggester(context, appLocking, lockedAppDao);
	}
}
