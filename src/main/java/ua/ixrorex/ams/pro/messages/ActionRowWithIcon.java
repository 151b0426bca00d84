/*
 * Works like the multi-line variant but wraps a single-line ActionRow: the three-argument
 * constructor inflates a layout into this LinearLayout and keeps its row and icon, and setTitle
 * and setIcon forward to them.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.avast.android.ui.view.list.ActionRow;

import ua.ixrorex.ams.pro.R;

public class ActionRowWithIcon extends LinearLayout
{
    private ActionRow actionRow;
    private ImageView icon;

    public ActionRowWithIcon(final Context context)
    {
        this(context, null);
    }

    public ActionRowWithIcon(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ActionRowWithIcon(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        inflateViews(context);
    }

    public void setTitle(final String text)
    {
        actionRow.setTitle(text);
    }

    public void setIcon(final int resId)
    {
        icon.setImageResource(resId);
    }

    private void inflateViews(final Context context)
    {
        // Must run before the lookups; if an id is missing from the layout the field stays null
        // and its setter throws.
        inflate(context, R.layout.custom_action_row_with_right_icon, this);
        actionRow = (ActionRow)findViewById(R.id.custom_action_row);
        icon = (ImageView)findViewById(R.id.custom_action_row_icon);
    }
}
