/*
 * Static factory that forwards its twelve arguments, in the same order, to the LocationDetails
 * constructor; latitude and longitude are doubles, every other field a String.
 */
package com.avast.android.sdk.secureline.model;

public class LocationDetailsFactory {

    public static LocationDetails getLocationDetails(String name, String description,
                                                     String countryCode, String country, String city, String region, String timezone,
                                                     String label, double latitude, double longitude, String icon, String iconUrl) {
        return new LocationDetails(name, description, countryCode, country, city, region, timezone, label, latitude, longitude, icon, iconUrl);
    }
}
