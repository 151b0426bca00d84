/*
 * A RelativeLayout that inflates a clock layout and fills it with the current hour, minute, AM/PM
 * marker and an abbreviated weekday with date and year. The 24-hour choice is read once in init
 * from the system setting, so later updateTime calls keep that format. The time is read only when
 * updateTime is called; the class schedules no repeat calls.
 */
package com.avast.android.charging.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avast.android.charging.R;

import java.util.Calendar;
import java.util.Locale;

import ua.ixrorex.ams.pro.messages.DisplayUtils;

public class DateView extends RelativeLayout {
	private TextView hoursView;
	private TextView minutesView;
	private TextView amPmView;
	private TextView dateView;
	private boolean is24Hour;

	public DateView(Context context) {
		this(context, null);
	}

	public DateView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DateView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		inflate(context, R.layout.view_date, this);
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Sets full width, wrapped height and a 23 dp bottom margin.
		layoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(context, 23));
		setLayoutParams(layoutParams);

		hoursView = (TextView) findViewById(R.id.charging_screen_current_time_hours);
		minutesView = (TextView) findViewById(R.id.charging_screen_current_time_minutes);
		amPmView = (TextView) findViewById(R.id.charging_screen_current_time_am_pm);
		dateView = (TextView) findViewById(R.id.charging_screen_current_date);
		// Read once, so a later change of the system setting is not picked up by this view.
		is24Hour = DateFormat.is24HourFormat(getContext());

		updateTime();
	}

	public void updateTime() {
		Calendar calendar = Calendar.getInstance();

		// get time, not depending on the local hour format
		int hours12 = calendar.get(Calendar.HOUR);
		int hours24 = calendar.get(Calendar.HOUR_OF_DAY);
		int minutes = calendar.get(Calendar.MINUTE);

		// At 15:05 this gives 15 in 24-hour mode and 3 otherwise.
		int hours = is24Hour ? hours24 : hours12;
		// the hour depends on am / pm, Hour of day is 0 for 12:00am and 12 for 12:00pm,
		// but normal time should be 12:00
		if (!is24Hour && hours == 0) {
			hours = 12;
		}

		// "%2d" space-pads one-digit hours, so 9 becomes " 9"; minutes get a colon and zero
		// padding, so 5 becomes ":05".
		String hourString = formatHours(hours);
		String minutesString = formatMinutes(minutes);

		hoursView.setText(hourString);
		minutesView.setText(minutesString);

		boolean hideAmPm = false;

		if (is24Hour) {
			amPmView.setVisibility(GONE);
			hideAmPm = true;
		} else {
			// The marker text comes from string resources rather than the locale.
			if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
				amPmView.setText(getResources().getString(R.string.charging_screen_am));
			} else {
				amPmView.setText(getResources().getString(R.string.charging_screen_pm));
			}
			amPmView.setVisibility(VISIBLE);
		}

		long today = System.currentTimeMillis();
		// Weekday is abbreviated; date and year are included in the same text.
		int flags = DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_WEEKDAY;
		String dateText = DateUtils.formatDateTime(getContext(), today, flags);
		dateView.setText(dateText);

		// redraw after the AM/PM view was hidden
		if (hideAmPm) {
			invalidate();
		}
	}

	private String formatHours(int hours) {
		return String.format(Locale.getDefault(), "%2d", hours);
	}

	private String formatMinutes(int minutes) {
		return String.format(Locale.getDefault(), ":%02d", minutes);
	}
}
