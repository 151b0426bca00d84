package com.avast.android.feed.cards.variables;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.avast.android.feed.cards.Card;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.FeedbackUtils;

/**
 * Card variables: the names a card's text asks for are collected, only those providers are
 * prepared, and the text is resolved with their values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardVariablesTest {

    /** A provider that counts its preparations and yields a fixed text. */
    static class CountingProvider extends AbstractVariableProvider<String> {
        final String text;
        int prepared;

        CountingProvider(Context context, String name, String text) {
            super(context, name);
            this.text = text;
        }

        @Override
        public void prepareVariableAsync() {
            prepared++;
            setValue(text);
        }
    }

    private static Card card(final String analyticsId) {
        return (Card) Proxy.newProxyInstance(Card.class.getClassLoader(), new Class<?>[] {Card.class},
                (proxy, method, args) -> "getAnalyticsId".equals(method.getName()) ? analyticsId : null);
    }

    @Test
    public void requiredVariablesArePreparedAndResolved() {
        Context context = RuntimeEnvironment.getApplication();
        CountingProvider days = new CountingProvider(context, "days", "7");
        CountingProvider name = new CountingProvider(context, "name", "Ann");
        CountingProvider unused = new CountingProvider(context, "unused", "x");
        DefaultCardVariablesProvider provider = DefaultCardVariablesProvider.newBuilder()
                .addProvider(days).addProvider(name).addProvider(unused).build();

        String text = "Hi ${name}, no scan for ${days} days \\${literal}";
        CardVariablesCollector collector = new CardVariablesCollector();
        assertTrue(FeedbackUtils.collectCardVariables(text, card("card-1"), collector));
        String[] required = collector.getRequiredCardVariables();
        Arrays.sort(required);
        assertArrayEquals(new String[] {"days", "name"}, required);
        assertEquals(Arrays.asList("name", "days"), collector.getVariables(card("card-1")));

        provider.prepareVariables(required);
        assertEquals(1, days.prepared);
        assertEquals(0, unused.prepared);
        assertEquals("Hi Ann, no scan for 7 days ${literal}", FeedbackUtils.resolveCardVariables(text, provider));
    }

    @Test
    public void anEmptyOrUnknownValueDropsTheWholeText() {
        Context context = RuntimeEnvironment.getApplication();
        CountingProvider empty = new CountingProvider(context, "empty", "");
        DefaultCardVariablesProvider provider = DefaultCardVariablesProvider.newBuilder().addProvider(empty).build();
        provider.prepareVariables(new String[] {"empty", "", "missing"});

        assertEquals(1, empty.prepared);
        assertTrue(provider.isValueEmpty("empty"));
        assertNull(FeedbackUtils.resolveCardVariables("a ${empty} b", provider));
        assertNull(FeedbackUtils.resolveCardVariables("a ${missing} b", provider));
        assertEquals("plain", FeedbackUtils.resolveCardVariables("plain", provider));
    }

    @Test
    public void cardsWithoutVariablesCollectNothing() {
        CardVariablesCollector collector = new CardVariablesCollector();
        assertFalse(FeedbackUtils.collectCardVariables("${} and \\${x}", card("card-2"), collector));
        assertNull(collector.getRequiredCardVariables());
        assertFalse(collector.matchCard(card("card-2")));
    }
}
