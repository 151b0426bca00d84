/*
 * Adds equal gaps between grid cells of a RecyclerView. For example, with spanCount 3, spacing 30
 * and includeEdge, columns 0, 1 and 2 get left/right offsets of 30/10, 20/20 and 10/30, so every
 * gap is 30 wide.
 */
package com.avast.android.ui.view.grid;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

	private int spanCount;
	private int spacing;
	private boolean includeEdge;

	public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
		this.spanCount = spanCount;
		this.spacing = spacing;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view); 
		int column = position % spanCount;

		if (includeEdge) {
			// The integer division spreads the spacing across columns. Only the first row gets a
			// top offset when edges are included; otherwise only rows after the first get one.
			outRect.left = spacing - column * spacing / spanCount;
			outRect.right = (column + 1) * spacing / spanCount;

			if (position < spanCount) { 
				outRect.top = spacing;
			}
			outRect.bottom = spacing; 
		} else {
			outRect.left = column * spacing / spanCount; 
			outRect.right = spacing - (column + 1) * spacing / spanCount; 
			if (position >= spanCount) {
				outRect.top = spacing; 
			}
		}
	}
}
