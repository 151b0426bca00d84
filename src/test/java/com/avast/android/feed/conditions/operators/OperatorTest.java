package com.avast.android.feed.conditions.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The operators of feed card conditions, picked by name and typed by the actual value. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OperatorTest {

    @Test
    public void namesPickOperatorsAndUnknownNamesGiveNull() {
        assertTrue(Operator.of(">=") instanceof OperatorGreaterThanOrEquals);
        assertTrue(Operator.of("matches") instanceof OperatorRegExp);
        assertNull(Operator.of("IN"));
        assertNull(Operator.of(""));
        assertNull(Operator.of(null));
    }

    @Test
    public void numbersCompareByValueWhateverTheirClass() {
        assertTrue(Operator.of("=").eval(3L, 3.0));
        assertTrue(Operator.of(">").eval(5, 4.5));
        assertFalse(Operator.of("<").eval(5, 5));
        assertTrue(Operator.of("<=").eval(5, 5));
        assertTrue(Operator.of("!=").eval(2, 3));
        assertFalse(Operator.of("!=").eval(2, null));
    }

    @Test
    public void expectedTextIsParsedToTheActualType() {
        assertTrue(Operator.of(">=").evalUnknownType(10L, "9"));
        assertFalse(Operator.of(">=").evalUnknownType(10L, "abc"));
        assertTrue(Operator.of("=").evalUnknownType(Boolean.TRUE, "true"));
        assertFalse(Operator.of("=").evalUnknownType(Boolean.TRUE, "yes"));
        assertTrue(Operator.of("<").evalUnknownType(new Date(0), "2019-01-01"));
        assertTrue(Operator.of("startsWith").evalUnknownType("wifi_home", "wifi"));
        assertTrue(Operator.of("matches").evalUnknownType("abc123", "[a-z]+\\d+"));
        assertFalse(Operator.of("matches").evalUnknownType("abc", "[a-"));
    }

    @Test
    public void inWalksTheListAndNotInIsItsOpposite() {
        assertTrue(Operator.of("in").evalUnknownType("cz", "de, cz ,sk"));
        assertFalse(Operator.of("in").evalUnknownType("at", "de,cz,sk"));
        assertFalse(Operator.of("notIn").evalUnknownType("cz", "de,cz"));
        assertTrue(Operator.of("notIn").evalUnknownType("at", "de,cz"));
        assertTrue(Operator.of("notIn").eval("at", (Object) "cz"));
        assertFalse(Operator.of("notIn").eval("cz", (Object) "cz"));
        assertTrue(Operator.of("in").eval(2, Arrays.<Object>asList(1, 2.0)));
        assertTrue(Operator.of("notIn").eval("x", Collections.emptyList()));
        // only in and notIn take a list
        assertFalse(Operator.of("=").eval(2, Arrays.<Object>asList(2)));
    }

    @Test
    public void stringArraysMatchWhenOneItemDoes() {
        String[] packages = {"com.a", "org.b"};
        assertTrue(Operator.of("in").evalUnknownType(packages, "x,org.b"));
        assertTrue(Operator.of("endsWith").eval(packages, ".a"));
        assertFalse(Operator.of("contains").eval(packages, "zzz"));
    }

    @Test
    public void collectionsNeedAllExpectedItems() {
        CollectionOperator<String> in = new OperatorIn();
        assertTrue(in.eval(Arrays.asList("a", "b", "c"), Arrays.asList("a", "c")));
        assertFalse(in.eval(Arrays.asList("a"), Arrays.asList("a", "a")));
        assertFalse(in.eval(Arrays.asList("a"), Collections.<String>emptyList()));
        CollectionOperator<String> notIn = new OperatorNotIn();
        assertTrue(notIn.eval(Arrays.asList("a", "b"), Arrays.asList("c")));
        assertFalse(notIn.eval(Arrays.asList("a", "b"), Arrays.asList("b")));
        assertEquals(String.class, notIn.getCollectionType());
    }
}
