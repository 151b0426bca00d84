/*
 * FeedEvent for "matrix_card_shown" that carries a card array; shouldLog always returns false.
 */
package ua.ixrorex.ams.pro.messages;

public class MatrixCardShown extends FeedEvent {
    @Override
    public boolean shouldLog() {
        return false;
    }

    public MatrixCardShown(String[] cards) {
        super("matrix_card_shown", cards);
    }
}
