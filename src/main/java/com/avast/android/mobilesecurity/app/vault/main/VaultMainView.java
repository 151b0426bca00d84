/*
 * Callback contract for the vault's main screen: card actions with their position, selection
 * toggling, item count changes, and load states from start to finished, empty, error and retry.
 */
package com.avast.android.mobilesecurity.app.vault.main;

import android.view.View;

import ua.ixrorex.ams.pro.messages.VaultItemWrapper;
import ua.ixrorex.ams.pro.messages.ViewStateListener;

public interface VaultMainView extends ViewStateListener {

    void onCardAction(View view, VaultItemWrapper wrapper, int position);

    boolean onSelectionToggle(boolean isActivated);

    void onCountChanged(int count);

    void onLoadStarted();

    void onLoadFinished();

    void onEmpty();

    void onError();

    void onRetry();
}
