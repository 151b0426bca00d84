/*
 * Shows a feed card with a two-by-two grid of tiles whose content comes from a CtaCard model. When
 * the feed binds the card, injectContent styles the holder with the model's theme, routes tile
 * clicks back to this card and draws the model's current four items. onOpen and onClose register
 * and unregister the card as a state listener, so the model can push new item arrays, which are
 * drawn only while the card is bound. A tile click is matched by view id to one of the last drawn
 * items and passed to the model's onAction when the model implements CtaActionListener.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardEventData;
import com.avast.android.mobilesecurity.view.PanelListener;
import com.avast.android.ui.view.SecondaryDashboardTileView;
import com.google.auto.factory.AutoFactory;

import java.util.Arrays;

import ua.ixrorex.ams.pro.R;

/**
 * The AutoFactory annotation pairs this class with MatrixCardFactory, which rejects a null model
 * or analytics bus before calling the constructor.
 */
@AutoFactory
public class MatrixCard extends AbstractCustomCard implements View.OnClickListener, PanelListener, CtaStateListener {

    /**
     * Set by injectContent and cleared by onReset; refreshTiles returns without drawing while it
     * is null.
     */
    private MatrixCardHolder holder;
    private CtaCard model;
    private EventBus analytics;

    /**
     * Last item array drawn, indexed 0 to 3 in the same order as the views matrix_card_1 to
     * matrix_card_4; onClick reads it to find the tapped item.
     */
    private CtaItem[] tiles;

    /**
     * True from injectContent until onReset; onItemsChanged drops model pushes while it is false.
     */
    private boolean bound = false;

    /**
     * The model's id becomes the card id in the base class; analytics is the bus onClick posts tap
     * events to.
     */
    public MatrixCard(CtaCard model, EventBus analytics) {
        super(model.getId(), MatrixCardHolder.class, R.layout.view_matrix_card);
        this.model = model;
        this.analytics = analytics;
    }

    @Override
    public void onDetermineLayout() {
        // Uses the matrix layout only while mLayout is still 0, so a layout id already set is
        // kept.
        if (mLayout == 0) {
            mLayout = R.layout.view_matrix_card;
        }
    }

    /**
     * The holder must be stored before refreshTiles, which returns early without it, and bound is
     * set so later pushes from the model are accepted. The first draw passes true, so the model's
     * scheduleShown receives the four tags.
     */
    @Override
    public void injectContent(FeedItemViewHolder holder, boolean viewRecycled, Activity context) {
        MatrixCardHolder h = (MatrixCardHolder) holder;
        this.holder = h;
        h.updateCard(model.getCardStyle());
        h.setOnClickListener(this);
        bound = true;
        refreshTiles(model.getItems(), true);
    }

    /**
     * Reads indices 0 to 3 without checks, so the array needs at least four non-null items. When
     * shouldBroadcast is true, the tags are collected in tile order and sent to
     * model.scheduleShown. MatrixCardModel always pushes with false, so with that model only the
     * bind in injectContent reports tags.
     */
    private void refreshTiles(CtaItem[] tiles, boolean shouldBroadcast) {
        if (this.holder == null) { //cannot refresh data without holder
            return;
        }
        Loggers.MATRIX_CARD.debug("AbstractMatrixCard: Refresh tiles, new are: " + Arrays.toString(tiles));
        // Stored before the views are updated, so onClick looks up taps in the same array that is
        // drawn.
        this.tiles = tiles;
        holder.updateTile(0, this.tiles[0]);
        holder.updateTile(1, this.tiles[1]);
        holder.updateTile(2, this.tiles[2]);
        holder.updateTile(3, this.tiles[3]);

        if (shouldBroadcast) {
            String[] titles = new String[4];
            titles[0] = this.tiles[0].getTag();
            titles[1] = this.tiles[1].getTag();
            titles[2] = this.tiles[2].getTag();
            titles[3] = this.tiles[3].getTag();
            model.scheduleShown(titles);
        }
    }

    @Override
    public void onOpen() {
        // With MatrixCardModel as the model, the first listener added also starts that model's
        // state subscriptions.
        Loggers.MATRIX_CARD.debug("AbstractMatrixCard: register observer of " + model.getClass());
        model.addListener(this);
    }

    @Override
    public void onClose() {
        // With MatrixCardModel, removing the last listener disposes its subscriptions and clears
        // its tile codes.
        Loggers.MATRIX_CARD.debug("AbstractMatrixCard: unregister observer of " + model.getClass());
        model.removeListener(this);
    }

    @Override
    public void onReset() {
        // After this, model pushes are dropped and refreshTiles does nothing until injectContent
        // runs again.
        tiles = null;
        bound = false;
        holder = null;
        Loggers.MATRIX_CARD.debug("Destroyed!");
    }

    @Override
    public void onItemsChanged(CtaItem[] items, boolean shouldBroadcast) {
        // Drops pushes that arrive before the first bind or after a reset, when no holder may
        // exist to draw into.
        if (!bound) {
            return;
        }
        refreshTiles(items, shouldBroadcast);
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored with an error log unless the model implements CtaActionListener. A feed
        // analytics event is posted only when both the bus and mAnalyticsId are present. The view
        // id then picks a stored item: a tap on matrix_card_3 sends the type and tag of tiles[2]
        // to the model's onAction.
        if (!(model instanceof CtaActionListener)) {
            Loggers.MATRIX_CARD.error("Cannot delegate card click to " + model.getClass() + " class. Class should implement TileClickListener interface.");
            return;
        }
        if (analytics != null && !TextUtils.isEmpty(mAnalyticsId)) {
            // send event for FeedCard analytics
            CardActionFiredEvent action = new CardActionFiredEvent(CardEventData.newBuilder(this).build());
            analytics.post(action);
        } else {
            Loggers.MATRIX_CARD.debug("Matrix card is not injected!");
        }

        CtaItem tile;
        switch (view.getId()) {
            case R.id.matrix_card_1:
                tile = tiles[0];
                break;
            case R.id.matrix_card_2:
                tile = tiles[1];
                break;
            case R.id.matrix_card_3:
                tile = tiles[2];
                break;
            case R.id.matrix_card_4:
                tile = tiles[3];
                break;
            default:
                // Any view other than the four tiles returns here without an action, though the
                // analytics event above has already been posted.
                return;
        }

        String tag = tile.getTag();
        ((CtaActionListener)model).onAction(tile.getType(), tag);
        Loggers.MATRIX_CARD.debug("AbstractMatrixCard: clicked Tile: " + tag);
    }


    /**
     * Looks up the root, four tile views, their four card containers and three separators once per
     * inflated view; the tile and container arrays use the same 0 to 3 order as MatrixCard's
     * items.
     */
    public static class MatrixCardHolder extends FeedItemViewHolder {

        private View mRoot;
        private SecondaryDashboardTileView[] mTiles;
        private View[] mSeparators;
        private CardView[] mCardViews;

        public MatrixCardHolder(View view) {
            super(view);
            mRoot = view.findViewById(R.id.matrix_root);
            mTiles = new SecondaryDashboardTileView[] {
                    (SecondaryDashboardTileView) view.findViewById(R.id.matrix_card_1),
                    (SecondaryDashboardTileView) view.findViewById(R.id.matrix_card_2),
                    (SecondaryDashboardTileView) view.findViewById(R.id.matrix_card_3),
                    (SecondaryDashboardTileView) view.findViewById(R.id.matrix_card_4)
            };
            mCardViews = new CardView[] {
                    (CardView) view.findViewById(R.id.matrix_card_container_1),
                    (CardView) view.findViewById(R.id.matrix_card_container_2),
                    (CardView) view.findViewById(R.id.matrix_card_container_3),
                    (CardView) view.findViewById(R.id.matrix_card_container_4)
            };

            mSeparators = new View[] {
                    view.findViewById(R.id.matrix_separator_vertical_top),
                    view.findViewById(R.id.matrix_separator_horizontal),
                    view.findViewById(R.id.matrix_separator_vertical_bottom)
            };
        }

        /**
         * Copies one item onto the tile at index id, which must be 0 to 3. The level sets both the
         * tile state and the icon colour: any non-zero level uses the alert colour, and level 2
         * also makes the tile neither clickable nor focusable. For example, level 1 gives an alert
         * icon on a tile that can still be tapped.
         */
        void updateTile(int id, CtaItem ctaItem) {
            int state = ctaItem.getLevel();

            SecondaryDashboardTileView tile = mTiles[id];
            tile.setState(state);
            tile.setTitleText(ctaItem.getTitle());
            if (ctaItem.isHighlighted()) {
                // Subtitle text is set only for highlighted items; for the others the old text
                // stays but is hidden on the next line.
                tile.setSubtitleText(ctaItem.getCounter());
            }
            tile.setSubtitleVisible(ctaItem.isHighlighted());
            tile.setIconResource(ctaItem.getIcon());
            tile.setIconColorResource(state != 0 ? R.color.tile_matrix_card_icon_alert : R.color.tile_matrix_card_icon_normal);
            tile.setProgressVisible(ctaItem.isDismissible());
            // Locked items show a badge built from their prefix and badge resources; unlocked
            // items hide the badge.
            if (ctaItem.isLocked()) {
                tile.setBadgeText(ctaItem.getPrefixRes());
                tile.setBadgeBackground(ctaItem.getBadgeRes());
                tile.setBadgeVisible(true);
            } else {
                tile.setBadgeVisible(false);
            }

            tile.setClickable(state != 2);
            tile.setFocusable(state != 2);
        }

        /**
         * Applies the theme: alpha on the root view, corner radius on each of the four containers,
         * and width and colour on each separator.
         */
        void updateCard(MatrixCardTheme theme) {
            mRoot.setAlpha(theme.getLayoutAlpha());
            for (CardView cardView : mCardViews) {
                float radius = theme.getCornerRadius();
                cardView.setRadius(radius);
                // before Lollipop, remove the card padding by hand when the corner radius is zero
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && radius == 0 &&
                        cardView.getPaddingLeft() != 0 && cardView.getPaddingBottom() != 0 &&
                        cardView.getPaddingRight() != 0 && cardView.getPaddingTop() != 0) {
                    cardView.setPreventCornerOverlap(false);
                    cardView.setContentPadding(-cardView.getPaddingLeft(), -cardView.getPaddingTop(), -cardView.getPaddingRight(), -cardView.getPaddingBottom());
                }
            }
            for (View separator : mSeparators) {
                // A separator whose height fills its parent is vertical, so the theme width
                // becomes its width; the others are horizontal and get it as their height. The
                // cast requires the separators to sit in a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) separator.getLayoutParams();
                if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    params.width = theme.getSeparatorWidth();
                } else {
                    params.height = theme.getSeparatorWidth();
                }
                separator.setLayoutParams(params);
                separator.setBackgroundColor(theme.getSeparatorColor());
            }
        }

        void onDestroyParentView() {
            // Listeners are detached first because setOnClickListener reads mTiles, which is set
            // to null on the next line.
            setOnClickListener(null);
            mTiles = null;
            mRoot = null;
            mSeparators = null;
            mCardViews = null;
        }

        public void setOnClickListener(View.OnClickListener listener) {
            // Sets the same listener on all four tiles; passing null removes it.
            mTiles[0].setOnClickListener(listener);
            mTiles[1].setOnClickListener(listener);
            mTiles[2].setOnClickListener(listener);
            mTiles[3].setOnClickListener(listener);
        }

        @Override
        public boolean isDecorated() {
            return true;
        }
    }

}
