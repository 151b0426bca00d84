/*
 * Marker interface that adds nothing to StringCodec but gives PIN encoding its own type.
 */
package ua.ixrorex.ams.pro.messages;

public interface PinCodec extends StringCodec {
}
