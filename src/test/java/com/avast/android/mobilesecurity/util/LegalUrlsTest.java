package com.avast.android.mobilesecurity.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The legal pages' addresses that the app builds are the ones it recognises, each only as itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegalUrlsTest {

    private Locale saved;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    @Test
    public void builtUrlsAreRecognisedEachAsItsOwnPage() {
        Context context = RuntimeEnvironment.getApplication();
        Locale.setDefault(new Locale("de", "AT"));

        String eula = LegalUrls.getEulaUrl(context);
        String privacy = LegalUrls.getPrivacyPolicyUrl(context);
        String vpnPrivacy = LegalUrls.getVpnPrivacyPolicyUrl(context);

        assertTrue(eula, eula.contains("/de-AT/"));
        assertTrue(LegalUrls.isEulaUrl(context, eula));
        assertTrue(LegalUrls.isPrivacyPolicyUrl(context, privacy));
        assertTrue(LegalUrls.isVpnPrivacyPolicyUrl(context, vpnPrivacy));

        assertFalse(LegalUrls.isEulaUrl(context, privacy));
        assertFalse(LegalUrls.isPrivacyPolicyUrl(context, vpnPrivacy));
        assertFalse(LegalUrls.isEulaUrl(context, eula + "?x=1"));
        assertFalse(LegalUrls.isEulaUrl(context, null));
    }

    @Test
    public void regionWithoutTwoLetterCodeFallsBackToWorldwide() {
        Context context = RuntimeEnvironment.getApplication();
        Locale.setDefault(new Locale("es", "419"));

        String eula = LegalUrls.getEulaUrl(context);
        assertTrue(eula, eula.contains("/es-ww/"));
        assertTrue(LegalUrls.isEulaUrl(context, eula));
    }
}
