/*
 * Runs the management side of a VPN session: it writes the config, listens on a local socket, and
 * once a client connects it reads newline-delimited messages and answers them. Notifications
 * starting with '>' drive the work. PASSWORD gets the credentials; address, route and DNS requests
 * are added to the shared VpnConfig builder and acknowledged; OPENTUN establishes the interface
 * and passes its descriptor back over the socket. readySemaphore makes onReady finish before
 * onTerminated. requestStop may be called from any thread, including this one during openTunnel.
 */
package ua.ixrorex.ams.pro.messages;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;

public class ManagementThread extends Thread {
    /**
     * Starts with one permit. run takes it before starting ReadyThread, which gives it back after
     * onReady. run takes it again before onTerminated, so onTerminated waits for onReady to
     * return.
     */
    private Semaphore readySemaphore;

    private ManagementListener listener;
    private VpnService vpnService;

    /**
     * Set by requestStop from other threads or by run at end of stream; checked before accept and
     * on each pass of the read loop.
     */
    private volatile boolean stopRequested;
    /**
     * Volatile because WakeupThread closes it from its own thread to unblock accept.
     */
    private volatile LocalServerSocket serverSocket;

    /**
     * Null until accept returns; sendCommand ignores commands while it is null.
     */
    private LocalSocket clientSocket;
    private OutputStream outputStream;
    private VpnConfig config;

    public ManagementThread(VpnConfig config, ManagementListener listener, VpnService vpnService) {
        super("ManagementThread");
        readySemaphore = new Semaphore(1, true);
        this.config = config;
        this.listener = listener;
        this.vpnService = vpnService;
        stopRequested = false;
        clientSocket = null;
        outputStream = null;
    }

    @Override
    public void run() {
        try {
            VpnConfigWriter.writeConfig(vpnService.getAssets(), config.getIntent(), config.getSocketPath(), config.getConfigPath());
            // The socket is created before onReady is raised, so it is already listening when
            // MasterThread goes on to start the process.
            serverSocket = OpenVpnLauncher.createLocalServerSocket(config.getSocketPath());

            // A return here leaves run() after the finally block, so the server socket is closed
            // and onTerminated and the final log line are called here first.
            if (stopRequested) {
                serverSocket.close();
                listener.onTerminated();
                VpnLog.logManagement("TERMINATED");
                return;
            }

            readySemaphore.acquireUninterruptibly();
            // onReady runs on a separate thread while this one blocks in accept.
            new ReadyThread().start();
            // Returns when a client connects or when WakeupThread's connect arrives. Only one
            // client is accepted, because the server socket is closed right after.
            clientSocket = serverSocket.accept();
            serverSocket.close();

            InputStream inputStream = clientSocket.getInputStream();
            outputStream = clientSocket.getOutputStream();
            List<String> messages = new ArrayList<>();
            ByteArrayOutputStream pending = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (!stopRequested) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    // End of stream from the peer ends the loop the same way a stop request does.
                    stopRequested = true;
                    continue;
                }
                // Splits on LF or CRLF. A trailing newline gives no empty last element, because
                // split drops trailing empty strings. Bytes after the last newline are kept for
                // the next read.
                pending.write(buffer, 0, read);
                // Example: pending holds 'ab\nc'. end stops at 3, just after the newline, so
                // 'ab\n' becomes one message and 'c' stays in pending.
                byte[] data = pending.toByteArray();
                int end = data.length;
                while (end > 0 && data[end - 1] != '\n') {
                    end--;
                }
                pending.reset();
                pending.write(data, end, data.length - end);
                if (end > 0) {
                    Collections.addAll(
                            messages,
                            new String(data, 0, end, "UTF-8").split("\\r?\\n")
                    );
                }
                // Messages are handled in arrival order, and a stop requested while handling still
                // lets the rest of this batch run.
                while (messages.size() != 0) {
                    String message = messages.remove(0);
                    handleMessage(message);
                }
            }
        } catch (IOException ex) {
            // An IOException from accept or read ends the session; the cleanup below still runs.
            ex.printStackTrace();
        } finally {
            try {
                if (clientSocket != null) {
                    clientSocket.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        try {
            // Blocks until ReadyThread has released its permit, so onTerminated never comes before
            // onReady once ReadyThread was started.
            readySemaphore.acquire();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        listener.onTerminated();

        VpnLog.logManagement("TERMINATED");
    }

    /**
     * Sets the flag and wakes a blocked accept on another thread; it returns without waiting for
     * run to finish.
     */
    public void requestStop() {
        VpnLog.logManagement("Terminate request received");
        stopRequested = true;
        new WakeupThread().start();
    }

    /**
     * Writes one raw command, and the caller supplies the trailing newline. Write failures are
     * ignored.
     */
    private void sendCommand(String command) {
        if (clientSocket == null) {
            return ;
        }
        try {
            // Only the logged copy is masked; the full command is still written to the socket.
            String logged = command.startsWith("password ") ? "password 'Auth' ***\n" : command;
            VpnLog.logManagement("Command: '" + logged +"'");
            outputStream.write(command.getBytes(Charset.defaultCharset()));
            outputStream.flush();
        } catch (IOException ex) {
        }
    }

    // Closes the server socket and connects once so a blocked accept() returns.
    private class WakeupThread extends Thread {
        @Override
        public void run() {
            try {
                if (serverSocket != null) {
                    serverSocket.close();
                }
                LocalSocket tempSocket = new LocalSocket();
                try {
                    // Connects to the same filesystem path the server socket was created on; any
                    // IOException here is swallowed.
                    tempSocket.connect(new LocalSocketAddress(config.getSocketPath(), LocalSocketAddress.Namespace.FILESYSTEM));
                } finally {
                    tempSocket.close();
                }
            } catch (IOException ex) {
            }
        }
    }

    private void handleMessage(String message) {
        VpnLog.logManagement("message: " + message);
        // Lines without a leading '>' are only logged. For the rest, the type is the text before
        // the first colon.
        if (!message.startsWith(">")) {
            return;
        }
        message = message.substring(1);

        String[] parts = message.split(":");
        String event = parts[0];
        if ("PASSWORD".equals(event)) {
            // Turns on state notifications, then answers the credential request with the
            // configured username and password, in that order.
            sendCommand("state on\n");
            sendCommand(String.format("username 'Auth' %s\n", config.getUsername()));
            sendCommand(String.format("password 'Auth' %s\n", config.getPassword()));
        } else if ("NEED-OK".equals(event)) {
            handleNeedOk(message);
        } else if ("STATE".equals(event)) {
            handleState(message);
        }
    }

    private void handleState(String message) {
        // Example: 'STATE:t,CONNECTED,x,y,z' gives data[1] 'CONNECTED' and passes the fifth field,
        // 'z', as the server address.
        String[] data = message.split(":")[1].split(",");
        String state = data[1];
        if (ConnectionState.CONNECTED.toString().equals(state)) {
            listener.onConnected(data[4]);
        }
    }

    private void handleNeedOk(String message) {
        // The type is the first single-quoted word, and the parameters are the space-separated
        // words after the second colon. Example: "NEED-OK:Need 'ROUTE' confirmation MSG:dest mask"
        // gives type ROUTE and parameters [dest, mask].
        String type = message.split("'")[1];
        String[] parameters = message.split(":")[2].split(" ");

        // PROTECTFD and OPENTUN send their own acknowledgement. The other types are recorded in
        // VpnConfig first and then acknowledged.
        if ("PROTECTFD".equals(type)) {
            protectSocket();
        } else if ("IFCONFIG".equals(type)) {
            // Parameters are address, netmask and MTU, in that order.
            config.addAddress(parameters[0], parameters[1], parameters[2]);
            sendCommand("needok 'IFCONFIG' ok\n");
        } else if ("ROUTE".equals(type)) {
            config.addRoute(parameters[0],parameters[1]);
            sendCommand("needok 'ROUTE' ok\n");
        } else if ("DNSSERVER".equals(type)) {
            config.addDnsServer(parameters[0]);
            sendCommand("needok 'DNSSERVER' ok\n");
        } else if ("OPENTUN".equals(type)) {
            openTunnel();
        }
    }

    private void openTunnel() {
        ParcelFileDescriptor pfd;
        // Each failure reports its own code and stops the session: 1000 for
        // IllegalArgumentException, 1102 for IllegalStateException, 1101 for a null result.
        try {
            // Builds the interface from the builder, including everything the IFCONFIG, ROUTE and
            // DNSSERVER requests added so far.
            pfd = config.getBuilder().establish();
        } catch (IllegalArgumentException ex) {
            listener.onErrorCode(1000);
            requestStop();
            return;
        } catch (IllegalStateException ex) {
            listener.onErrorCode(1102);
            requestStop();
            return;
        }
        if (pfd == null) {
            listener.onErrorCode(1101);
            requestStop();
            return;
        }
        FileDescriptor fd = pfd.getFileDescriptor();
        // The tunnel descriptor travels as ancillary data with the acknowledgement. Clearing it
        // afterwards keeps later commands from carrying it again.
        clientSocket.setFileDescriptorsForSend(new FileDescriptor[]{fd});
        sendCommand("needok 'OPENTUN' ok\n");
        clientSocket.setFileDescriptorsForSend(null);
        try {
            // Closed only after the send, since the descriptor must still be open while it is
            // passed over the socket.
            pfd.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    private void protectSocket() {
        try {
            // The socket to protect arrives as ancillary data with the PROTECTFD request.
            FileDescriptor fd = clientSocket.getAncillaryFileDescriptors()[0];
            int descriptor;
            // Before Android N, the number is read from the text between '[' and ']' in the
            // descriptor's toString. From N on, it is read from the private 'descriptor' field by
            // reflection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                descriptor = Integer.parseInt(fd.toString().split("\\[")[1].split("\\]")[0]);
            } else {
                Field field = fd.getClass().getDeclaredField("descriptor");
                field.setAccessible(true);
                descriptor = (int) field.get(fd);
            }
            // protect keeps this socket's traffic outside the VPN, and it is done before the
            // acknowledgement is sent.
            vpnService.protect(descriptor);
            sendCommand("needok 'PROTECTFD' ok\n");
            // adoptFd takes ownership of the received descriptor, so closing it releases this
            // process's copy.
            ParcelFileDescriptor.adoptFd(descriptor).close();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (NoSuchFieldException ex) {
            ex.printStackTrace();
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Raises onReady off the run thread and returns the readySemaphore permit only after onReady
     * has returned.
     */
    private class ReadyThread extends Thread {
        @Override
        public void run() {
            VpnLog.logManagement("RUNNING");
            listener.onReady();
            readySemaphore.release();
        }
    }
}
