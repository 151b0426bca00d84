/*
 * Contract with a single method, start, for components that have a start step.
 */
package ua.ixrorex.ams.pro.messages;

public interface Startable {
    void start();
}
