/*
 * Converts a dotted IPv4 netmask to a prefix length by counting its set bits.
 */
package ua.ixrorex.ams.pro.messages;

public class NetUtils {
    private static int ipv4ToInt(String ipv4) {
        String[] pieces = ipv4.split("\\.");
        int ipSegment = 0;
        for (int i = 3; i >= 0; --i) {
            ipSegment |= Integer.parseInt(pieces[3 - i]) << (i * 8);
        }
        return ipSegment;
    }

    public static int netmaskToPrefixLength(String netmask) {
        int netmaskNum = ipv4ToInt(netmask);
        return Integer.bitCount(netmaskNum);
    }
}
