/*
 * Keeps the last twenty lines of OpenVPN output and joins them with newlines on request; both
 * methods are synchronized, so writers and readers may run on different threads.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.LinkedList;

public class LogBuffer {
    private static final int CAPACITY = 20;

    private LinkedList<String> lines = new LinkedList<>();

    public synchronized void addLine(String line) {
        // Recording starts only once a line mentioning OpenVPN has been seen
        if (line == null || lines.isEmpty() && !line.contains("OpenVPN")) {
            return;
        }
        lines.add(line);
        if (lines.size() > CAPACITY) {
            // Drops the head, so a twenty-first line evicts the oldest.
            lines.pop();
        }
    }

    public synchronized String getText() {
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(line);
        }
        return sb.toString();
    }
}
