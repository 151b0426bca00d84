/*
 * Builds and shows the two vault recovery dialogs with the base connection dialog builder,
 * targeting a fragment so that button results come back with a request code. Code 1111 marks the
 * recovery offer and 2222 the recovery failure; VaultAuthHelper forwards positive clicks for both
 * codes but negative clicks only for 1111.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.support.v4.app.Fragment;

import ua.ixrorex.ams.pro.R;

public class RecoveryDialogs extends BaseConnectionDialog {

    public static void showRecoveryDialog(Context context, android.support.v4.app.FragmentManager fm, Fragment target) {
        BaseConnectionDialog.Builder builder = createBuilder(context, fm);
        ((BaseConnectionDialog.Builder) builder.setTitle(R.string.vault_recovery_data_available)
                .setMessage(R.string.vault_recovery_data_message)
                .setPositiveButton(R.string.recovery)
                .setNegativeButton(R.string.dont_show_again)
                .setTargetFragment(target, 1111)).setCancelable(true);
        builder.show();
    }

    public static void showRecoveryFailDialog(Context context, android.support.v4.app.FragmentManager fm, Fragment target) {
        BaseConnectionDialog.Builder builder = createBuilder(context, fm);
        ((BaseConnectionDialog.Builder) builder.setTitle(R.string.vault_recovery_photos_fail_dialog_title)
                .setMessage(R.string.vault_recovery_photos_photos_fail_dialog_message)
                .setNegativeButton(R.string.vault_recovery_photos_fail_dialog_negative_button_text)
                .setPositiveButton(R.string.vault_recovery_photos_fail_dialog_positive_button_text)
                .setTargetFragment(target, 2222)).setCancelable(true);
        // Unlike the offer dialog, this one may be shown after the fragment state has been saved,
        // at the cost of that state possibly being lost.
        builder.showAllowingStateLoss();
    }
}
