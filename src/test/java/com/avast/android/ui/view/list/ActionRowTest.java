package com.avast.android.ui.view.list;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.Resources2;

/**
 * The shared list rows inflate their layouts through Resources2 and show what they are given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActionRowTest {

    @Test
    public void actionRowShowsItsTextsAndHidesItsSeparatorInPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionRow row = new ActionRow(activity);
        row.setTitle("Scan");
        row.setSubtitle("Last scan today");
        row.setSeparatorVisible(false);

        assertEquals("Scan", ((TextView) row.findViewById(Resources2.Id.action_row_title)).getText().toString());
        assertEquals("Last scan today", ((TextView) row.findViewById(Resources2.Id.action_row_subtitle)).getText().toString());
        assertEquals(View.INVISIBLE, row.findViewById(Resources2.Id.action_row_separator).getVisibility());
    }
}
