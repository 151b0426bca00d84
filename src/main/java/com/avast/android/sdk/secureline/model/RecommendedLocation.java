package com.avast.android.sdk.secureline.model;

/**
 * Class representing one recommended location.
 */
public final class RecommendedLocation {

    /**
     * String to use when serializing to string or deserializing from a string.
     */
    public static final String SERIALIZATION_DELIMITER = ";";

    private String fqdn;

    public RecommendedLocation(String fqdn) {
        this.fqdn = fqdn;
    }

    public String getFqdn() {
        return fqdn;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof RecommendedLocation) {
            RecommendedLocation loc = (RecommendedLocation)obj;
            // Equality and hash depend only on the FQDN, which must not be null here.
            return this.fqdn.equals(loc.fqdn);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.fqdn.hashCode();
    }
    @Override
    public String toString() {
        return "RecommendedLocation{ mFqdn='" + fqdn + "' }";
    }
}
