/*
 * FeedEvent passing "matrix_card_tapped" and one card string.
 */
package ua.ixrorex.ams.pro.messages;

public class MatrixCardTapped extends FeedEvent {
    public MatrixCardTapped(String card) {
        super("matrix_card_tapped", card);
    }
}
