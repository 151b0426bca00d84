package com.avast.android.mobilesecurity.app.activitylog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.R;

/** The activity log's day headers: today and yesterday are named, older days show the date only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLogHeaderHolderTest {

    @Test
    public void headersNameTodayAndYesterdayOnly() {
        Context context = RuntimeEnvironment.getApplication();
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_activity_log_header, null);
        TextView title = view.findViewById(R.id.activity_log_section_title);
        ActivityLogHeaderHolder holder = new ActivityLogHeaderHolder(view);

        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long today = midnight.getTimeInMillis();

        holder.bind(today);
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("Today, "));

        holder.bind(today - 1);
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("Yesterday, "));

        midnight.add(Calendar.DATE, -1);
        long older = midnight.getTimeInMillis() - 1;
        holder.bind(older);
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(older)), title.getText().toString());
    }
}
