/*
 * Supplies the two call-blocking DAOs to Dagger. Each DAO is taken from the shared
 * CallBlockingDatabaseHelper and kept as one instance per component.
 */
package com.avast.android.mobilesecurity.callblock.database;

import com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao;
import com.avast.android.mobilesecurity.callblock.database.dao.BlockHistoryDao;
import com.avast.android.mobilesecurity.callblock.database.model.BlackListEntry;
import com.avast.android.mobilesecurity.callblock.database.model.BlockHistoryEntry;

import dagger.Module;
import dagger.Provides;

import java.sql.SQLException;

import javax.inject.Singleton;

@Module
public class CallBlockingDatabaseModule {

    @Singleton
    @Provides
    public BlackListDao provideBlackListDao(CallBlockingDatabaseHelper helper) {
        try {
            // The cast works only if OrmLite's DAO class for BlackListEntry implements
            // BlackListDao; otherwise it throws ClassCastException.
            return (BlackListDao) helper.getDao(BlackListEntry.class);
        }
        catch (SQLException e) {
            // Wrapped unchecked because provider methods cannot throw checked exceptions, so the
            // failure surfaces when the DAO is first injected.
            throw new RuntimeException("Can't create BlackListDao.", e);
        }
    }

    @Singleton
    @Provides
    public BlockHistoryDao provideBlockHistoryDao(CallBlockingDatabaseHelper helper) {
        try {
            return (BlockHistoryDao) helper.getDao(BlockHistoryEntry.class);
        }
        catch (SQLException e) {
            throw new RuntimeException("Can't create BlockHistoryDao.", e);
        }
    }

}
