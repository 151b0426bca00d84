/*
 * Contract for reading and replacing the current BurgerConfig.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.burger.BurgerConfig;

public interface ConfigProvider {
    BurgerConfig getConfig();

    void setConfig(BurgerConfig config);
}
