package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad type (ad services are not rebuilt): an ad names its
 * placement.
 */
public interface Ad {

    String getPlacementId();
}
