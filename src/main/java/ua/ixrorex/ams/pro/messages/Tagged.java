/*
 * Marker interface with no members, extended by AccountsProvider.
 */
package ua.ixrorex.ams.pro.messages;

public interface Tagged {
}
