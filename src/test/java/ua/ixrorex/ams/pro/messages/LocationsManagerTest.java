package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.avast.android.sdk.secureline.internal.model.LocationsHolder;
import com.avast.android.sdk.secureline.model.ContainerMode;
import com.avast.android.sdk.secureline.model.Location;
import com.avast.android.sdk.secureline.model.LocationFactory;
import com.avast.android.sdk.secureline.model.OptimalLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The VPN locations list: fetched once, with the optimal location first while it is known. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationsManagerTest {

    private final LocationsStore store = new LocationsStore(null, new SecureLinePrefs(RuntimeEnvironment.getApplication()));

    /** The backend's answer: two locations, the first of them the fallback optimal one. */
    private class FetchedLocations extends LocationsFetchTask {
        FetchedLocations() {
            super(null, store);
        }

        @Override
        protected LocationsResult fetch(Void... params) {
            return new LocationsResult(new LocationsHolder(Arrays.asList(
                    LocationFactory.getLocation(7L, "a.example", null, false, false, false, Location.Type.PHYSICAL),
                    LocationFactory.getLocation(8L, "b.example", null, false, false, false, Location.Type.PHYSICAL)),
                    "a.example"));
        }
    }

    @Test
    public void anOptimalLocationMissingFromTheListLeavesNoEmptyEntry() throws InterruptedException {
        LocationsManager manager = new LocationsManager(store, FetchedLocations::new);
        final boolean[] done = {false};
        manager.refresh(new LocationsOutcome(), () -> done[0] = true, "wallet", "licence", "feature", ContainerMode.FREE, null);
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);

        long later = System.currentTimeMillis() + 60_000;
        manager.setOptimalLocation(new OptimalLocation("b.example", later, null));
        assertEquals("b.example", manager.getLocations().get(0).getFqdn());

        manager.setOptimalLocation(new OptimalLocation("gone.example", later, null));
        assertFalse(manager.getLocations().contains(null));
        manager.setOptimalLocation(new OptimalLocation("a.example", later, null));
    }

    @Test
    public void aRefreshWithoutFeatureKeyFinishesOnce() {
        LocationsManager manager = new LocationsManager(store, FetchedLocations::new);
        final int[] finished = {0};
        manager.refresh(new LocationsOutcome(), () -> finished[0]++, "wallet", "licence", "", ContainerMode.FREE, null);
        assertEquals(1, finished[0]);
    }
}
