/*
 * An empty final class with no members or behaviour.
 */
package ua.ixrorex.ams.pro.messages;

public final class EmptyMarker {}
