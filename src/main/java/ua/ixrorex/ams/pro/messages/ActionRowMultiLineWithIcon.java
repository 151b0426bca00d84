/*
 * Compound view: a LinearLayout that inflates a row layout into itself and keeps the
 * ActionRowMultiLine and ImageView found there, so callers set title, subtitle and icon through
 * this one view. Each constructor ends in the three-argument one, which inflates before any setter
 * can be used.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.avast.android.ui.view.list.ActionRowMultiLine;

import ua.ixrorex.ams.pro.R;

public class ActionRowMultiLineWithIcon extends LinearLayout
{
    private ActionRowMultiLine actionRow;
    private ImageView icon;

    public ActionRowMultiLineWithIcon(final Context context)
    {
        this(context, null);
    }

    public ActionRowMultiLineWithIcon(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ActionRowMultiLineWithIcon(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        inflateViews(context);
    }

    public void setTitle(final String text)
    {
        actionRow.setTitle(text);
    }

    public void setSubtitle(final String text)
    {
        actionRow.setSubtitle(text);
    }

    public void setIcon(final int resId)
    {
        icon.setImageResource(resId);
    }

    private void inflateViews(final Context context)
    {
        // Passing this as the root attaches the inflated children here, which is what lets the
        // findViewById calls below find them.
        inflate(context, R.layout.custom_action_row_multiline_with_right_icon, this);
        actionRow = (ActionRowMultiLine)findViewById(R.id.custom_action_row_multiline);
        icon = (ImageView)findViewById(R.id.custom_action_row_multiline_icon);
    }
}
