package com.avast.android.networksecurity.discovery;

import android.text.TextUtils;

import com.avast.android.networksecurity.IpUtils;
import com.avast.android.networksecurity.internal.discovery.nsd.DiscoveredService;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.HashSet;
import java.util.Set;

/**
 * Hold data for a discovered device.
 */
public final class DiscoveryResult {

    /** Endpoint merged from results of different sources */
    public static final int SOURCE_MERGE = 1;
    /** Endpoint found by direct probing */
    public static final int SOURCE_DEVICE_DISCOVERY = 2;
    /** Endpoint with service announced */
    public static final int SOURCE_SERVICE_DISCOVERY = 3;

    /** Endpoint IP address. */
    private final int deviceIp;

    /** MAC address in textual representation. **/
    private String hardwareAddress;

    /** DNS hostname (if resolved). */
    private String hostname;

    /** Collection of service descriptions which belong to this endpoint. **/
    private Set<DiscoveredService> serviceDescriptions;

    /**
     * Helper field to keep the info from what method the discovery result was obtained:
     *  - results of different methods have been merged
     *  - device has been found by network probing
     *  - device has been found by some special service
     */
    private int source;

    /**
     * Tells whether the device is reachable or not.
     */
    private final boolean reachable;

    /**
     * Constructor is private so Builder is a bulletproof way to create the object.
     */
    private DiscoveryResult(int deviceIp, String hardwareAddress,
                            String hostname,
                            Set<DiscoveredService> serviceDescriptions,
                            int source, boolean reachable) {
        this.deviceIp  = deviceIp;
        this.hardwareAddress = hardwareAddress;
        this.hostname = hostname;
        this.serviceDescriptions = serviceDescriptions;
        this.source = source;
        this.reachable = reachable;
    }

    /** @see #deviceIp */
    public int getDeviceIp() {
        return deviceIp;
    }

    /** @see #hardwareAddress */
    public String getHardwareAddress() {
        return hardwareAddress;
    }

    /** @see #hostname */
    public String getHostname() {
        // Null and empty hostnames both read as "". The field itself keeps null, and equals() and
        // hashCode() still tell that apart from "".
        if (TextUtils.isEmpty(hostname)) {
            return "";
        }
        return hostname;
    }

    /**
     * Same text as buildTextualRepresentationToStringBuilder, built on a fresh StringBuilder.
     */
    public String getTextualRepresentation() {
        StringBuilder sb = new StringBuilder();
        buildTextualRepresentationToStringBuilder(sb, this);

        return sb.toString();
    }

    /** @see #source */
    public int getSource() {
        return source;
    }

    /** @see #reachable */
    public boolean isReachable() {
        return reachable;
    }

    /**
     * Appends "IP:<address> MAC:<mac> Hostname:<name> ". Only when services exist does it add
     * "Additional information:", followed by each service's toString() with no separator. A null
     * MAC appears as "null", and a null hostname appears as empty.
     */
    public static void buildTextualRepresentationToStringBuilder(StringBuilder sb,
                                                                 DiscoveryResult epd) {
        sb.append("IP:").append(IpUtils.getIpv4AddressString(epd.deviceIp)).append(" ");
        sb.append("MAC:").append(epd.hardwareAddress).append(" ");
        sb.append("Hostname:").append(epd.getHostname()).append(" ");
        if (epd.serviceDescriptions != null && !epd.serviceDescriptions.isEmpty()) {
            sb.append("Additional information:");
            for (DiscoveredService service : epd.serviceDescriptions) {
                sb.append(service);
            }
        }
    }

    /**
     * Updates the destination with attributes of a source endpoint - only if the attribute
     * is not set (thus it is possible to set only an attribute that is null).
     * @param destination Target endpoint to be updated.
     * @param source Source endpoint from which should be taken what is missing.
     * @return The merged endpoint, or null if the IP addresses differ.
     */
    public static DiscoveryResult updateResult(DiscoveryResult destination,
                                                DiscoveryResult source) {
        // Nulls are handled before the IP check. So two nulls yield null, and a single non-null
        // argument is returned unchanged.
        if (source == null) {
            return destination;
        }

        if (destination == null) {
            return source;
        }

        // The destination is not modified when the IPs differ. reachable is neither compared nor
        // merged, so the destination's value is kept.
        if (destination.deviceIp != source.deviceIp) {
            return null;
        }

        boolean changed = false;
        // Fields are only filled, never overwritten, so the first non-empty hardware address or
        // hostname wins.
        if (TextUtils.isEmpty(destination.hardwareAddress) &&
                !TextUtils.isEmpty(source.hardwareAddress)) {
            destination.hardwareAddress = source.hardwareAddress;
            changed = true;
        }

        if (TextUtils.isEmpty(destination.hostname) && !TextUtils.isEmpty(source.hostname)) {
            destination.hostname = source.hostname;
            changed = true;
        }

        if (destination.serviceDescriptions == null) {
            // The source's set is taken by reference, so later additions through the destination
            // also change the source's set. This branch counts as a change even when the source's
            // set is null too.
            destination.serviceDescriptions = source.serviceDescriptions;
            changed = true;
        } else if (source.serviceDescriptions != null && !source.serviceDescriptions.isEmpty()) {
            // Counts as a change even if every element was already present.
            destination.serviceDescriptions.addAll(source.serviceDescriptions);
            changed = true;
        }

        // The origin becomes SOURCE_MERGE only when something was set and the two origins differ.
        // For example, merging two SOURCE_DEVICE_DISCOVERY results keeps SOURCE_DEVICE_DISCOVERY.
        if (changed) {
            if (destination.source != source.source) {
                destination.source = SOURCE_MERGE;
            }
        }
        // destination is modified in place. equals() and hashCode() cover the changed fields, so a
        // merged result held in a hash-based collection can no longer be found there.
        return destination;
    }

    /**
     * Returns instance of Builder passing the source into constructor.
     * @param source Field source of endpoint.
     * @return Builder with a given source set.
     */
    public static Builder getBuilderInstance(int source) {

        return new Builder(source);
    }

    /**
     * Fluent interface style Builder for DiscoveryResult class.
     */
    public static class Builder {
        private int deviceIp;
        private String hardwareAddress;
        private String hostname;
        private Set<DiscoveredService> serviceDescriptions;
        private int source;
        /**
         * Results are reachable unless setNotReachable() is called. An IP that is never set stays
         * 0.
         */
        private boolean reachable = true;

        /**
         * Adheres conventions of fluent interface style. The source of the discovery result
         * must be given when the Builder is created.
         * @param source Source of discovery result.
         */
        private Builder(int source) {
            this.source = source;
        }

        public DiscoveryResult build() {
            // The builder's service set is handed over by reference, so results built from the
            // same builder share one set.
            return new DiscoveryResult(deviceIp, hardwareAddress, hostname,
                    serviceDescriptions, source, reachable);
        }

        /**
         * Sets the device IP address.
         * @param deviceIp Desired value to be set
         * @return this Builder
         */
        public Builder setDeviceIp(int deviceIp) {
            this.deviceIp = deviceIp;
            return this;
        }

        /**
         * Sets the device IP address.
         * @param deviceIp Desired value to be set
         * @return this Builder
         */
        public Builder setDeviceIp(String deviceIp) {
            this.deviceIp = IpUtils.parseIpv4(deviceIp);
            return this;
        }

        /**
         * Sets the device IP address from an IPv4 address.
         * @param deviceIp Desired value to be set.
         * @return this Builder
         * @throws IllegalArgumentException if the address is null or not IPv4
         */
        public Builder setDeviceIp(InetAddress deviceIp) {
            // Only null and IPv6 are rejected. An IPv4 address yields the 4 bytes returned by
            // getAddress().
            if ((deviceIp == null) || (deviceIp instanceof Inet6Address)) {
                throw new IllegalArgumentException("Not valid IPv4 address");
            }
            this.deviceIp = IpUtils.convertByteArrayToLittleEndianInt(deviceIp.getAddress());
            return this;
        }

        /**
         * Sets the device MAC address.
         * @param hardwareAddress Desired value to be set.
         * @return this Builder
         */
        public Builder setHardwareAddress(String hardwareAddress) {
            this.hardwareAddress = hardwareAddress;
            return this;
        }

        /**
         * Sets the host name of device.
         * @param hostname Desired value to be set.
         * @return this Builder
         */
        public Builder setHostname(String hostname) {
            this.hostname = hostname;
            return this;
        }

        /**
         * Adds service description to collection of services related to endpoint. If previous
         * services collection is null, new collection is created using HashSet implementation.
         * @param sd Service description to be added to collection;
         * @return this Builder
         */
        public Builder addServiceDescription(DiscoveredService sd){

            if (sd == null) {
                return this;
            }

            if (serviceDescriptions == null) {
                // The HashSet drops any service equal to one already added.
                serviceDescriptions = new HashSet<>();
            }
            serviceDescriptions.add(sd);
            return this;
        }

        /**
         * @param sds Adds whole collection of service descriptions.
         * @return this Builder
         */
        public Builder addServiceDescriptions(Set<DiscoveredService> sds) {

            if (sds == null) {
                return this;
            }

            if (serviceDescriptions == null) {
                // The caller's set is adopted, not copied. Later adds through this builder, or a
                // merge, change that set.
                serviceDescriptions = sds;
            } else {
                serviceDescriptions.addAll(sds);
            }
            return this;
        }

        /**
         * Sets reachable (default) flag to false.
         * @return this Builder
         */
        public Builder setNotReachable() {
            reachable = false;
            return this;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        DiscoveryResult that = (DiscoveryResult) o;

        // All six fields take part, so the same device reported by two different sources is not
        // equal.
        if (deviceIp != that.deviceIp) {
            return false;
        }
        if (source != that.source) {
            return false;
        }
        if (reachable != that.reachable) {
            return false;
        }
        if ((hardwareAddress != null) ? !hardwareAddress.equals(that.hardwareAddress)
                    : (that.hardwareAddress != null)) {
            return false;
        }
        if ((hostname != null) ? !hostname.equals(that.hostname) :
                (that.hostname != null)) {
            return false;
        }
        return (serviceDescriptions != null) ? serviceDescriptions.equals
                (that.serviceDescriptions)
                : (that.serviceDescriptions == null);
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals() using the usual multiply-by-31 scheme, so equal
        // objects always get equal hash codes.
        int result = deviceIp;
        result = 31 * result + ((hardwareAddress != null) ? hardwareAddress.hashCode() : 0);
        result = 31 * result + ((hostname != null) ? hostname.hashCode() : 0);
        result = 31 * result + ((serviceDescriptions != null) ? serviceDescriptions.hashCode() : 0);
        result = 31 * result + source;
        result = 31 * result + (reachable ? 1 : 0);
        return result;
    }
}
