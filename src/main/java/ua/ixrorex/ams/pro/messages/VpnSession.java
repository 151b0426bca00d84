/*
 * Holds one VPN session's numeric state, its connecting, disconnect and connection-loss times (-1
 * when unset), the summed lost time, a location and the per-rule attempt counts that the retry
 * rules read. setState applies side effects before it stores the new state. State 3 clears loss
 * and retry data through reset; state 7 stamps the disconnect time and clears retries, the loss
 * time and the location.
 */
package ua.ixrorex.ams.pro.messages;

import android.util.SparseIntArray;

public class VpnSession {
    private int state = 0;

    private long connectingAt = -1;
    private long disconnectedAt = -1;
    private long connectionLostAt = -1;

    private long lostDuration = 0;

    private SparseIntArray attemptCounts = new SparseIntArray();

    private String location = null;

    void setState(int newState) {
        switch (newState) {
            case 3:
                // This is set only on the first state 3, and reset leaves it alone, so later
                // reconnects keep the first time.
                if (connectingAt == -1)
                    connectingAt = System.currentTimeMillis();
                reset();
                break;
            case 7:
                disconnectedAt = System.currentTimeMillis();
                attemptCounts.clear();
                connectionLostAt = -1;
                location = null;
                break;
        }
        state = newState;
    }

    void incrementAttempts(int ruleId) {
        Integer currentCount = attemptCounts.get(ruleId, 0);
        attemptCounts.put(ruleId, currentCount + 1);
    }

    public int getAttempts(int ruleId) {
        return attemptCounts.get(ruleId, 0);
    }

    public int getState() {
        return state;
    }

    void setLocation(String location) {
        this.location = location;
    }

    public long getDisconnectedAt() {
        return disconnectedAt;
    }

    public long getConnectionLostAt() {
        return connectionLostAt;
    }

    public long getLostDuration() { return lostDuration; }

    void markConnectionLost() {
        if (connectionLostAt == -1) {
            connectionLostAt = System.currentTimeMillis();
            // A loss is counted once. If disconnectedAt is 10000 and the loss is marked at 12500,
            // this adds 2500, and with no disconnect time it adds 0. Further calls do nothing
            // until state 3 or 7 clears connectionLostAt.
            long duration = disconnectedAt > 0 ? connectionLostAt - disconnectedAt : 0;
            lostDuration += duration;
            FeatureNames.vpn.verbose("Connection lost marked.");
        }
    }

    public boolean isFailed() {
        return state >= 5;
    }

    private void reset() {
        disconnectedAt = -1;
        connectionLostAt = -1;
        location = null;
        lostDuration = 0;
        attemptCounts.clear();
    }


}
