/*
 * Shows each HelpTopic as a group with its title and exactly one child. The child shows the
 * description, a separator and an action that passes the topic link to the listener. Group and
 * child lookups both index the same list by group position, and row views are reused through
 * convertView. Every group and child id is 0, and hasStableIds reports false.
 */
package com.avast.android.mobilesecurity.app.help;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ua.ixrorex.ams.pro.R;

public class HelpTopicsAdapter extends BaseExpandableListAdapter {

    /**
     * Kept by reference, not copied; group positions map straight to list indexes.
     */
    private final List<HelpTopic> topics;
    private final OnHelpTopicActionListener listener;
    private final LayoutInflater inflater;

    public interface OnHelpTopicActionListener {
        void onTopicAction(String topicUrl);
    }

    public HelpTopicsAdapter(Activity context, List<HelpTopic> topics, OnHelpTopicActionListener listener) {
        this.topics = topics;
        this.listener = listener;

        // Taken from the activity, so inflated rows use the activity's theme.
        inflater = context.getLayoutInflater();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because each group's only child is the topic itself.
        return topics.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Returns 0 for every child; with hasStableIds false the list does not rely on these ids.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final HelpTopic item = (HelpTopic) getChild(groupPosition, childPosition);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_help_topic_details, parent, false);
        }

        TextView txtView = (TextView) convertView.findViewById(R.id.help_topic_details_text);
        txtView.setText(item.getDescription());

        // The last group's details hide the separator, and INVISIBLE keeps its space. With 3
        // topics, only group 2 hides it.
        convertView.findViewById(R.id.help_topic_details_separator)
                .setVisibility(groupPosition == getGroupCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        TextView txtAction = (TextView) convertView.findViewById(R.id.help_topic_details_action);
        // A fresh listener on every bind, so a recycled view always reports the topic it now
        // shows, captured in the final item.
        txtAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the action does nothing.
                if (listener != null) {
                    listener.onTopicAction(item.getLink());
                }
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child, so every group expands into exactly one details row.
        return 1;
    }

    @Override
    public int getGroupCount() {
        return topics.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return topics.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_help_topic_group, parent, false);
        }

        TextView txtView = (TextView) convertView.findViewById(R.id.help_topic_group_title);
        txtView.setText(((HelpTopic) getGroup(groupPosition)).getTitle());

        ImageView iconView = (ImageView) convertView.findViewById(R.id.help_topic_group_img_collapse);
        View separator = convertView.findViewById(R.id.help_topic_group_separator);

        // An expanded group shows the collapse arrow and its separator. INVISIBLE keeps the row
        // height the same in both states.
        if (isExpanded) {
            iconView.setImageResource(R.drawable.ic_expand_less_dark_24_px);
            separator.setVisibility(View.VISIBLE);
        } else {
            iconView.setImageResource(R.drawable.ic_expand_more_dark_24_px);
            separator.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected; only the action text inside them responds to taps.
        return false;
    }
}
