package com.avast.android.mobilesecurity.app.eula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.text.Spanned;
import android.text.style.URLSpan;

import com.avast.android.mobilesecurity.util.LegalUrls;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The EULA screen's agreement text: its two links lead to the license agreement and the privacy
 * policy of the user's locale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EulaControllerTest {

    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    /** The controller reads the app's context, so no fragment needs to be shown for it. */
    private Spanned agreement(Context context) {
        return new EulaController(context).getSpannedText(null);
    }

    private URLSpan[] links(Spanned text) {
        return text.getSpans(0, text.length(), URLSpan.class);
    }

    @Test
    public void agreementLinksTheLicenseAndThePrivacyPolicy() {
        Context context = RuntimeEnvironment.getApplication();
        Spanned text = agreement(context);

        URLSpan[] links = links(text);
        assertEquals(2, links.length);
        assertEquals("License Agreement",
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertTrue(links[0].getURL(), LegalUrls.isEulaUrl(context, links[0].getURL()));
        assertTrue(links[1].getURL(), LegalUrls.isPrivacyPolicyUrl(context, links[1].getURL()));
    }

    @Test
    public void aRegionWithoutTwoLetterCodeLinksTheWorldwidePages() {
        Locale.setDefault(new Locale("es", "419"));
        Context context = RuntimeEnvironment.getApplication();
        Spanned text = agreement(context);

        String eulaUrl = links(text)[0].getURL();
        assertTrue(eulaUrl, eulaUrl.contains("ww"));
        assertTrue(eulaUrl, LegalUrls.isEulaUrl(context, eulaUrl));
    }
}
