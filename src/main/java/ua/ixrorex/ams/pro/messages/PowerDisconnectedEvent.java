/*
 * Carries no data: the type alone marks a power disconnection.
 */
package ua.ixrorex.ams.pro.messages;

public class PowerDisconnectedEvent {
}
