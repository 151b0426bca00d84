/*
 * Event with no data; its toString label leaves out the Event suffix of the class name.
 */
package ua.ixrorex.ams.pro.messages

class LocationStatusChangedEvent {

    override fun toString() = "LocationStatusChanged{}"

}
