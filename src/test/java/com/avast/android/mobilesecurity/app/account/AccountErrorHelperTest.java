package com.avast.android.mobilesecurity.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.avast.android.ui.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.OnDismissListener;

/**
 * A sign-in error shows a dialog whose title and message follow the error code, and its OK button
 * reaches the screen that asked; a cancelled Facebook sign-in and a call without a screen show
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountErrorHelperTest {

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    public static class AskingFragment extends Fragment implements OnDismissListener {
        final List<Integer> answers = new ArrayList<>();

        @Override
        public void onDismissed(int requestCode) {
            answers.add(requestCode);
        }
    }

    private AskingFragment host() {
        HostActivity activity = Robolectric.setupActivity(HostActivity.class);
        AskingFragment fragment = new AskingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "asking").commitNow();
        return fragment;
    }

    private DialogFactory shownDialog(AskingFragment fragment) {
        fragment.getFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return (DialogFactory) fragment.getFragmentManager().findFragmentByTag("simple_dialog");
    }

    @Test
    public void showsTheErrorAndReportsOkToTheScreen() {
        AskingFragment fragment = host();

        AccountErrorHelper.showErrorDialog(fragment.getContext(), fragment, null, 300, true);
        DialogFactory dialogFragment = shownDialog(fragment);
        AlertDialog dialog = (AlertDialog) dialogFragment.getDialog();

        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(fragment.getString(R.string.err_invalid_credentials), message.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, fragment.answers.size());
        assertEquals(2022, (int) fragment.answers.get(0));
    }

    @Test
    public void cancelledFacebookSignInAndCallsWithoutAScreenShowNothing() {
        AskingFragment fragment = host();

        AccountErrorHelper.showErrorDialog(fragment.getContext(), fragment, null, 30, true);
        assertNull(shownDialog(fragment));
        AccountErrorHelper.showError(fragment.getContext(), null, 300, true);
        assertNull(shownDialog(fragment));
        assertFalse(fragment.answers.contains(2022));
    }

    @Test
    public void unknownCodesFallBackToTheGenericMessage() {
        assertEquals(R.string.err_authorization_failed, AccountErrorHelper.getErrorStringRes(12345));
        assertEquals(R.string.err_captcha_required, AccountErrorHelper.getErrorStringRes(303));
    }
}
