package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The call blocker's number matching: country codes are read from the app's code list and a
 * number with a code matches the same number dialled with another international prefix or none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneNumberHelperImplTest {

    private final PhoneNumberHelperImpl helper = new PhoneNumberHelperImpl(RuntimeEnvironment.getApplication());

    @Test
    public void countryCodeIsFoundAfterEachInternationalPrefix() {
        assertEquals("420", helper.findCountryCode("+420123456789"));
        assertEquals("44", helper.findCountryCode("0044123456"));
        assertEquals("420", helper.findCountryCode("011420123456"));
        assertNull(helper.findCountryCode("123456789"));
    }

    @Test
    public void numbersMatchWithOrWithoutTheirCountryCode() {
        assertTrue(helper.numbersMatch("+44123456", "0044123456"));
        assertTrue(helper.numbersMatch("+44123456", "0123456"));
        assertTrue(helper.numbersMatch("+44123456", "123456"));
        assertFalse(helper.numbersMatch("+44123456", "+420123456"));
        assertFalse(helper.numbersMatch("+44123456", "123457"));
    }
}
