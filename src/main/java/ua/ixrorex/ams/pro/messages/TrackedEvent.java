/*
 * Marker subclass of TimedEvent with no members; through its implicit constructor, every subclass
 * is timestamped at construction.
 */
package ua.ixrorex.ams.pro.messages;

public abstract class TrackedEvent extends TimedEvent {
}
