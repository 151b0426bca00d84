package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's banner size (ad services are not rebuilt): a width and a
 * height in dp.
 */
public class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
