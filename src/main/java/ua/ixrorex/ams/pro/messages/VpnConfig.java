/*
 * Carries one session's settings: the VpnService builder that management requests fill in, the
 * launch intent with credentials and session name, and socket and config paths inside a private
 * app directory. Netmasks from management requests are turned into prefix lengths before they
 * reach the builder, so the builder only ever sees prefix lengths.
 */
package ua.ixrorex.ams.pro.messages;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;

import java.io.File;

public class VpnConfig {
    private final VpnService.Builder builder;
    private final Intent intent;
    private final String socketPath;
    private final String configPath;
    private final String username;
    private final String password;
    private final String sessionName;

    public VpnConfig(VpnService.Builder builder, Intent intent, Context context) {
        this.builder = builder;
        this.intent = intent;
        // Both paths sit in the same private directory, which getDir creates when it is missing.
        socketPath = String.format("%s/socket", getStateDir(context).getAbsolutePath());
        configPath = String.format("%s/vpn.conf", getStateDir(context).getAbsolutePath());
        username = intent.getStringExtra("openvpn_username");
        password = intent.getStringExtra("openvpn_password");
        sessionName = intent.getStringExtra("vpn_session_name");
    }

    /**
     * Lets the VPN's configure action reopen the app's launch activity, clearing any activities
     * above it.
     */
    public void configureLaunchIntent(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, 0);
        if (pendingIntent != null) {
            builder.setConfigureIntent(pendingIntent);
        }
    }

    public File getStateDir(Context context) {
        return context.getDir("secureline", Context.MODE_PRIVATE);
    }

    public String getSocketPath() {
        return socketPath;
    }

    public String getConfigPath() {
        return configPath;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void addAddress(String address, String subnet, String mtu) {
        builder.addAddress(address, NetUtils.netmaskToPrefixLength(subnet));
        builder.setSession(sessionName + " - " + address + "/" + NetUtils.netmaskToPrefixLength(subnet));
        builder.setMtu(Integer.parseInt(mtu));
    }

    public void addRoute(String dest, String mask) {
        builder.addRoute(dest, NetUtils.netmaskToPrefixLength(mask));
    }

    public void addDnsServer(String address) {
        builder.addDnsServer(address);
    }

    public VpnService.Builder getBuilder() {
        return builder;
    }

    public Intent getIntent() {
        return intent;
    }
}
