package com.avast.android.appinfo.usedresources.netstat.db

import ua.ixrorex.ams.pro.messages.AppDatabase
import ua.ixrorex.ams.pro.messages.NetStatDao

abstract class NetStatDatabase : AppDatabase() {
    /**
     * Exposes the NetStat DAO; the fetch service runs its writes inside this database's
     * transaction.
     */
    abstract val dao : NetStatDao

    companion object
}
