package com.avast.android.mobilesecurity.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;

import com.avast.android.my.IceProductLicense;
import com.avast.android.my.MyAvastConsents;
import com.avast.android.my.ProductLicense;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The consent bundle that the consent sync reads: each published state updates the latest bundle,
 * the consents every time, and a state without a licence keeps the licence already there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentBundleWriterTest {

    @Test
    public void publishedStateFillsTheBundleAndAMissingLicenceKeepsTheStoredOne() {
        ConsentBundleWriter writer = new ConsentBundleWriter();
        MyAvastConsents granted = MyAvastConsents.builder().setProdMarketing(true).setProdDev(true).build();
        ProductLicense licence = IceProductLicense.create("ICE-1");

        writer.publish(new ConsentState2("PRO", granted, licence, "partner-a"));
        Bundle first = writer.getLatestBundle();
        assertEquals("PRO", first.getString("productMode"));
        assertEquals("partner-a", first.getString("partnerId"));
        assertEquals(granted, first.getParcelable("myConsents"));
        assertEquals(licence, first.getParcelable("productLicense"));

        MyAvastConsents refused = MyAvastConsents.builder().setProdMarketing(false).setProdDev(false).build();
        writer.publish(new ConsentState2("FREE", refused, null, "partner-b"));
        Bundle second = writer.getLatestBundle();
        assertEquals("FREE", second.getString("productMode"));
        assertEquals("partner-b", second.getString("partnerId"));
        assertEquals(refused, second.getParcelable("myConsents"));
        assertSame(licence, second.getParcelable("productLicense"));
    }
}
