/*
 * Empty class with no members or behaviour.
 */
package ua.ixrorex.ams.pro.messages;

public class Placeholder2 {
}
