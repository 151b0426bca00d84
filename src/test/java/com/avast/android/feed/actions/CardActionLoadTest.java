package com.avast.android.feed.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.avast.android.feed.internal.loaders.CardResourceLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A card action's label and colour, as the feed definition names them, resolved by the feed's
 * resource loader before the card's button is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardActionLoadTest {

    private final CardResourceLoader loader = new CardResourceLoader(RuntimeEnvironment.getApplication());

    @Test
    public void resolvesLabelResourceAndColour() {
        UnknownAction action = new UnknownAction();
        action.mLabelRes = "@string/feed_promo_admob_card_button";
        action.mColor = "#FF0000";

        assertTrue(action.load(loader, null, null));
        assertTrue(action.isLoaded());
        assertEquals("Install", action.getLabel());
        assertEquals(0xFFFF0000, action.getColor().getColor());
    }

    @Test
    public void literalLabelIsKept() {
        UnknownAction action = new UnknownAction();
        action.mLabelRes = "Open";

        assertTrue(action.load(loader, null, null));
        assertEquals("Open", action.getLabel());
    }

    @Test
    public void mailActionLoadsRecipientSubjectAndBody() {
        MailtoAction action = new MailtoAction("See you", "help@example.com", "Hello");

        assertTrue(action.load(loader, null, null));
        assertEquals("help@example.com", action.getRecipient());
        assertEquals("Hello", action.getSubject());
        assertEquals("See you", action.getBody());
    }

    @Test
    public void missingResourceFailsTheLoad() {
        UnknownAction action = new UnknownAction();
        action.mLabelRes = "@string/no_such_feed_label";

        assertFalse(action.load(loader, null, null));
        assertFalse(action.isLoaded());
        assertEquals("Failed to load resource: @string/no_such_feed_label", loader.getErrorMessage());
    }
}
