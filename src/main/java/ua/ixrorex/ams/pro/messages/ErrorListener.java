/*
 * Adds nothing to OutcomeBase; ConfigurationManager reports prepare and network errors through it.
 */
package ua.ixrorex.ams.pro.messages;

public class ErrorListener extends OutcomeBase {

}
