package ua.ixrorex.ams.pro.messages;

/**
 * Implementations report charge as a percentage, not the raw level.
 */
public interface BatteryLevelProvider {

    /**
     * Returns the battery level in the range 0-100.
     * @return the battery level
     */
    int getLevel();

}
