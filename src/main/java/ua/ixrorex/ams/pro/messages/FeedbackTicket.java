/*
 * Turns the values gathered by the builder into a flat XML feedback document, then into UTF-8
 * bytes for sending. The constructor takes each builder value as is, and buildXml writes them as
 * child elements of a single ticket root in a fixed order, putting placeholder text in place of
 * blank optional values. toXmlBytes is the only public way to get the XML; beyond it the ticket
 * exposes just the description and email, which the sender hands back on failure.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * A feedback ticket, created with {@link FeedbackTicketBuilder#build()} and serialized to XML for sending.
 */
class FeedbackTicket {

    private final String guid;
    private final String uuid;
    private final String vpsVersion;
    private final String productCode;
    private final String language;
    private final String productName;
    private final String version;
    private final String operator;
    /**
     * The same list object the builder holds, so changes made to that list before serializing show
     * up in the XML.
     */
    private final List<String> myAvastAccounts;
    /**
     * The builder's array, which setDeviceAccounts already copied from the caller's input.
     */
    private final String[] deviceAccounts;
    /**
     * Unboxed when device_type is written, so it must not be null by then; the builder defaults it
     * to false, which yields "phone".
     */
    private final Boolean tablet;
    private final String tags;
    private final String email;
    private final String license;
    private final List<String> orderIds;
    /**
     * The builder's own map, not a copy: extras added to the builder after build() still appear in
     * this ticket's XML.
     */
    private final HashMap<String, String> extras;
    private final String description;
    private final String firstName;
    private final String lastName;
    private final String machineId;
    private final String preciseFlavor;
    private final List<String> featuresSet;
    private final String walletKey;

    // -------------------------------------------- Constructors -------------------------------------------

    FeedbackTicket(FeedbackTicketBuilder builder) {
        // Only reference copies. When reached through build(), the product code, product name,
        // description, email and version are already known to be non-empty, so they need no checks
        // here.
        guid = builder.getGuid();
        uuid = builder.getUuid();
        vpsVersion = builder.getVpsVersion();
        productCode = builder.getProductCode();
        language = builder.getLanguage();
        productName = builder.getProductName();
        version = builder.getVersion();
        operator = builder.getOperator();
        myAvastAccounts = builder.getMyAvastAccounts();
        deviceAccounts = builder.getDeviceAccounts();
        tablet = builder.getTablet();
        email = builder.getEmail();
        license = builder.getLicense();
        orderIds = builder.getOrderIds();
        extras = builder.getExtras();
        tags = builder.getTags();
        firstName = builder.getFirstName();
        lastName = builder.getLastName();
        machineId = builder.getMachineId();
        preciseFlavor = builder.getPreciseFlavor();
        featuresSet = builder.getFeaturesSet();
        walletKey = builder.getWalletKey();
        description = builder.getDescription();
    }

    String getDescription() {
        return description;
    }

    String getEmail() {
        return email;
    }

    // -------------------------------------------- XML --------------------------------------------------

    private String buildXml() {
        // The serializer writes into an in-memory StringWriter, so the whole document is assembled
        // before this method returns anything.
        XmlSerializer xmlsr = android.util.Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlsr.setOutput(writer);
            // Declares UTF-8 with standalone set to true.
            xmlsr.startDocument("UTF-8", true);
            xmlsr.startTag("", "ticket");

            // An empty namespace, so every element is written without a prefix.
            String docTag = "";

            xmlsr.startTag(docTag, "type_of_issue");
            xmlsr.text("Feedback");
            xmlsr.endTag(docTag, "type_of_issue");

            xmlsr.startTag(docTag, "language");
            // Null or empty optional values become the literal "N/A" so the element is always
            // present, e.g. a null language is written as <language>N/A</language>.
            xmlsr.text(TextUtils.isEmpty(language) ? "N/A" : language);
            xmlsr.endTag(docTag, "language");

            xmlsr.startTag(docTag, "product_name");
            xmlsr.text(productName);
            xmlsr.endTag(docTag, "product_name");

            xmlsr.startTag(docTag, "product_code");
            xmlsr.text(productCode);
            xmlsr.endTag(docTag, "product_code");

            xmlsr.startTag(docTag, "version");
            xmlsr.text(version);
            xmlsr.endTag(docTag, "version");

            xmlsr.startTag(docTag, "vps_version");
            xmlsr.text(TextUtils.isEmpty(vpsVersion) ? "N/A" : vpsVersion);
            xmlsr.endTag(docTag, "vps_version");

            xmlsr.startTag(docTag, "guid");
            xmlsr.text(TextUtils.isEmpty(guid) ? "N/A" : guid);
            xmlsr.endTag(docTag, "guid");

            xmlsr.startTag(docTag, "uuid");
            xmlsr.text(TextUtils.isEmpty(uuid) ? "N/A" : uuid);
            xmlsr.endTag(docTag, "uuid");

            // Add license and order_id tags
            xmlsr.startTag(docTag, "license");
            xmlsr.text(license);
            xmlsr.endTag(docTag, "license");

            xmlsr.startTag(docTag, "order_id");
            // A non-empty list is written in List.toString form, e.g. [A1, B2]; null or empty
            // gives N/A.
            xmlsr.text((orderIds == null || orderIds.isEmpty()) ? "N/A" : orderIds.toString());
            xmlsr.endTag(docTag, "order_id");

            xmlsr.startTag(docTag, "platform");
            xmlsr.text("Android");
            xmlsr.endTag(docTag, "platform");

            xmlsr.startTag(docTag, "platform_version");
            xmlsr.text(Build.VERSION.RELEASE);
            xmlsr.endTag(docTag, "platform_version");

            xmlsr.startTag(docTag, "platform_build_version");
            xmlsr.text(Build.VERSION.INCREMENTAL);
            xmlsr.endTag(docTag, "platform_build_version");

            xmlsr.startTag(docTag, "device");
            xmlsr.text(getDeviceName());
            xmlsr.endTag(docTag, "device");

            xmlsr.startTag(docTag, "device_type");
            xmlsr.text(tablet ? "tablet" : "phone");
            xmlsr.endTag(docTag, "device_type");

            // Fill single device_accounts tag from google device accounts array
            xmlsr.startTag(docTag, "device_accounts");
            // Null and empty arrays both take the fixed text; otherwise the accounts are written
            // in Arrays.toString form, e.g. [first, second].
            if ((deviceAccounts == null) || (deviceAccounts.length == 0)) {
                xmlsr.text("Device with Marshmallow or user has no google accounts");
            } else {
                xmlsr.text(Arrays.toString(deviceAccounts));
            }
            xmlsr.endTag(docTag, "device_accounts");

            xmlsr.startTag(docTag, "my_avast");
            // Same rule as device_accounts: null or empty takes the fixed text, otherwise the
            // list's toString form.
            if ((myAvastAccounts == null) || myAvastAccounts.isEmpty()) {
                xmlsr.text("Avast account not found");
            } else {
                xmlsr.text(myAvastAccounts.toString());
            }
            xmlsr.endTag(docTag, "my_avast");

            xmlsr.startTag(docTag, "email");
            xmlsr.text(email);
            xmlsr.endTag(docTag, "email");

            xmlsr.startTag(docTag, "description");
            xmlsr.text(description);
            xmlsr.endTag(docTag, "description");

            xmlsr.startTag(docTag, "operator");
            xmlsr.text(TextUtils.isEmpty(operator) ? "N/A" : operator);
            xmlsr.endTag(docTag, "operator");

            // Support unknown key values from builder
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                xmlsr.startTag(docTag, entry.getKey());
                xmlsr.text(entry.getValue());
                xmlsr.endTag(docTag, entry.getKey());
            }

            // Unlike the other optional values, a blank tags value leaves the element out entirely
            // instead of writing N/A.
            if (!TextUtils.isEmpty(tags)) {
                xmlsr.startTag(docTag, "tags");
                xmlsr.text(tags);
                xmlsr.endTag(docTag, "tags");
            }

            xmlsr.startTag(docTag, "first_name");
            xmlsr.text(TextUtils.isEmpty(firstName) ? "N/A" : firstName);
            xmlsr.endTag(docTag, "first_name");

            xmlsr.startTag(docTag, "last_name");
            xmlsr.text(TextUtils.isEmpty(lastName) ? "N/A" : lastName);
            xmlsr.endTag(docTag, "last_name");

            xmlsr.startTag(docTag, "machine_id");
            xmlsr.text(TextUtils.isEmpty(machineId) ? "N/A" : machineId);
            xmlsr.endTag(docTag, "machine_id");

            xmlsr.startTag(docTag, "precise_flavor");
            xmlsr.text(TextUtils.isEmpty(preciseFlavor) ? "N/A" : preciseFlavor);
            xmlsr.endTag(docTag, "precise_flavor");

            xmlsr.startTag(docTag, "features_set");
            // Null and empty lists take the same fixed text; otherwise the list's toString form is
            // written.
            if ((featuresSet == null) || featuresSet.isEmpty()) {
                xmlsr.text("Features set is empty or was not set.");
            } else {
                xmlsr.text(featuresSet.toString());
            }
            xmlsr.endTag(docTag, "features_set");

            xmlsr.startTag(docTag, "wallet_key");
            // Only null takes the fixed text here; an empty key is written as an empty element.
            if (walletKey == null) {
                xmlsr.text("Wallet key is null.");
            } else {
                xmlsr.text(walletKey);
            }
            xmlsr.endTag(docTag, "wallet_key");

            xmlsr.endTag("", "ticket");
            xmlsr.endDocument();
        } catch (IOException e) {
            FeedbackLogger.LOG.debug(e, "Could not generate xml for feedback.");
        }
        return writer.toString();
    }

    public byte[] toXmlBytes() {
        String xml = buildXml();
        // the xml holds personal data and the wallet key, so only its size is logged
        FeedbackLogger.LOG.debug("Generated feedback xml of " + xml.length() + " characters.");
        // UTF-8 is a charset every Java platform must support, so this lookup does not throw.
        return xml.getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Returns the device model, prefixed with the manufacturer unless the model already starts with it.
     */
    private static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Case-sensitive prefix check: manufacturer "Acme" with model "Acme X1" gives "Acme X1",
        // with model "X1" gives "Acme X1" too.
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

}
