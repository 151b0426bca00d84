/*
 * Accumulates one uid's byte counts in four totals, mobile and wifi, each split into out and in.
 * The primary constructor starts them at zero and feeds its values through add, so readers can
 * call add again for further rows of the same uid.
 */
package com.avast.android.appinfo.usedresources.netstat.fetch

import ua.ixrorex.ams.pro.messages.ByteFormatter

class UidTraffic(uid: Int, private val mobile: Boolean, sent: Long, read: Long) {

    private var _uid = uid
    val uid get() = _uid
    private var _mobileOut = 0L
    val mobileOut get() = _mobileOut
    private var _mobileIn = 0L
    val mobileIn get() = _mobileIn
    private var _wifiOut = 0L
    val wifiOut get() = _wifiOut
    private var _wifiIn = 0L
    val wifiIn get() = _wifiIn

    constructor(uid: Int) : this(uid, false, 0, 0)

    init {
        add(mobile, sent, read)
    }

    /**
     * True only when all four totals are -1 or below; a uid that never received a real pair keeps
     * zeros and is not unset.
     */
    fun isUnset() : Boolean = mobileOut <= -1L && mobileIn <= -1L && wifiOut <= -1L && wifiIn <= -1L

    fun add(mobile: Boolean, sent: Long, read: Long) {
        // SKIP unset values
        if (sent == -1L && read == -1L) {
            return
        }
        if (mobile) {
            _mobileOut += sent
            _mobileIn += read
        } else {
            _wifiOut += sent
            _wifiIn += read
        }
    }

    fun describe(packageName: String?) = StringBuilder()
            .append("NetInfo(")
            .append("mobile_out=").append(ByteFormatter.formatBytes(mobileOut)).append(", ")
            .append("mobile_in=").append(ByteFormatter.formatBytes(mobileIn)).append(", ")
            .append("wifi_out=").append(ByteFormatter.formatBytes(wifiOut)).append(", ")
            .append("wifi_in=").append(ByteFormatter.formatBytes(wifiIn)).append(") ")
            .append("for package: '").append(packageName ?: "").append('\'')
            .toString()

}
