/*
 * Stand-in for Room's RxJava 2 module (androidx.room:room-rxjava2), which no registry here serves: the error a
 * Single query gives when it finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
