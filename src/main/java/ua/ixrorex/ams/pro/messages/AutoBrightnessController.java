/*
 * Contract to check, read and switch the system's automatic screen brightness mode.
 */
package ua.ixrorex.ams.pro.messages;

public interface AutoBrightnessController {

    boolean isAvailable();

    boolean setAutoBrightness(boolean autoBrightnessOn);

    boolean isAutoBrightness();

}
