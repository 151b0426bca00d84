/*
 * Room database declaration whose only abstract member supplies the NetStatDao that stores traffic
 * rows.
 */
package com.avast.android.appinfo.usedresources.netstat.db

import androidx.room.RoomDatabase
import ua.ixrorex.ams.pro.messages.NetStatDao

abstract class NetStatDatabase : RoomDatabase() {
    abstract val dao : NetStatDao

    companion object
}
