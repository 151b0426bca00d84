package ua.ixrorex.ams.pro.messages

// Rounds the timestamp down to the start of its UTC day
fun startOfDay(timestamp: Long): Long {
    val millisInDay = 24 * 60 * 60 * 1000
    // 90,000,000 becomes 86,400,000; negative timestamps round toward zero instead.
    return timestamp - (timestamp % millisInDay)
}
