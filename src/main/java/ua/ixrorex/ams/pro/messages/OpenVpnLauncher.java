/*
 * Prepares an OpenVPN child process. It unpacks a per-ABI executable from the app assets into the
 * state directory and builds a ProcessBuilder that runs it against a config file, with native
 * libraries on the loader path and stderr merged into stdout. It also binds a filesystem-namespace
 * local server socket at a given path.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class OpenVpnLauncher {
    public static ProcessBuilder createProcessBuilder(Context context, VpnConfig config) {
        File stateDir = config.getStateDir(context);
        String configFile = config.getConfigPath();
        // A null result means no ABI produced an executable, and the caller then gets null instead
        // of a builder.
        String binPath = extractBinary(stateDir, context.getAssets());
        if (binPath == null) {
            return null;
        }

        ProcessBuilder pb = new ProcessBuilder(binPath, "--config", configFile);

        Map<String, String> env = pb.environment();
        String libpath = context.getApplicationInfo().nativeLibraryDir;
        // Points the dynamic loader at the app's native library directory, so the binary can find
        // shared libraries shipped with the app.
        env.put("LD_LIBRARY_PATH", libpath);

        // Merged output lets one reader drain both streams from the process.
        pb.redirectErrorStream(true);

        return pb;
    }

    public static String extractBinary(File dir, AssetManager assets) {
        // ABIs are tried in the device's preference order, and the first one whose asset extracts
        // and becomes executable wins.
        for (String abi : getSupportedAbis()) {
            // Reuse a binary that has already been extracted
            File binFile = new File(dir, "openvpn");
            if (binFile.exists() && binFile.canExecute()) {
                return binFile.getAbsolutePath();
            }

            InputStream inStream = null;
            FileOutputStream outStream = null;
            try {

                // For example, a PIE-capable device trying "arm64-v8a" opens the asset
                // "minivpnpie.arm64-v8a".
                inStream = assets.open(String.format("%s.%s", getBinaryName(), abi));
                outStream = new FileOutputStream(binFile);
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inStream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, read);
                }
                // Closed before setExecutable so that all bytes are on disk; the finally block
                // closes it again, and that is harmless.
                outStream.close();
                if (!binFile.setExecutable(true)) {
                    // If the file cannot be made executable, the next ABI is tried.
                    continue;
                }

                return binFile.getAbsolutePath();
            } catch (IOException e) {
                // A missing asset for this ABI lands here and the loop moves on to the next ABI.
                e.printStackTrace();
            } finally {
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outStream != null) {
                    try {
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return null;
    }

    private static boolean supportsPie() {
        // PIE binaries are chosen from API 16 (Jelly Bean) upward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    private static String getBinaryName() {
        return supportsPie() ? "minivpnpie" : "minivpnnopie";
    }

    @SuppressLint("NewApi")
    private static String[] getSupportedAbis() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Build.SUPPORTED_ABIS;
        } else {
            // Before Lollipop only the primary and secondary ABI are known.
            return new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }
    }

    public static LocalServerSocket createLocalServerSocket(String path) throws IOException {
        LocalSocket socket = new LocalSocket();
        try {
            socket.bind(new LocalSocketAddress(path, LocalSocketAddress.Namespace.FILESYSTEM));
            // The server socket wraps the descriptor of the already bound socket.
            return new LocalServerSocket(socket.getFileDescriptor());
        } catch (IOException e) {
            // On failure the unbound socket is closed, and any close error is attached to the
            // original exception, which is rethrown.
            try {
                socket.close();
            } catch (IOException closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
    }

}
