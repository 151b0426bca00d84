/*
 * Three outcomes to choose from: let the item through, block it, or scan it.
 */
package ua.ixrorex.ams.pro.messages;

public enum ScanDecision {
    ALLOW,
    BLOCK,
    SCAN;

}
