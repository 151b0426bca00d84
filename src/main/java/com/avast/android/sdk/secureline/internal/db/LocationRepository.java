/*
 * Keeps the cached location list in the locations content provider and the fallback
 * optimal-location FQDN in SecureLinePrefs, and rebuilds both into a LocationsHolder.
 * loadLocations queries the locations URI, turns each row into a Location through the factories,
 * and pairs the list with the stored FQDN. saveLocations deletes every row, stores the FQDN, then
 * bulk-inserts one row per location. Both methods synchronize on the repository, so a load on this
 * instance cannot run between a save's delete and its insert. The string column keys must match
 * the table built in SecureLineDbHelper, and SecureLineUris must already be initialized, since
 * getLocationsUri builds on its static base URI.
 */
package com.avast.android.sdk.secureline.internal.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.avast.android.sdk.secureline.internal.model.LocationsHolder;
import com.avast.android.sdk.secureline.model.Location;
import com.avast.android.sdk.secureline.model.LocationDetailsFactory;
import com.avast.android.sdk.secureline.model.LocationFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.SecureLinePrefs;

public class LocationRepository {

    private final Context context;
    private final SecureLinePrefs settings;

    @Inject
    public LocationRepository(Context context,
            SecureLinePrefs settings
    ) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * A null cursor yields an empty list rather than an error. The cursor is closed in the finally
     * block even when readLocations throws, for example when Location.Type.valueOf meets an
     * unknown name. The FQDN is read from preferences in every case, so a holder can carry an
     * empty list together with a non-null fallback server.
     */
    public synchronized LocationsHolder loadLocations() {
        final Cursor cursor = context.getContentResolver().query(SecureLineUris.LocationsContract.getLocationsUri(),
                null, null, null, null);
        final List<Location> locations;
        if (cursor == null) {
            locations = new ArrayList<>();
        } else {
            try {
                locations = readLocations(cursor);
            } finally {
                cursor.close();
            }
        }

        final String optimalServer = settings.getFallbackOptimalLocationFqdn();
        return new LocationsHolder(locations, optimalServer);
    }

    public synchronized void saveLocations(final LocationsHolder locationHolder) {
        final ContentResolver cr = context.getContentResolver();
        // Deleting the whole-table URI with no selection removes every stored row before anything
        // new is written, so the table never mixes old and new lists.
        cr.delete(SecureLineUris.LocationsContract.getLocationsUri(), null, null);

        // The FQDN is stored before the empty check, so saving a holder with a null or empty list
        // still clears the table and updates the fallback server.
        settings.setFallbackOptimalLocationFqdn(locationHolder.getFallbackOptimalLocationFqdn());
        if(locationHolder.getLocations() == null || locationHolder.getLocations().isEmpty())
            return;

        // One ContentValues slot per location; i fills the slots in list order, and the provider's
        // default _id sort gives that order back on load.
        final ContentValues[] values = new ContentValues[locationHolder.getLocations().size()];
        int i = 0;
        for (Location l : locationHolder.getLocations()) {
            final ContentValues value = new ContentValues();
            value.put("location_id", l.getLocationId());
            value.put("location_fqdn", l.getFqdn());
            // Each location must have non-null details and a non-null type, since both are
            // dereferenced for every row.
            value.put("location_detail_city_id", l.getLocationDetails().getCityId());
            value.put("location_detail_city_name", l.getLocationDetails().getCityName());
            value.put("location_detail_country_id", l.getLocationDetails().getCountryId());
            value.put("location_detail_country_name", l.getLocationDetails().getCountryName());
            value.put("location_detail_region_id", l.getLocationDetails().getRegionId());
            value.put("location_detail_region_name", l.getLocationDetails().getRegionName());
            value.put("location_detail_state_id", l.getLocationDetails().getStateId());
            value.put("location_detail_state_name", l.getLocationDetails().getStateName());
            value.put("location_detail_latitude", l.getLocationDetails().getLatitude());
            value.put("location_detail_longtitude", l.getLocationDetails().getLongtitude());
            value.put("location_detail_egress_ip_country_id", l.getLocationDetails().getEgressIpCountryId());
            value.put("location_detail_egress_ip_country_name", l.getLocationDetails().getEgressIpCountryName());
            // Booleans are written into INTEGER columns; readLocations treats only the value 1 as
            // true.
            value.put("location_p2p", l.isP2p());
            value.put("location_freedom", l.isFreedomOfSpeech());
            value.put("location_streaming", l.isStreaming());
            // The type is stored by enum constant name and read back with valueOf, so renaming a
            // constant makes rows saved earlier fail to load with IllegalArgumentException.
            value.put("location_type", l.getType().name());
            values[i++] = value;
        }
        cr.bulkInsert(SecureLineUris.LocationsContract.getLocationsUri(), values);
    }

    /**
     * The chosen location is kept only in preferences as an id, not in the table, and this method
     * is not synchronized.
     */
    public void setSelectedLocation(long locationId) {
        settings.setPreferredServerId(locationId);
    }

    /**
     * The list is presized to the row count. On an empty cursor moveToFirst fails and isAfterLast
     * is already true, so an empty list is returned. Column indexes are looked up by name, so the
     * spellings, including location_detail_longtitude, must match the schema exactly.
     */
    private List<Location> readLocations(Cursor cursor) {
        final List<Location> locations = new ArrayList<>(cursor.getCount());
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            locations.add(LocationFactory
                    .getLocation(
                            cursor.getInt(cursor.getColumnIndex("location_id")),
                            cursor.getString(cursor.getColumnIndex("location_fqdn")),
                            LocationDetailsFactory.getLocationDetails(
                                    cursor.getString(cursor.getColumnIndex("location_detail_city_id")),
                                    cursor.getString(cursor.getColumnIndex("location_detail_city_name")),
                                    cursor.getString(cursor.getColumnIndex("location_detail_country_id")),
                                    cursor.getString(cursor.getColumnIndex("location_detail_country_name")),
                                    cursor.getString(cursor.getColumnIndex("location_detail_region_id")),
                                    cursor.getString(cursor.getColumnIndex("location_detail_region_name")),
                                    cursor.getString(cursor.getColumnIndex("location_detail_state_id")),
                                    cursor.getString(cursor.getColumnIndex("location_detail_state_name")),
                                    cursor.getDouble(cursor.getColumnIndex("location_detail_latitude")),
                                    cursor.getDouble(cursor.getColumnIndex("location_detail_longtitude")),
                                    cursor.getString(cursor.getColumnIndex("location_detail_egress_ip_country_id")),
                                    cursor.getString(cursor.getColumnIndex("location_detail_egress_ip_country_name"))
                            ),
                            cursor.getInt(cursor.getColumnIndex("location_p2p")) == 1,
                            cursor.getInt(cursor.getColumnIndex("location_freedom")) == 1,
                            cursor.getInt(cursor.getColumnIndex("location_streaming")) == 1,
                            Location.Type.valueOf(cursor.getString(cursor.getColumnIndex("location_type")))
                    )
            );
        }

        return locations;
    }
}
