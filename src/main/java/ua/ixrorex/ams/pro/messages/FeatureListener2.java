/*
 * Marker type for the feature listeners BillingManager2 stores; it declares no methods.
 */
package ua.ixrorex.ams.pro.messages;

public interface FeatureListener2 {
}
