/*
 * Gives fixed base URLs: TEST and STAGE each have their own IP info host, any other environment
 * the default one, and getVpnSdUrl returns one URL.
 */
package ua.ixrorex.ams.pro.messages;

public class IpInfoUrls {

    public static String getIpInfoUrl(Environment2 env) {
        // A null env throws NullPointerException, as any switch on an enum does.
        switch (env) {
            case TEST:
                return "https://ip-info-test.ff.avast.com/";
            case STAGE:
                return "https://ip-info-stage.ff.avast.com/";
            default:
                return "https://ip-info.ff.avast.com/";
        }
    }

    public static String getVpnSdUrl() {
        return "http://vpn-sd.ff.avast.com/";
    }
}
