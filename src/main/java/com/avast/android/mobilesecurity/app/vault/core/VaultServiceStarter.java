/*
 * Sends operation requests to VaultService. Each public method picks an integer operation code and
 * may pack its arguments into a Bundle. startVaultService then builds the intent from both and
 * starts the service through ServiceStarter.startServiceCompat. Methods that need data do nothing
 * when that data is missing, so no intent is sent.
 */
package com.avast.android.mobilesecurity.app.vault.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.util.ServiceStarter;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.VaultItem2;

public class VaultServiceStarter {

    private final Context context;

    @Inject
    public VaultServiceStarter(@Application Context context) {
        this.context = context;
    }

    /**
     * These four requests send only an operation code and no data bundle.
     */
    public void startOperation5() {
        startVaultService(5, null);
    }

    public void startOperation7() {
        startVaultService(7, null);
    }

    public void startOperation8() {
        startVaultService(8, null);
    }

    public void startOperation6() {
        startVaultService(6, null);
    }

    /**
     * A null list sends nothing, but an empty list is still sent. The list goes in as a
     * Serializable with the analytics action beside it, under code 1.
     */
    public void startImportFiles(ArrayList<File> affectedFiles, String analyticsAction) {
        if (affectedFiles != null) {
            final Bundle opDataBundle = new Bundle();
            opDataBundle.putSerializable("extraListData", affectedFiles);
            opDataBundle.putString("extraAnalyticsAction", analyticsAction);
            startVaultService(1, opDataBundle);
        }
    }

    public void startRestoreItems(ArrayList<VaultItem2> affectedItems, String analyticsAction) {
        if (affectedItems != null) {
            final Bundle opDataBundle = new Bundle();
            opDataBundle.putSerializable("extraVaultItemsList", affectedItems);
            opDataBundle.putString("extraAnalyticsAction", analyticsAction);
            startVaultService(2, opDataBundle);
        }
    }

    public void startDeleteItems(ArrayList<VaultItem2> affectedItems, String analyticsAction) {
        if (affectedItems != null) {
            final Bundle opDataBundle = new Bundle();
            opDataBundle.putSerializable("extraVaultItemsList", affectedItems);
            opDataBundle.putString("extraAnalyticsAction", analyticsAction);
            startVaultService(3, opDataBundle);
        }
    }

    /**
     * Both PINs must be non-empty, and TextUtils.isEmpty treats null as empty. Otherwise no
     * request is made.
     */
    public void startChangePin(String oldPinCode, String newPinCode) {
        if (!TextUtils.isEmpty(oldPinCode) && !TextUtils.isEmpty(newPinCode)) {
            final Bundle opDataBundle = new Bundle();
            opDataBundle.putString("extraOldPinCode", oldPinCode);
            opDataBundle.putString("extraNewPinCode", newPinCode);
            startVaultService(4, opDataBundle);
        }
    }

    private void startVaultService(int operation, Bundle opDataBundle) {
        final Intent intent = new Intent(context, VaultService.class);
        intent.putExtra("extraOperation", operation);
        // The data bundle is nested under its own extra only when present, so codes 5 to 8 reach
        // the service without extraOperationData.
        if (opDataBundle != null) {
            intent.putExtra("extraOperationData", opDataBundle);
        }
        ServiceStarter.startServiceCompat(context, intent);
    }
}
