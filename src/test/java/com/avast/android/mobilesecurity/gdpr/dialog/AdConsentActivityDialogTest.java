package com.avast.android.mobilesecurity.gdpr.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.avast.android.mobilesecurity.AppComponent;
import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import ua.ixrorex.ams.pro.R;

/**
 * The main screen asks for the ad consent; agreeing stores it, and asked again the dialog closes at once.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdConsentActivityDialogTest {

    @Test
    public void mainScreenAsksAndAgreeingStoresTheConsent() {
        Context c = AppStarter.createApplication();
        AppComponent component = MobileSecurityApplication.getAppComponent(c);
        component.eulaManager2().acceptEula();
        Robolectric.buildActivity(MainActivityV2.class, MainActivityV2.createIntent(c)).setup();
        Intent ask = shadowOf((Application) c).getNextStartedActivity();
        assertEquals(AdConsentActivityDialog.class.getName(), ask.getComponent().getClassName());

        AdConsentActivityDialog dialog = Robolectric.buildActivity(AdConsentActivityDialog.class, ask).setup().get();
        button((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                c.getString(R.string.ad_consent_dialog_agree)).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Boolean.TRUE, component.settings2().getLogin().getAdsConsent());

        // Asked again, it closes at once: the answer is stored.
        assertTrue(Robolectric.buildActivity(AdConsentActivityDialog.class, ask).setup().get().isFinishing());
    }

    private static View button(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                return child;
            }
            View found = child instanceof ViewGroup ? button((ViewGroup) child, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
