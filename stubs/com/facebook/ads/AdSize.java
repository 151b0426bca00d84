package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's banner size (ad services are not rebuilt): a width (-1
 * for the full width) and a height in dp.
 */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(-1, 90);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
