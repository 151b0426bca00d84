/*
 * Immutable value describing a VPN location: id, FQDN, optional details, P2P, freedom-of-speech
 * and streaming flags, and a Type. The constructor is package-private, so instances are created
 * within this package, for example by LocationFactory.getLocation as VpnServiceIntentCreator uses
 * it.
 */
package com.avast.android.sdk.secureline.model;

public final class Location {
    /**
     * Id 0 marks the optimal location; buildStartIntent treats a requested id of 0 as a request
     * for the optimal server rather than an id lookup.
     */
    public static final int OPTIMAL_LOCATION_ID = 0;
    private final LocationDetails locationDetails;
    private final long locationId;
    private final String fqdn;
    private final boolean p2p;
    private final boolean freedomOfSpeech;
    private final boolean streaming;
    private final Type type;

    Location(long locationId, String fqdn, LocationDetails locationDetails, boolean isP2P, boolean isFreedomOfSpeech, boolean isStreaming, Type type) {
        this.locationId = locationId;
        this.fqdn = fqdn;
        this.locationDetails = locationDetails;
        this.p2p = isP2P;
        this.freedomOfSpeech = isFreedomOfSpeech;
        this.streaming = isStreaming;
        this.type = type;
    }

    public LocationDetails getLocationDetails() {
        return locationDetails;
    }

    public long getLocationId() {
        return locationId;
    }

    public String getFqdn() {
        return fqdn;
    }

    public boolean isP2p() {
        return p2p;
    }

    public boolean isFreedomOfSpeech() {
        return freedomOfSpeech;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        PHYSICAL,
        VIRTUAL,
        VIRTUAL_FOR_OPTIMIZATION
    }
}
