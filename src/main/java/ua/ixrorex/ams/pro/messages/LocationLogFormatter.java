/*
 * Builds short strings for log messages about locations, turning null inputs into explicit "null"
 * text instead of failing.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.model.Location;
import com.avast.android.sdk.secureline.model.LocationDetails;

import java.text.SimpleDateFormat;
import java.util.List;

public class LocationLogFormatter {

	private static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

	/**
	 * Gives only the element count, for example "3" for a three-item list, and never the contents.
	 */
	public static String describeList(List<?> list) {
		if (list == null) {
			return "null";
		} else {
			return "" + list.size();
		}
	}

	/**
	 * Combines the location id with the city text from describeLocationDetails, for example
	 * "Location id: X, LocationDetails city: Y".
	 */
	public static String describeLocation(Location location) {
		if (location == null) {
			return "Location: null";
		} else {
			return new StringBuilder().append("Location id: ").append(location.getLocationId()).append(", ")
					.append(describeLocationDetails(location.getLocationDetails())).toString();
		}
	}

	public static String describeLocationDetails(LocationDetails locationDetails) {
		if (locationDetails == null) {
			return "LocationDetails: null";
		} else {
			return new StringBuilder().append("LocationDetails city: ").append(locationDetails.getCityName())
					.toString();
		}
	}
}
