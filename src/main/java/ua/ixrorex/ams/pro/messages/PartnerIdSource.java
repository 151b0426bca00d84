/*
 * Abstraction for whatever supplies the current partner id string, such as PartnerIdHolder.
 */
package ua.ixrorex.ams.pro.messages;

public interface PartnerIdSource {

    String getPartnerId();

}
