package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's correlator (ad services are not rebuilt): a token that
 * ad requests of one page share; it carries nothing.
 */
public class Correlator {
}
