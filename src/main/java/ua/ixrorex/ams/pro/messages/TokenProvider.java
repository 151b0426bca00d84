/*
 * Abstraction that returns a token string; FirebaseTokenProvider is one implementation.
 */
package ua.ixrorex.ams.pro.messages;

public interface TokenProvider {
    String getToken();
}
