package ua.ixrorex.ams.pro.messages;

public class BatteryEventReporter {
    private final com.avast.android.burger.EventLogger burger;

    public BatteryEventReporter(com.avast.android.burger.EventLogger burger) {
        this.burger = burger;
    }

    public void reportChargingState(int percentage) {
        // Each report fills only its relevant ChargingState field and zeroes the other: charging
        // sends percentage, opt-out sends duration.
        burger.logEvent(new ChargingStateBurgerEvent(new ChargingState(
                percentage,
                0L)
        ));
    }

    public void reportOptOut(long enabledDuration) {
        burger.logEvent(new OptOutBurgerEvent(new ChargingState(
                0,
                enabledDuration)
        ));
    }

    public void reportOptIn() {
        burger.logEvent(new OptInBurgerEvent(new ChargingState(
                0,
                0L)
        ));
    }
}
