/*
 * Fixed set of four container modes: free, trial, paid and OEM.
 */
package com.avast.android.sdk.secureline.model;

public enum ContainerMode {
    FREE,
    TRIAL,
    PAID,
    OEM
}
