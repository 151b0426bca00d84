/*
 * Runs the vault authorization flow for recovery: it starts the authorization activity with
 * request code 3009, then checks the returned passcode against the vault and starts a PIN change
 * with the stored email. It also routes recovery dialog button results, whose request codes 1111
 * and 2222 come from RecoveryDialogs, to a RecoveryDialogListener.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.avast.android.mobilesecurity.app.vault.core.VaultServiceStarter;
import com.avast.android.mobilesecurity.app.vault.main.VaultAuthorizationActivity;
import com.avast.android.mobilesecurity.app.vault.main.VaultMainFragment;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class VaultAuthHelper {

    @Inject
    public VaultAuthHelper() {}

    public void startAuthorization(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), VaultAuthorizationActivity.class);
        intent.putExtra("isForRecovery", true);
        fragment.startActivityForResult(intent, 3009);
    }

    /**
     * Returns true for every result with request code 3009, even when it was cancelled, the
     * passcode is empty or the check fails, so the caller treats that code as consumed.
     */
    public boolean handleAuthResult(int requestCode, int resultCode, Intent data, VaultMainFragment fragment,
                             VaultManager vaultManager, VaultServiceStarter serviceStarter, Settings2 settings) {
        boolean handled = false;
        if (requestCode == 3009) {
            handled = true;
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                String passcode = bundle.getString("passcode");
                if (!TextUtils.isEmpty(passcode)) {
                    try {
                        // The SHA-1 hex of the UTF-8 bytes is tried first and the raw passcode
                        // second; whichever the vault accepts is the value passed to
                        // startChangePin, and if neither is accepted the fragment is told of the
                        // mismatch.
                        String hashed = HashUtils.sha1Hex(passcode.getBytes("UTF-8"));
                        String mail = settings.getPin().getEmail();
                        if (checkPasscode(vaultManager, hashed)) {
                            serviceStarter.startChangePin(hashed, mail);
                        } else if (checkPasscode(vaultManager, passcode)) {
                            serviceStarter.startChangePin(passcode, mail);
                        } else {
                            fragment.onPasscodeMismatch();
                        }
                    } catch (UnsupportedEncodingException e) {
                        FeatureNames.vault.error(e.getMessage());
                    }
                }
            }
        }
        return handled;
    }

    private boolean checkPasscode(VaultManager vaultManager, String passcode) {
        VaultApi2 vault = vaultManager.getVault();
        return vault.isPasscodeValid(passcode);
    }

    public void dispatchPositive(RecoveryDialogListener listener, int requestCode) {
        if (requestCode == 1111 || requestCode == 2222) {
            listener.onPositive();
        }
    }

    /**
     * Only the recovery offer (1111) has a negative action; negative clicks on the failure dialog
     * (2222) are ignored.
     */
    public void dispatchNegative(RecoveryDialogListener listener, int requestCode) {
        if (requestCode == 1111) {
            listener.onNegative();
        }
    }
}
