package ua.ixrorex.ams.pro.messages;

public class BatteryEventReporter {
    private final com.avast.android.burger.EventLogger burger;

    public BatteryEventReporter(com.avast.android.burger.EventLogger burger) {
        this.burger = burger;
    }

    public void reportChargingState(int percentage) {
        // Each report fills only its relevant ChargingState field and zeroes the other: charging
        // sends percentage, screen-on sends duration.
        burger.logEvent(new ChargingStateBurgerEvent(new ChargingState(
                percentage,
                0L)
        ));
    }

    public void reportScreenOn(long duration) {
        burger.logEvent(new ScreenOnBurgerEvent(new ChargingState(
                0,
                duration)
        ));
    }

    public void reportScreenOff() {
        burger.logEvent(new ScreenOffBurgerEvent(new ChargingState(
                0,
                0L)
        ));
    }
}
