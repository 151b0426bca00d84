/*
 * Builds a burger event whose blob carries encoded consent flags. buildConsent assembles the
 * Consents value from three flags, the constructor encodes it with fixed event codes and blob type
 * 1, and toString decodes the blob back for display.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.burger.event.TemplateBurgerEvent;

import java.io.IOException;

public class GdprConsentBurgerEvent extends TemplateBurgerEvent {

    private static final int[] eventCodes = {75, 1, 1};

    public GdprConsentBurgerEvent(Consents consents) {
        super(TemplateBurgerEvent.newBuilder()
                .setEventType(eventCodes)
                .setBlob(consents.encode())
                .setBlobType(1)
        );
    }


    /**
     * Third-party apps consent is always set to null; the three Boolean arguments are passed as
     * given and may also be null.
     */
    public static Consents buildConsent(Boolean prodMkt, Boolean prodDev, Boolean thirdPartyAnalytics ) {
        return new Consents.ConsentsBuilder()
                .setProd_mkt(prodMkt)
                .setProd_dev(prodDev)
                .setThird_party_apps(null)
                .setThird_party_analyt(thirdPartyAnalytics)
                .buildConsents();
    }

    @Override
    public String toString() {
        // If decoding throws IOException the error is swallowed, and the text is built without the
        // decoded consents.
        String blobRepresentation ="";
        try {
            blobRepresentation = Consents.ADAPTER.decode(getEvent().blob).toString();
        }
        catch (IOException e) {
            // the blob stays empty
        }

        return "GdprConsentChangedBurgerEvent{ " +
                "\"event\": " + super.toString() + ", "+
                " \"blob\": " + blobRepresentation +
                "}";
    }
}
