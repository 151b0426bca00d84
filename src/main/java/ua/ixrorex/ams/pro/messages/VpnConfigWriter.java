/*
 * Builds an OpenVPN config file from the "vpn.conf" asset template. Placeholders are filled with
 * the socket path and with server, certificate and cipher values read from intent extras. Every
 * value must be present and single-line before anything is written. The result is stored at the
 * given path, and the boolean return reports whether the write succeeded.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Intent;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public class VpnConfigWriter {
    private static boolean writeFile(String filename, String data) {
        OutputStreamWriter writer = null;
        try {
            // The file is written in the platform default charset, whereas the template is read as
            // UTF-8.
            writer = new OutputStreamWriter(new FileOutputStream(new File(filename)), Charset.defaultCharset());
            writer.write(data);
            return true;
        } catch (IOException e1) {
            e1.printStackTrace();
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static String readTemplate(AssetManager assets) {
        StringBuilder sb = new StringBuilder();
        InputStream in = null;
        BufferedReader br = null;
        try {
            in = assets.open("vpn.conf");
            // readLine strips line endings, and the loop adds "\n" after every line, so CRLF
            // becomes LF and the text always ends in a newline.
            br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            // Null signals to writeConfig that no template is available.
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static boolean isSingleLine(String value) {
        // A null value is rejected, since it cannot be placed into the template.
        return value != null && value.indexOf('\n') < 0 && value.indexOf('\r') < 0;
    }

    public static boolean writeConfig(AssetManager assets, Intent intent, String socket, String filename) {
        String tmpl = readTemplate(assets);
        if (tmpl == null) return false;
        String ip = intent.getStringExtra("openvpn_server_address");
        String port = intent.getStringExtra("openvpn_server_port");
        String caFile = intent.getStringExtra("openvpn_cert_auth_filename");
        String clientKeyFile = intent.getStringExtra("openvpn_client_key_filename");
        String clientCertFile = intent.getStringExtra("openvpn_client_cert_filename");
        String cipher = intent.getStringExtra("openvpn_cipher");
        // All seven values are checked before any substitution, so a single missing or multi-line
        // value returns false and leaves the file unwritten.
        if (!isSingleLine(socket) || !isSingleLine(ip) || !isSingleLine(port) || !isSingleLine(caFile)
                || !isSingleLine(clientKeyFile) || !isSingleLine(clientCertFile) || !isSingleLine(cipher)) {
            return false;
        }
        // String.replace swaps every literal occurrence, with no regex. The protocol is "udp"
        // unless the boolean extra is present and false.
        tmpl = tmpl.replace("{{socket}}", socket)
                .replace("{{ip}}", ip)
                .replace("{{port}}", port)
                .replace("{{protocol}}", intent.getBooleanExtra("openvpn_udp", true) ? "udp" : "tcp")
                .replace("{{ca_file}}", caFile)
                .replace("{{client_key_file}}", clientKeyFile)
                .replace("{{client_certificate_file}}", clientCertFile)
                .replace("{{cipher}}", cipher)
            ;
        // The result is true only if the file was opened and the text written.
        return writeFile(filename, tmpl);
    }
}
