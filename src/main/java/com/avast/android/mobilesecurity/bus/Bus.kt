/*
 * Posts each given object to the bus in argument order.
 */
package com.avast.android.mobilesecurity.bus

import ua.ixrorex.ams.pro.messages.EventBus

fun <B : EventBus> B.postAll(vararg objects: Any) {
    objects.forEach { this.post(it) }
}
