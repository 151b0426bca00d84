package com.avast.android.mobilesecurity.app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.AppItem;

/**
 * The apps privacy list: apps grouped under a header each for no score, high, medium and low risk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppsPrivacyAdapterTest {

    private static final Navigator NO_NAVIGATION = new Navigator() {
        @Override
        public void openScreen(Context context, int screen) {
        }

        @Override
        public void openScreen(Context context, int screen, Bundle extras) {
        }

        @Override
        public void openScreen(Context context, int screen, Bundle extras, Boolean flag) {
        }

        @Override
        public Fragment getFragment(int screen, Bundle extras) {
            return null;
        }
    };

    @Test
    public void groupsAppsByRiskUnderHeaders() {
        AppsPrivacyAdapter adapter = new AppsPrivacyAdapter(RuntimeEnvironment.getApplication().getResources(),
                NO_NAVIGATION);

        adapter.setItems(Arrays.asList(new AppItem("A", "a", 80f), new AppItem("B", "b", 90f),
                new AppItem("C", "c", 10f), new AppItem("D", "d", null)));

        // no score: header, D; high: header, A, B; low: header, C
        assertEquals(7, adapter.getItemCount());
        int header = adapter.getItemViewType(0);
        assertNotEquals(header, adapter.getItemViewType(1));
        assertEquals(header, adapter.getItemViewType(2));
        assertEquals(adapter.getItemViewType(1), adapter.getItemViewType(4));
        assertEquals(header, adapter.getItemViewType(5));

        adapter.setItems(Collections.<AppItem>emptyList());
        assertEquals(0, adapter.getItemCount());
    }
}
