/*
 * Runs the VPN process on its own thread. It closes the process's standard input and reads its
 * standard output line by line into the shared log buffer. Some output lines map to listener
 * events and end the session by throwing, which destroys the process and reports onExited.
 * stopProcess may be called from another thread; it shares this object's monitor with the startup
 * block and the cleanup, so the process is either never started or destroyed.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class VpnProcessThread extends Thread {
    private Process process;
    private ProcessBuilder processBuilder;
    private ProcessListener listener;
    private LogBuffer logBuffer;
    private volatile boolean stopped;

    public VpnProcessThread(ProcessListener listener, ProcessBuilder processBuilder, LogBuffer logBuffer) {
        super("VpnThread");
        this.processBuilder = processBuilder;
        this.listener = listener;
        this.logBuffer = logBuffer;
        stopped = false;
    }

    /**
     * Marks the stop first so the read loop and the SIGTERM check see it, then kills the process
     * and interrupts the thread.
     */
    public synchronized void stopProcess() {
        stopped = true;
        destroyProcess();
        interrupt();
    }

    @Override
    public void run() {
        BufferedReader reader = null;
        try {
            VpnLog.logVpn("RUNNING");
            synchronized (this) {
                // A stop that came before startup skips the launch; finally then destroys nothing
                // and still calls onExited.
                if (stopped) {
                    return;
                }
                startProcess();
                InputStream inputStream = process.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset()));
            }
            // Called outside the monitor, so stopProcess can proceed while the listener runs.
            listener.onStarted();

            readOutput(reader);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Also reached at end of output, on a matched error line or on a read failure, so
            // onExited is reported once per run in every case.
            synchronized (this) {
                destroyProcess();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            listener.onExited();
            VpnLog.logVpn("TERMINATED");
        }
    }

    /**
     * Checks are tried in order and the first match wins. For example, a line with both 'timeout'
     * and 'SIGTERM' reports only a timeout. A match reports its event and throws, leaving run
     * through its catch block.
     */
    private void readOutput(BufferedReader reader) throws IOException {
        while (true) {
            String line = reader.readLine();
            if (line != null) {
                logBuffer.addLine(line);
                VpnLog.logVpn(line);
                if (line.contains("timeout")) {
                    listener.onTimeout();
                    VpnLog.logVpn("timeout");
                    throw new IOException("timeout");
                } else if (line.contains("write UDPv4")) {
                    listener.onStopConnection(2000);
                    VpnLog.logVpn("write UDPv4");
                    throw new IOException("write UDPv4");
                } else if (line.contains("Cannot resolve host address")) {
                    listener.onStopConnection(2001);
                    VpnLog.logVpn("Cannot resolve host address");
                    throw new IOException("Cannot resolve host address");
                } else if (line.contains("SIGUSR1") && line.contains("soft,tls-error")) {
                    listener.onStopConnection(2002);
                    VpnLog.logVpn("soft,tls-error");
                    throw new IOException("soft,tls-error");
                } else if (line.contains("SIGTERM")) {
                    // SIGTERM is reported only when no stop was requested and the line lacks
                    // 'management-exit'; 'auth-failure' turns code 1000 into 1001. Otherwise the
                    // line is only logged.
                    if (!stopped && !line.contains("management-exit")) {
                        int code = 1000;
                        if (line.contains("auth-failure")) {
                            code = 1001;
                        }
                        listener.onErrorCode(code);
                        VpnLog.logVpn("SIGTERM; Code: " + code);
                        throw new IOException("SIGTERM");
                    }
                }
            }
            // Ends at end of output or after a stop request.
            if (stopped || line == null) {
                return;
            }
        }
    }

    private void startProcess() throws IOException {
        process = processBuilder.start();
        // Standard input is closed right away, so the process gets end of input and nothing is
        // ever written to it.
        closeQuietly(process.getOutputStream());
    }

    private void destroyProcess() {
        // Nulling the field makes a second call do nothing.
        if (process != null) {
            process.destroy();
            process = null;
        }
    }

    private void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
