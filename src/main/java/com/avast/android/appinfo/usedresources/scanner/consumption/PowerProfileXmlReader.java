/*
 * Builds a CurrentStates from the platform's power_profile XML resource. getPowerProfileXml finds
 * the resource through the system package's Resources. readProfile walks it with a pull parser,
 * picking the wifi.active and radio.active items and the largest cpu.active array value. Lookup,
 * parser, I/O and number errors are rethrown as PowerProfileParsingException. A profile missing
 * any of the three values comes back as null rather than with zeros.
 */
package com.avast.android.appinfo.usedresources.scanner.consumption;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.avast.android.dagger.Application;

import java.io.IOException;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads computed estimated current consumption of CPU and network resources from system's power_profile.xml.
 * Does not support multi-cores. (uses the greatest cpu value as cpu consumption)
 */
public class PowerProfileXmlReader implements PowerProfileReader {

    private final PackageManager packageManager;

    @Inject
    public PowerProfileXmlReader(@Application Context context) {
        packageManager = context.getPackageManager();
    }

    @Override
    public CurrentStates readProfile() throws PowerProfileParsingException {
        // Zero marks a value that was not found; the check after parsing relies on this.
        float cpuCurrent = 0f, mobileRadioCurrent = 0f, wifiRadioCurrent = 0f;

        XmlResourceParser power_profile = null;
        try {
            power_profile = getPowerProfileXml();
            if (power_profile != null) {
                int eventType;
                do {
                    // The inner reads can advance eventType, so the END_DOCUMENT condition tests
                    // the last event that any branch consumed.
                    eventType = power_profile.next();
                    if (eventType == XmlPullParser.START_TAG) {
                        String nodeName = power_profile.getName();
                        String elementName = power_profile.getAttributeValue(null, "name");
                        if (elementName != null) {
                            if (nodeName.equals("item") && elementName.equals("wifi.active")) {
                                // The value is taken only when the very next event is TEXT, so
                                // <item name="wifi.active">120</item> gives 120, while an empty
                                // item leaves the value at 0.
                                eventType = power_profile.next();
                                if (eventType == XmlPullParser.TEXT) {
                                    String value = power_profile.getText();
                                    wifiRadioCurrent = Float.valueOf(value);
                                }
                            }

                            if (nodeName.equals("item") && elementName.equals("radio.active")) {
                                eventType = power_profile.next();
                                if (eventType == XmlPullParser.TEXT) {
                                    String value = power_profile.getText();
                                    mobileRadioCurrent = Float.valueOf(value);
                                }
                            }

                            if (nodeName.equals("array") && elementName.equals("cpu.active")) {
                                // Reads until the closing array tag and keeps the maximum; for
                                // example, values 100, 250 and 180 give cpuCurrent 250.
                                do {
                                    eventType = power_profile.next();
                                    if (eventType == XmlPullParser.START_TAG) {
                                        if (power_profile.getName().equals("value")) {
                                            eventType = power_profile.next();
                                            if (eventType == XmlPullParser.TEXT) {
                                                float d = Float.valueOf(power_profile.getText());
                                                if (d > cpuCurrent) {
                                                    cpuCurrent = d;
                                                }
                                            }
                                        }
                                    }
                                } while (!(eventType == XmlPullParser.END_TAG && power_profile.getName().equals("array")));
                            }

                        }
                    }
                } while (eventType != XmlPullParser.END_DOCUMENT);
            }

        } catch (NumberFormatException e) {
            throw new PowerProfileParsingException("Can't read float value.", e);
        } catch (PackageManager.NameNotFoundException e) {
            throw new PowerProfileParsingException("Can't get system resources.", e);
        } catch (XmlPullParserException e) {
            throw new PowerProfileParsingException("Can't parse power_profile.xml.", e);
        } catch (IOException e) {
            throw new PowerProfileParsingException("Can't read power_profile.xml.", e);
        } finally {
            // The parser is closed whether parsing succeeded or threw.
            if (power_profile != null) {
                power_profile.close();
            }
        }

        // A value still at 0 counts as absent, so a profile lacking any of the three returns null.
        // This also covers the case where the resource was not found and nothing was parsed.
        if (Float.compare(cpuCurrent, 0f) == 0
                || Float.compare(mobileRadioCurrent, 0f) == 0
                || Float.compare(wifiRadioCurrent, 0f) == 0) {
            return null;
        }

        return new CurrentStates(cpuCurrent, mobileRadioCurrent, wifiRadioCurrent);
    }

    private XmlResourceParser getPowerProfileXml() throws PackageManager.NameNotFoundException {
        // getResourcesForApplication is given a bare ApplicationInfo named system; if it cannot
        // resolve that package, NameNotFoundException reaches readProfile, which wraps it.
        ApplicationInfo applicationInfo = new ApplicationInfo();
        applicationInfo.packageName = "system";
        Resources resources = packageManager.getResourcesForApplication(applicationInfo);

        // The power profile resource is looked up in the "android" package
        int id = resources.getIdentifier("power_profile", "xml", "android");
        // getIdentifier returns 0 when the resource does not exist; that yields a null parser and,
        // in readProfile, a null result.
        if (id > 0) {
            return resources.getXml(id);
        } else {
            return null;
        }
    }
}
