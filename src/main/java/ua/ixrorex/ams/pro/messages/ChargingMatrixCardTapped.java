/*
 * FeedEvent subtype passing "charging_matrix_card_tapped" and the given card string to FeedEvent.
 */
package ua.ixrorex.ams.pro.messages;

public class ChargingMatrixCardTapped extends FeedEvent {
    public ChargingMatrixCardTapped(String card) {
        super("charging_matrix_card_tapped", card);
    }
}
