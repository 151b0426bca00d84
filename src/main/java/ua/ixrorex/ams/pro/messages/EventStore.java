/*
 * Declares storage for single analytics events: saving one, loading them back with a BurgerConfig,
 * and dropping the oldest.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.analytics.sender.proto.Event;
import com.avast.android.burger.BurgerConfig;

import java.util.List;

public interface EventStore {
    List<Event> loadEvents(Context context, BurgerConfig burgerConfig);

    boolean saveEvent(Context context, Event event);

    void trimOldest(Context context);
}
