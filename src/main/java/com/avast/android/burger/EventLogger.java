package com.avast.android.burger;

import com.avast.android.burger.event.TemplateBurgerEvent;

/**
 * Use this interface to log burger events with your custom types.
 */
public interface EventLogger {
    /**
     * Tries to log a given event into a channel associated with this logger.
     *
     * @param event the event with information that should be sent to the backend
     */
    void logEvent(TemplateBurgerEvent event) throws IllegalArgumentException;
}
