/*
 * Contract for objects torn down by one destroy call, as CardsAdapter does.
 */
package com.avast.android.charging.view;

public interface Destroyable {
	void destroy();
}
