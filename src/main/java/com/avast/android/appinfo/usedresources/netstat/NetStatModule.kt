/*
 * Dagger module that provides singletons: the Room database stored in "netstat.db", its DAO, and
 * the NetStatSource. On API level M and above the source reads system network statistics; on older
 * devices it uses the database-backed manager.
 */
package com.avast.android.appinfo.usedresources.netstat

import android.content.Context
import android.os.Build
import androidx.room.Room
import com.avast.android.appinfo.usedresources.netstat.db.NetStatDatabase
import com.avast.android.dagger.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ua.ixrorex.ams.pro.messages.NetStatDao

@Module
class NetStatModule {

    @Provides
    @Singleton
    fun provideNetStatDatabase(@Application context: Context): NetStatDatabase {
        val builder = Room.databaseBuilder(context, NetStatDatabase::class.java, "netstat.db")
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideNetStatDao(database: NetStatDatabase): NetStatDao {
        return database.dao
    }

    @Provides
    @Singleton
    fun provideNetStatSource(@Application context: Context, database: NetStatDatabase): NetStatSource {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) NetStatManagerApi23(context) else NetStatManagerDefault(database)
    }
}
