/*
 * Event object that carries the PowerSource of a power connection. The source is read only by
 * toString.
 */
package ua.ixrorex.ams.pro.messages;

public class PowerConnectedEvent {

    private PowerSource powerSource;

    public PowerConnectedEvent(PowerSource powerSource) {
        this.powerSource = powerSource;
    }

    @Override
    public String toString() {
        return "PowerConnectedEvent{" +
                "mPowerSourceType=" + powerSource +
                '}';
    }
}
