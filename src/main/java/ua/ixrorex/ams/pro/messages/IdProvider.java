/*
 * Supplies an id string and accepts ProtoValueWriter listeners.
 */
package ua.ixrorex.ams.pro.messages;

public interface IdProvider {

    public String getId();

    public void addListener(ProtoValueWriter protoWriter);
}
