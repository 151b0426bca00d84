/*
 * Wraps a feed adapter behind one header row, so position 0 is the header view and every later
 * position p maps to feed position p - 1. Feed view types are renumbered into outer types starting
 * at 1 through viewTypeMap, which leaves 0 for the header. A DataChangeObserver registered on the
 * feed adapter shifts each feed change notification by one position. A scroll listener fades and
 * moves the header as it scrolls off. setFeedAdapter swaps the wrapped adapter while keeping
 * attach state and observer registration in step, and destroy tears down cards, feed adapter and
 * scroll listener.
 */
package com.avast.android.charging.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.feed.FeedCardRecyclerAdapter;
import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.cards.FeedItemViewHolder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import ua.ixrorex.ams.pro.messages.DisplayUtils2;
import ua.ixrorex.ams.pro.messages.OrderedMap;
import ua.ixrorex.ams.pro.messages.RangeUtils;

public class CardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Destroyable {
	/**
	 * May be null, in which case getItemCount reports only the header row.
	 */
	private FeedCardRecyclerAdapter feedAdapter;
	private RecyclerView recyclerView;
	private View headerView;
	private List<AbstractCustomCard> cards;
	private DataChangeObserver observer;
	private RecyclerView.OnScrollListener scrollListener;

	/**
	 * Computed lazily by updateHeaderTransform once the header has a positive measured height;
	 * fadeDistance is half of the header height minus its top padding.
	 */
	private int headerHeight = 0, fadeDistance = 0;
	/**
	 * Header offset used when fixed offset is off, taken from DisplayUtils2.dpToPx(100).
	 */
	private final int maxTranslation;
	/**
	 * Last outer view type handed out; it is pre-incremented, so the first feed type gets 1 and 0
	 * stays free for the header.
	 */
	private int viewTypeCounter = 0;
	/**
	 * Maps outer view type to feed view type, and is cleared whenever the feed adapter is swapped
	 * because old types mean nothing for a new adapter.
	 */
	private final OrderedMap<Integer, Integer> viewTypeMap;

	/**
	 * Tracks whether this adapter is on a RecyclerView, while adapterAttached tracks whether the
	 * feed adapter got its own attach callback, so that callback is forwarded at most once per
	 * attach.
	 */
	private boolean attached;
	private boolean adapterAttached;
	/**
	 * When true the header translation equals the scroll offset; when false it is scaled toward
	 * maxTranslation.
	 */
	private boolean useFixedOffset;

	public CardsAdapter(RecyclerView recyclerView, View headerView, FeedCardRecyclerAdapter feedAdapter) {
		this.recyclerView = recyclerView;
		this.headerView = headerView;
		this.feedAdapter = feedAdapter;
		observer = new DataChangeObserver();
		// registerObserver skips a null feed adapter, so construction with a null adapter is
		// allowed.
		registerObserver();
		viewTypeMap = new OrderedMap<>();
		maxTranslation = DisplayUtils2.dpToPx(100);
		// The listener is kept in a field so destroy can remove it from the RecyclerView.
		attachScrollListener();
	}

	private void attachScrollListener() {
		scrollListener = new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				updateHeaderTransform();
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				updateHeaderTransform();
			}
		};
		recyclerView.addOnScrollListener(scrollListener);
	}

	private void updateHeaderTransform() {
		if (headerView == null) {
			return;
		}
		// Retried on each call while the height is still zero. For example, measured height 200,
		// bottom margin 20 and top padding 40 give headerHeight 220 and fadeDistance 90.
		if (headerHeight <= 0) {
			// The header's layout params must be MarginLayoutParams, or this cast throws
			// ClassCastException.
			final ViewGroup.MarginLayoutParams headerMarginParams = (ViewGroup.MarginLayoutParams) headerView.getLayoutParams();
			headerHeight = headerView.getMeasuredHeight() + headerMarginParams.bottomMargin;
			fadeDistance = (headerHeight - headerView.getPaddingTop()) / 2;
		}
		// The header scrolls with the list, so its negative top is how far it has scrolled off; a
		// top of -45 gives 45.
		int translation = -headerView.getTop();

		// Past the fade distance the header is invisible and held at maxTranslation or at the raw
		// scroll offset.
		if (translation >= fadeDistance) {
			headerView.setAlpha(0.0f);
			headerView.setTranslationY(!useFixedOffset ? maxTranslation : translation);
		} else if (translation > 0) {
			// Within the fade range, alpha is 1 minus the fraction RangeUtils.getFraction returns
			// for translation between 0 and fadeDistance, and without fixed offset the same
			// fraction scales maxTranslation.
			float fraction = RangeUtils.getFraction(0, fadeDistance, translation);
			headerView.setAlpha(1 - fraction);
			int headerViewTranslation = !useFixedOffset ? (int) (maxTranslation * fraction) : translation;
			headerView.setTranslationY(headerViewTranslation);
		} else {
			// At or below its resting position the header is fully shown and unshifted.
			headerView.setAlpha(1.0f);
			headerView.setTranslationY(0);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// view type 0 is the header
		if (viewType == 0) {
			return new HeaderViewHolder(headerView);
		} else {
			// Turns the outer type back into the feed type; it relies on getItemViewType having
			// already stored that mapping.
			return feedAdapter.onCreateViewHolder(parent, viewTypeMap.get(viewType));
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The header has nothing to bind.
		if (holder instanceof HeaderViewHolder) {
			return;
		}
		if (holder instanceof FeedItemViewHolder) {
			// Holders of any other type are left unbound; feed positions are shifted back by one.
			feedAdapter.onBindViewHolder((FeedItemViewHolder) holder, position - 1);
		}
	}

	@Override
	public int getItemCount() {
		return feedAdapter != null ? 1 + feedAdapter.getItemCount() : 1;
	}

	@Override
	public long getItemId(int position) {
		// Ids follow position, not item identity.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		int type;
		if (position == 0) {
			type = 0;
		} else {
			int adapterType = feedAdapter.getItemViewType(position - 1);
			// Reuses the outer type already assigned to this feed type by scanning the map
			// entries.
			if (viewTypeMap.containsValue(adapterType)) {
				for (Map.Entry<Integer, Integer> entry : viewTypeMap.entrySet()) {
					if (entry.getValue() == adapterType) {
						type = entry.getKey();
						return type;
					}
				}
			}
			// New feed type: the first distinct feed type, say 7, becomes outer type 1, the next
			// distinct one becomes 2, and later rows of type 7 reuse 1.
			type = ++viewTypeCounter;
			viewTypeMap.put(type, adapterType);
		}
		return type;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		attachFeedAdapter();
		attached = true;
	}

	private void attachFeedAdapter() {
		// Needs a non-null recyclerView, which destroy clears, and skips a feed adapter that is
		// already attached.
		if (feedAdapter != null && !adapterAttached && recyclerView != null) {
			feedAdapter.onAttachedToRecyclerView(recyclerView);
			adapterAttached = true;
		}
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
		detachFeedAdapter();
		attached = false;
	}

	private void detachFeedAdapter() {
		if (feedAdapter != null && adapterAttached) {
			feedAdapter.onDetachedFromRecyclerView(recyclerView);
			adapterAttached = false;
		}
	}

	/**
	 * The order matters: the old adapter is detached and loses the observer while still
	 * referenced, the type map is reset, the new adapter gets the observer and attach callback,
	 * then a full refresh follows because every position and type may have changed. A null adapter
	 * leaves only the header.
	 */
	public void setFeedAdapter(FeedCardRecyclerAdapter adapter) {
		if (attached) {
			detachFeedAdapter();
		}
		unregisterObserver();
		this.feedAdapter = adapter;
		viewTypeMap.clear();
		registerObserver();
		if (attached) {
			attachFeedAdapter();
		}
		notifyDataSetChanged();
	}

	public void setUseFixedOffset(boolean useFixedOffset) {
		this.useFixedOffset = useFixedOffset;
	}

	private void registerObserver() {
		if (feedAdapter != null) {
			feedAdapter.registerAdapterDataObserver(observer);
		}
	}

	private void unregisterObserver() {
		if (feedAdapter != null) {
			feedAdapter.unregisterAdapterDataObserver(observer);
		}
	}

	public void setCards(List<AbstractCustomCard> cards) {
		// Collections.unmodifiableList throws NullPointerException for a null list.
		this.cards = Collections.unmodifiableList(cards);
	}

	@Override
	public void destroy() {
		// Cards are destroyed only while a feed adapter is still set, before that adapter is
		// released.
		if (feedAdapter != null) {
			if (cards != null) {
				for (AbstractCustomCard card : cards) {
					if (card instanceof Destroyable) {
						((Destroyable) card).destroy();
					}
				}
				this.cards = null;
			}
			releaseFeedAdapter();
		}
		headerView = null;
		if (recyclerView != null) {
			// The scroll listener is removed before the RecyclerView reference is dropped.
			recyclerView.removeOnScrollListener(scrollListener);
		}
		recyclerView = null;
		observer = null;
	}

	private void releaseFeedAdapter() {
		if (feedAdapter != null) {
			if (attached) {
				detachFeedAdapter();
			}
			unregisterObserver();
			// Called after the observer is unregistered, so no further change callbacks reach this
			// adapter through it.
			feedAdapter.onDestroyParent();
			feedAdapter = null;
		}
	}

	/**
	 * Forwards feed changes to this adapter, adding one to each position to skip the header row;
	 * for example, feed items inserted at 0 with count 2 become outer positions 1 and 2.
	 */
	private class DataChangeObserver extends RecyclerView.AdapterDataObserver {
		@Override
		public void onChanged() {
			CardsAdapter.this.notifyDataSetChanged();
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount) {
			CardsAdapter.this.notifyItemRangeChanged(positionStart + 1, itemCount);
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			CardsAdapter.this.notifyItemRangeInserted(positionStart + 1, itemCount);
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			CardsAdapter.this.notifyItemRangeRemoved(positionStart + 1, itemCount);
		}

		@Override
		public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
			// Both positions shift by one for the header row.
			CardsAdapter.this.notifyItemMoved(fromPosition + 1, toPosition + 1);
		}
	}

	/**
	 * Holder for the single header view; onBindViewHolder skips it.
	 */
	public static class HeaderViewHolder extends RecyclerView.ViewHolder {
		public HeaderViewHolder(View itemView) {
			super(itemView);
		}
	}
}
