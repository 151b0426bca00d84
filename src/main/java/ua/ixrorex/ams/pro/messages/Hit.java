package ua.ixrorex.ams.pro.messages;

/**
 * Base interface for all Google Analytics hits.
 * Hits store the information that is added to the hit builder when they are sent.
 */
public interface Hit {
}
