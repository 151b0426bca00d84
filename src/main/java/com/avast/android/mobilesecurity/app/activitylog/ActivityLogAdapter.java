/*
 * Feeds an expandable list with activity-log entries grouped by calendar day. setEntries rebuilds
 * the groups from a flat list and calls notifyDataSetChanged. Each group's header value is the
 * date of its first entry: getGroupView binds that date through ActivityLogHeaderHolder and sets
 * the expand arrow. getChildView binds one entry through ActivityLogItemHolder, passing the three
 * helpers and one shared time format. Ids are plain positions, and no row is selectable.
 */
package com.avast.android.mobilesecurity.app.activitylog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.activitylog.db.model.ActivityLogEntry;
import com.avast.android.mobilesecurity.callblock.CallBlockingController;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelper;

public class ActivityLogAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final ActivityLogHelper activityLogHelper;
    private final CallBlockingController callBlockHelper;
    private final PhoneNumberHelper phoneNumberHelper;

    /**
     * Each inner list holds one run of same-day entries in input order. setEntries never adds an
     * empty list, so get(0) in getGroup always finds an entry.
     */
    private final List<List<ActivityLogEntry>> groups;

    private final DateFormat timeFormat;

    public ActivityLogAdapter(Context context, ActivityLogHelper activityLogHelper, CallBlockingController callBlockHelper, PhoneNumberHelper phoneNumberHelper) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activityLogHelper = activityLogHelper;
        this.callBlockHelper = callBlockHelper;
        this.phoneNumberHelper = phoneNumberHelper;

        // Twelve-hour clock with an AM/PM marker in the default locale; in an English locale 14:05
        // prints as 02:05 PM. One instance is created here and handed to every child bind.
        this.timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

        this.groups = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The header value is the raw date of the group's first entry, which getGroupView casts to
        // Long for the header holder.
        return groups.get(groupPosition).get(0).getDate();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so they change when groups are rebuilt, which is why
        // hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        // A recycled view is reused as it is; only a null view is inflated, with attachToRoot
        // false because the list attaches the row itself.
        if (view == null)
            view = inflater.inflate(R.layout.list_item_activity_log_header, viewGroup, false);

        // A new holder is built on every bind, so the title view is looked up again each time.
        new ActivityLogHeaderHolder(view).bind((Long) getGroup(groupPosition));

        ImageView arrow = (ImageView) view.findViewById(R.id.activity_log_section_arrow);
        // The expanded state is shown by the arrow pointing up.
        if (isExpanded)
            arrow.setImageResource(R.drawable.ic_expand_less_dark_24_px);
        else
            arrow.setImageResource(R.drawable.ic_expand_more_dark_24_px);

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        if (view == null)
            view = inflater.inflate(R.layout.list_item_activity_log_item, viewGroup, false);

        new ActivityLogItemHolder(view).bind((ActivityLogEntry) getChild(groupPosition, childPosition), activityLogHelper, callBlockHelper, phoneNumberHelper, timeFormat);

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Groups follow input order: a new group starts whenever an entry's day differs from the
     * previous entry's day. Example: entries at Mon 23:50, Tue 08:10 and Tue 07:00 give two
     * groups, [Mon] and [Tue, Tue]; Mon, Tue, Mon gives three.
     */
    public void setEntries(List<ActivityLogEntry> activityLogEntries) {
        this.groups.clear();

        // One Calendar in the default time zone is reused for every entry.
        Calendar calendar = Calendar.getInstance();

        List<ActivityLogEntry> currentGroup = null;
        long lastDay = 0;

        // A null list leaves the adapter with zero groups.
        if (activityLogEntries != null) {
            for (ActivityLogEntry entry : activityLogEntries) {

                calendar.setTimeInMillis(entry.getDate());
                // Truncating to midnight maps each entry to the start of its local day, so entries
                // at 09:00 and 21:30 on the same date compare equal.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                long today = calendar.getTimeInMillis();

                // The null check makes the first entry always open a group, even if its day start
                // equals the initial lastDay of 0.
                if (lastDay != today || currentGroup == null) {
                    lastDay = today;
                    currentGroup = new ArrayList<>();
                    this.groups.add(currentGroup);
                }

                currentGroup.add(entry);
            }
        }

        // Called after every rebuild, including null or empty input, so the list redraws from the
        // new groups.
        notifyDataSetChanged();
    }
}
