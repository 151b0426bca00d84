/*
 * Sets a day-section header title from a timestamp, adding a today or yesterday label in front of
 * the date when it falls on one of those days.
 */
package com.avast.android.mobilesecurity.app.activitylog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import ua.ixrorex.ams.pro.R;

public class ActivityLogHeaderHolder {

    private final TextView titleView;

    public ActivityLogHeaderHolder(View view) {

        titleView = (TextView) view.findViewById(R.id.activity_log_section_title);
    }

    public void bind(long timeStamp) {

        // The boundaries are the starts of today and yesterday in the default time zone, taken
        // from the current clock on each bind.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long today = calendar.getTimeInMillis();

        calendar.add(Calendar.DATE, -1);
        long yesterday = calendar.getTimeInMillis();

        java.text.DateFormat labelFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        String formattedDate = labelFormat.format(new Date(timeStamp));

        Context context = titleView.getContext();

        // Anything at or after today's midnight, including a future time, gets the today label. A
        // time from yesterday at 23:59 takes the second branch. Older times show only the
        // medium-length date.
        if (timeStamp >= today)
            titleView.setText(context.getString(R.string.activity_log_section_with_day, context.getString(R.string.today), formattedDate));
        else if (timeStamp >= yesterday)
            titleView.setText(context.getString(R.string.activity_log_section_with_day, context.getString(R.string.yesterday), formattedDate));
        else
            titleView.setText(formattedDate);
    }
}
