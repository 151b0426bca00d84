package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Builder for a {@link FeedbackTicket}
 */
public class FeedbackTicketBuilder {
    /**
     * The five final fields are mandatory and fixed at construction; build() rejects any that is
     * null or empty.
     */
    private final String description;
    private final String email;
    private final String productCode;
    private final String productName;
    private final String version;
    private final HashMap<String, String> extras;
    private String guid;
    private String uuid;
    private String vpsVersion;
    private String language;
    private String operator;
    private List<String> myAvastAccounts;
    private String[] deviceAccounts;
    /**
     * Defaults used when the setters are never called.
     */
    private Boolean tablet = false;
    private String license = "free";
    private List<String> orderIds;
    private String tags;
    private String firstName;
    private String lastName;
    private String machineId;
    private String preciseFlavor;
    private List<String> featuresSet;
    private String walletKey;

    /**
     * Creates a new {@link FeedbackTicketBuilder} with all the mandatory fields.
     *
     * @see #build()
     */
    public FeedbackTicketBuilder(String description, String email, String productCode, String productName, String version) {
        // Nothing is validated here; the checks are deferred to build().
        this.description = description;
        this.email = email;
        this.productCode = productCode;
        this.productName = productName;
        this.version = version;
        // Extras start empty and are later handed to the ticket as the same map instance.
        this.extras = new HashMap<>();
    }

    /**
     * Returns the user description
     */
    String getDescription() {
        return description;
    }

    /**
     * Returns the e-mail address.
     */

    String getEmail() {
        return email;
    }

    /**
     * Returns the product code.
     */
    String getProductCode() {
        return productCode;
    }

    /**
     * Returns the product name.
     */
    String getProductName() {
        return productName;
    }

    /**
     * Returns the product version.
     */
    String getVersion() {
        return version;
    }

    /**
     * Sets the VPS version.
     */
    public FeedbackTicketBuilder setVpsVersion(String vpsVersion) {
        this.vpsVersion = vpsVersion;
        return this;
    }

    /**
     * @see #setVpsVersion
     */
    String getVpsVersion() {
        return vpsVersion;
    }

    /**
     * Sets the GUID.
     */
    public FeedbackTicketBuilder setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * @see #setGuid
     */
    String getGuid() {
        return guid;
    }

    /**
     * Sets the UUID.
     */
    public FeedbackTicketBuilder setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * @see #setUuid
     */
    String getUuid() {
        return uuid;
    }

    /**
     * Sets the language.
     */
    public FeedbackTicketBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }

    /**
     * @see #setLanguage
     */
    String getLanguage() {
        return language;
    }

    /**
     * Sets the operator.
     */
    public FeedbackTicketBuilder setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    /**
     * @see #setOperator
     */
    String getOperator() {
        return operator;
    }

    /**
     * Sets the license.
     */
    public FeedbackTicketBuilder setLicense(String license) {
        this.license = license;
        return this;
    }

    /**
     * @see #setLicense
     */
    String getLicense() {
        return license;
    }

    /**
     * Sets the First name.
     */
    public FeedbackTicketBuilder setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * @see #setFirstName
     */
    String getFirstName() {
        return firstName;
    }

    /**
     * Sets the Last name.
     */
    public FeedbackTicketBuilder setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * @see #setLastName
     */
    String getLastName() {
        return lastName;
    }

    /**
     * Sets the Machine id.
     */
    public FeedbackTicketBuilder setMachineId(String machineId) {
        this.machineId = machineId;
        return this;
    }

    /**
     * @see #setMachineId
     */
    String getMachineId() {
        return machineId;
    }

    /**
     * Sets the Precise flavor.
     */
    public FeedbackTicketBuilder setPreciseFlavor(String preciseFlavor) {
        this.preciseFlavor = preciseFlavor;
        return this;
    }

    /**
     * @see #setPreciseFlavor
     */
    String getPreciseFlavor() {
        return preciseFlavor;
    }

    /**
     * Sets the Wallet key.
     */
    public FeedbackTicketBuilder setWalletKey(String walletKey) {
        this.walletKey = walletKey;
        return this;
    }

    /**
     * @see #setWalletKey
     */
    public String getWalletKey() {
        return walletKey;
    }

    /**
     * Sets the My avast accounts. it is a list of strings.
     */
    public FeedbackTicketBuilder setMyAvastAccounts(List<String> myAvastAccounts) {
        // Stored by reference; later changes to the caller's list show up in built tickets.
        this.myAvastAccounts = myAvastAccounts;

        return this;
    }

    /**
     * @see #setMyAvastAccounts
     */
    List<String> getMyAvastAccounts() {
        return myAvastAccounts;
    }

    /**
     * Sets the device accounts. A copy of the given array is stored.
     */
    public FeedbackTicketBuilder setDeviceAccounts(String[] deviceAccounts) {
        // Unlike the lists, the array is copied, so later changes to the caller's array are not
        // seen; a null array throws NullPointerException.
        this.deviceAccounts = Arrays.copyOf(deviceAccounts, deviceAccounts.length);

        return this;
    }

    /**
     * @see #setDeviceAccounts
     */
    String[] getDeviceAccounts() {
        return deviceAccounts;
    }

    /**
     * Sets whether the device is a tablet.
     */
    public FeedbackTicketBuilder setTablet(Boolean tablet) {
        // Null is accepted here, but the value must be non-null when the ticket is serialized.
        this.tablet = tablet;
        return this;
    }

    /**
     * @see #setTablet
     */
    Boolean getTablet() {
        return tablet;
    }

    /**
     * @see #setOrderIds
     */
    List<String> getOrderIds() {
        return orderIds;
    }

    /**
     * Sets the order ids. It is a list of ids.
     */
    public FeedbackTicketBuilder setOrderIds(List<String> orderIds) {
        // Stored by reference, like the other list setters.
        this.orderIds = orderIds;
        return this;
    }

    /**
     * Returns the tags for the feedback ticket.
     */
    String getTags() {
        return tags;
    }

    /**
     * Adds extra Data pair.
     */
    public FeedbackTicketBuilder addExtra(String key, String value) {
        // A repeated key replaces the earlier value; the key later becomes an XML tag name.
        extras.put(key, value);
        return this;
    }

    /**
     * @see #addExtra
     */
    HashMap<String, String> getExtras() {
        // Returns the live map, which the ticket keeps instead of copying.
        return extras;
    }

    /**
     * Sets custom list of enabled products reported by VPS.
     *
     * @param featuresSet list of enabled products
     * @return builder
     */
    public FeedbackTicketBuilder setFeaturesSet(List<String> featuresSet) {
        // Stored by reference, like the other list setters.
        this.featuresSet = featuresSet;
        return this;
    }

    public List<String> getFeaturesSet() {
        return featuresSet;
    }

    /**
     * Creates an {@link FeedbackTicket} from the builder settings
     *
     * @throws IllegalStateException If any of the mandatory parameters are not set.
     */
    public FeedbackTicket build() throws IllegalStateException {
        // Checks run in this order, so only the first missing field is reported.
        if (TextUtils.isEmpty(productCode)) {
            throw new IllegalStateException("Mandatory parameter Product code is not set.");
        }
        if (TextUtils.isEmpty(productName)) {
            throw new IllegalStateException("Mandatory parameter Product name is not set.");
        }
        if (TextUtils.isEmpty(description)) {
            throw new IllegalStateException("Mandatory parameter Description is not set.");
        }
        if (TextUtils.isEmpty(email)) {
            throw new IllegalStateException("Mandatory parameter Email is not set.");
        }
        if (TextUtils.isEmpty(version)) {
            throw new IllegalStateException("Mandatory parameter Product version is not set.");
        }

        // Optional fields are not checked; the ticket applies placeholders for them when
        // serializing.
        return new FeedbackTicket(this);
    }
}
