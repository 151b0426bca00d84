/*
 * Single-method contract that supplies an application id string to callers.
 */
package ua.ixrorex.ams.pro.messages;

public interface ApplicationIdProvider {
    String getApplicationId();
}
