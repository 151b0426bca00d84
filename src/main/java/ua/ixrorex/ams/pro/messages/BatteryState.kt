package ua.ixrorex.ams.pro.messages

/**
 * Status holds a BatteryManager status constant, and level is a percentage.
 */
class BatteryState(
    val status: Int,
    val level: Int,
)
