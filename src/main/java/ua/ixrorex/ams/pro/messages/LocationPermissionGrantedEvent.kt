/*
 * Marker event with no data; toString returns a fixed label.
 */
package ua.ixrorex.ams.pro.messages

class LocationPermissionGrantedEvent {

    override fun toString() = "LocationPermissionGrantedEvent{}"

}
