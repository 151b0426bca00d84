package com.avast.android.mobilesecurity.applocking.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The stored form of an unlock pattern: one character per cell, row * 3 + column. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PatternConverterTest {

    @Test
    public void patternSurvivesStoringAndReading() {
        List<PatternCell> pattern = Arrays.asList(PatternCell.of(0, 0), PatternCell.of(1, 2), PatternCell.of(2, 1));

        String stored = PatternConverter.patternToString(pattern);
        List<PatternCell> read = PatternConverter.stringToPattern(stored);

        assertEquals(3, stored.length());
        assertEquals(5, stored.charAt(1));
        assertEquals(3, read.size());
        assertEquals(1, read.get(1).getRow());
        assertEquals(2, read.get(1).getColumn());
        assertEquals(2, read.get(2).getRow());
        assertEquals(1, read.get(2).getColumn());
    }

    @Test
    public void missingPatternIsStoredEmpty() {
        assertEquals("", PatternConverter.patternToString(null));
        assertTrue(PatternConverter.stringToPattern("").isEmpty());
    }
}
