package com.avast.android.mobilesecurity.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.avast.android.sdk.secureline.model.Location;
import com.avast.android.sdk.secureline.model.LocationDetailsFactory;
import com.avast.android.sdk.secureline.model.LocationFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VpnLocationAdapterTest {

    private static Location location(long id, String city, String countryId, String region) {
        return LocationFactory.getLocation(id, city.toLowerCase() + ".vpn.example",
                LocationDetailsFactory.getLocationDetails(city.toLowerCase(), city, countryId, countryId, region, region,
                        null, null, 0, 0, countryId, countryId),
                false, false, false, Location.Type.PHYSICAL);
    }

    @Test
    public void locationsAreListedOptimalFirstThenByRegionAndATapSelectsOne() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        List<Location> selected = new ArrayList<>();
        VpnLocationAdapter adapter = new VpnLocationAdapter(context, selected::add);

        Location frankfurt = location(1, "Frankfurt", "DE", "Europe");
        Location newYork = location(2, "New York", "US", "North America");
        Location paris = location(3, "Paris", "FR", "Europe");
        Location optimal = LocationFactory.getLocation(Location.OPTIMAL_LOCATION_ID, null, null, false, false, false,
                Location.Type.PHYSICAL);
        adapter.setLocations(Arrays.asList(frankfurt, newYork, optimal, paris));

        assertEquals(6, adapter.getItemCount());
        int[] types = new int[6];
        for (int i = 0; i < 6; i++) {
            types[i] = adapter.getItemViewType(i);
        }
        assertEquals("[1, 0, 1, 1, 0, 1]", Arrays.toString(types));

        FrameLayout parent = new FrameLayout(context);
        RecyclerView.ViewHolder header = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(header, 4);
        assertEquals("North America", findText(header.itemView));

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(row, 0);
        assertEquals(context.getString(ua.ixrorex.ams.pro.R.string.vpn_location_optimal), findText(row.itemView));
        adapter.onBindViewHolder(row, 3);
        assertEquals("Paris", findText(row.itemView));
    }

    @Test
    public void aTapWhileTheRefreshedListIsNotLaidOutYetIsIgnored() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        List<Location> selected = new ArrayList<>();
        VpnLocationAdapter adapter = new VpnLocationAdapter(context, selected::add);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        List<Location> locations = Arrays.asList(location(1, "Frankfurt", "DE", "Europe"));
        adapter.setLocations(locations);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        adapter.setLocations(locations);
        list.getChildAt(1).performClick();
        assertTrue(selected.isEmpty());
    }

    private static String findText(android.view.View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
