/*
 * Builds a per-uid table of received and sent bytes, split into mobile and wifi buckets. readStats
 * parses the kernel xt_qtaguid stats file, finds column positions from its header line, and sums
 * untagged rows per uid. It classes each interface as mobile by substring match against the names
 * from getMobileIfaces. readStatsForUids is the other source: it queries TrafficStats uid by uid
 * and puts everything into one bucket chosen by the caller. Both return an empty SparseArray
 * rather than null when nothing can be read.
 */
package com.avast.android.appinfo.usedresources.netstat.fetch

import android.net.TrafficStats
import android.util.SparseArray
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import ua.ixrorex.ams.pro.messages.AppInfoResources
import ua.ixrorex.ams.pro.messages.FileUtils

object TrafficStatsReader {

    /**
     * Fallback list used when the hidden TrafficStats method yields nothing; entries are matched
     * with contains, so a prefix found anywhere in the interface name counts.
     */
    private val MOBILE_IFACE_PREFIXES = arrayOf("rmnet", "pdp", "ppp", "uwbr", "wimax", "vsnet",
            "ccmni", "qmi", "svnet", "ccemni", "wwan", "clat", "cc2mni", "bond", "ccinet", "seth_w", "usb")

    fun readStats(): SparseArray<UidTraffic> {
        val statsArray = SparseArray<UidTraffic>()

        try {
            var path = "/proc/net/xt_qtaguid/stats"
            // An IOException here or below is caught at the end, and the array is returned as
            // filled so far.
            val lines = FileUtils.readLines(path, "UTF-8")
            // Needs the header line plus at least one data row.
            if (lines.size < 2) {
                AppInfoResources.netStatsResources.info(
                    "File is too small: $path"
                )
                return statsArray
            }

            // Fields are split on single spaces; a run of spaces would yield empty fields and
            // shift every index.
            var headers = lines[0].split(" ")
            var uidIndex: Int? = null
            var ifaceIndex: Int? = null
            var cntSetIndex: Int? = null
            var rxBytesIndex: Int? = null
            var txBytesIndex: Int? = null
            var tagIndex: Int? = null
            // Maps each needed column name to its position; both uid_tag_int and uid_tag set the
            // uid column, and the later one in the header wins.
            for (i in 0 until headers.size) {
                when (headers[i]) {
                    "idx" -> {
                        // ignore
                    }
                    "lastUpdate" -> {
                        // ignore
                    }
                    "iface" -> ifaceIndex = i
                    "acct_tag_hex" -> {
                        tagIndex = i
                    }
                    "uid_tag_int" -> uidIndex = i
                    "cnt_set" -> cntSetIndex = i
                    "rx_bytes" -> rxBytesIndex = i
                    "rx_packets" -> {
                        // ignore
                    }
                    "tx_bytes" -> txBytesIndex = i
                    "tx_packets" -> {
                        // ignore
                    }
                    "rx_tcp_bytes" -> {
                        // ignore
                    }
                    "rx_tcp_packets" -> {
                        // ignore
                    }
                    "rx_udp_bytes" -> {
                        // ignore
                    }
                    "rx_udp_packets" -> {
                        // ignore
                    }
                    "rx_other_bytes" -> {
                        // ignore
                    }
                    "rx_other_packets" -> {
                        // ignore
                    }
                    "tx_tcp_bytes" -> {
                        // ignore
                    }
                    "tx_tcp_packets" -> {
                        // ignore
                    }
                    "tx_udp_bytes" -> {
                        // ignore
                    }
                    "tx_udp_packets" -> {
                        // ignore
                    }
                    "tx_other_bytes" -> {
                        // ignore
                    }
                    "tx_other_packets" -> {
                        // ignore
                    }
                    "rx_tcp_bytes_fg" -> {
                        // ignore
                    }
                    "rx_tcp_packets_fg" -> {
                        // ignore
                    }
                    "rx_udp_bytes_fg" -> {
                        // ignore
                    }
                    "rx_udp_packets_fg" -> {
                        // ignore
                    }
                    "rx_other_bytes_fg" -> {
                        // ignore
                    }
                    "rx_other_packets_fg" -> {
                        // ignore
                    }
                    "tx_tcp_bytes_fg" -> {
                        // ignore
                    }
                    "tx_tcp_packets_fg" -> {
                        // ignore
                    }
                    "tx_udp_bytes_fg" -> {
                        // ignore
                    }
                    "tx_udp_packets_fg" -> {
                        // ignore
                    }
                    "tx_other_bytes_fg" -> {
                        // ignore
                    }
                    "tx_other_packets_fg" -> {
                        // ignore
                    }
                    "tag_int" -> {
                        // ignore
                    }
                    "uid_tag" -> uidIndex = i
                }
                // Stop scanning once all five needed columns and the tag column are known.
                if (uidIndex != null && cntSetIndex != null && rxBytesIndex != null && txBytesIndex != null && ifaceIndex != null && tagIndex != null) {
                    break
                }
            }
            // The tag column is optional; without it, the loop below filters no row by tag.
            if (uidIndex == null || cntSetIndex == null || rxBytesIndex == null || txBytesIndex == null || ifaceIndex == null) {
                AppInfoResources.netStatsResources.info(
                    "No headers found for file: $path"
                )
                AppInfoResources.netStatsResources.info(
                    "Headers: $headers"
                )
                return statsArray
            }

            val mobileIfaces = getMobileIfaces()
            // Untagged rows for the same uid, across interfaces, add up into one UidTraffic.
            for (i in 1 until lines.size) {
                var entry = lines[i].split(" ")
                // When the tag column exists, only rows tagged 0x0 are summed; rows of every
                // cnt_set are added together.
                if (tagIndex != null && entry[tagIndex] != "0x0") continue
                // Rows whose uid, rx or tx field does not parse as a number are skipped.
                val uid = entry[uidIndex!!].toIntOrNull() ?: continue
                // For example, iface rmnet_data0 contains rmnet and counts as mobile, while wlan0
                // matches no fallback prefix and counts as wifi.
                val mobile = mobileIfaces.any { prefix -> entry[ifaceIndex!!].contains(prefix) }
                val read = entry[rxBytesIndex!!].toLongOrNull() ?: continue
                val sent = entry[txBytesIndex!!].toLongOrNull() ?: continue

                // Example: uid 10050 with a wlan0 row of rx 100, tx 40 and an rmnet0 row of rx 30,
                // tx 10 ends with wifiIn 100, wifiOut 40, mobileIn 30, mobileOut 10.
                val statsInfo = statsArray.get(uid)
                if (statsInfo != null) {
                    statsInfo.add(mobile, sent, read)
                } else {
                    statsArray.put(uid, UidTraffic(uid, mobile, sent, read))
                }
            }
        } catch (exception: IOException) {
            AppInfoResources.netStatsResources.error(exception,
                "Can't read file: /proc/net/xt_qtaguid/stats"
            )
        }

        return statsArray
    }

    /**
     * Puts an entry for every uid, so the result is empty only when uids is empty. The locals are
     * named opposite to the constructor parameters they fill, so tx bytes reach sent and the out
     * counter, and rx bytes reach read and the in counter. When TrafficStats reports -1 for both,
     * UidTraffic skips the pair and the counters stay 0.
     */
    fun readStatsForUids(uids: Collection<Int>, hasMobile: Boolean): SparseArray<UidTraffic> {
        val statsArray = SparseArray<UidTraffic>()

        for(it in uids) {
            val uid = it
            val read = TrafficStats.getUidTxBytes(uid)
            val sent = TrafficStats.getUidRxBytes(uid)

            statsArray.put(uid, UidTraffic(uid, hasMobile, read, sent))
        }
        return statsArray
    }

    /**
     * Calls the hidden TrafficStats.getMobileIfaces through reflection and drops null entries. An
     * empty result or any thrown exception keeps the fallback prefixes. readStats uses the
     * returned names as substrings.
     */
    private fun getMobileIfaces(): Array<String> {
        var mobileIfaces = MOBILE_IFACE_PREFIXES
        try {
            val method = TrafficStats::class.java.getDeclaredMethod("getMobileIfaces")
            method.isAccessible = true
            val ifaces = (method.invoke(null) as Array<String?>).filterNotNull()
            if (ifaces.isNotEmpty()) {
                mobileIfaces = ifaces.toTypedArray()
            }
        } catch (e: NoSuchMethodException) {
            AppInfoResources.netStatsResources.info("getMobileIfaces method not found")
        } catch (e: InvocationTargetException) {
            AppInfoResources.netStatsResources.info("getMobileIfaces method invoke error")
        } catch (e: IllegalAccessException) {
            AppInfoResources.netStatsResources.info("getMobileIfaces method access error")
        } catch (e: Exception) {
            AppInfoResources.netStatsResources.info(e, "getMobileIfaces UNKNOWN error occurred")
        }
        return mobileIfaces
    }
}
