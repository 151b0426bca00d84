/*
 * Recycler adapter that turns a list of locations into header and location rows through
 * LocationRowBuilder, and reports taps on location rows to a listener. setLocations replaces every
 * item and refreshes the whole list. View type 0 is a header drawn as a HeaderRow. Type 1 is drawn
 * as an ActionRow, whose click looks up the current item at the tapped adapter position.
 */
package com.avast.android.mobilesecurity.app.vpn;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.sdk.secureline.model.Location;
import com.avast.android.ui.view.list.ActionRow;
import com.avast.android.ui.view.list.HeaderRow;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class VpnLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final OnLocationSelectedListener listener;
    /**
     * A flat list that mixes header items and location items in display order.
     */
    private List<LocationRowBuilder.VpnListItem> items = new ArrayList<>();
    private LocationRowBuilder locationMapper = new LocationRowBuilder();

    public interface OnLocationSelectedListener {
        void onLocationSelected(Location location);
    }

    /*package*/ VpnLocationAdapter(Context context, OnLocationSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Clearing first keeps repeated calls from piling up rows. The builder's output decides where
     * the headers fall.
     */
    public void setLocations(List<Location> locations) {
        items.clear();
        items.addAll(locationMapper.build(locations));
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(final int position) {
        // Only header items get type 0. Every other item gets 1, and onBindViewHolder then casts
        // it to VpnLocationItem.
        if (items.get(position) instanceof LocationRowBuilder.VpnHeaderItem) {
            return 0;
        }

        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case 0:
                return new HeaderRowHolder(new HeaderRow(context));

            case 1:
                return new ActionRowHolder(new ActionRow(context), listener);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderRowHolder) {
            ((HeaderRowHolder) holder).bind((LocationRowBuilder.VpnHeaderItem) items.get(position));

        } else if (holder instanceof ActionRowHolder) {
            ((ActionRowHolder) holder).bind(context, (LocationRowBuilder.VpnLocationItem) items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class HeaderRowHolder extends RecyclerView.ViewHolder {
        private HeaderRow mHeader;

        HeaderRowHolder(final View itemView) {
            super(itemView);

            mHeader = (HeaderRow) itemView;
            // The colour is set once, when the holder is created, because holders are reused and
            // bind only changes the text.
            mHeader.setTitleTextColor(ContextCompat.getColor(mHeader.getContext(), R.color.ui_grey));
        }

        void bind(final LocationRowBuilder.VpnHeaderItem headerItem) {
            mHeader.setTitle(headerItem.getTitle());
        }
    }

    class ActionRowHolder extends RecyclerView.ViewHolder {

        private ActionRow mItem;

        ActionRowHolder(final View itemView, final OnLocationSelectedListener listener) {
            super(itemView);

            mItem = (ActionRow) itemView;

            mItem.setSeparatorVisible(false);

            mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // NO_POSITION is reported while the row is being removed or a data change is
                    // still pending, for example on a tap just after setLocations. The tap is
                    // ignored then.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Reads the adapter's current list rather than the item that was bound, so the
                    // reported location matches the list as it now stands.
                    LocationRowBuilder.VpnLocationItem listItem = (LocationRowBuilder.VpnLocationItem) VpnLocationAdapter.this.items.get(position);
                    if (listItem != null) {
                        listener.onLocationSelected(listItem.getLocation());
                    }
                }
            });
        }

        void bind(final Context context, final LocationRowBuilder.VpnLocationItem item) {
            // Looks up a drawable by icon name in this package. getIdentifier returns 0 when there
            // is no match, and then the earth flag is used.
            int drawableId = context.getResources()
                    .getIdentifier(item.getIconName(), "drawable", context.getPackageName());

            mItem.setIconResource(drawableId == 0 ? R.drawable.img_flag_earth : drawableId);

            // An optimal item shows a fixed string instead of its own name.
            if (item.isOptimal()) {
                mItem.setTitle(R.string.vpn_location_optimal);
            } else {
                mItem.setTitle(item.getName());
            }
        }
    }

}
