/*
 * Turns the clipboard cleaner's emptiness flag into a stream of ClipboardCleanerState values. The
 * stream starts with one value read from the cleaner on an io thread, then adds one value for each
 * ClipboardFillInEvent posted on the event bus. Both lazy dependencies are resolved when states()
 * is called, not when the source is constructed.
 */
package com.avast.android.mobilesecurity.clipboardcleaner.rx;

import dagger.Lazy;

import javax.inject.Inject;

import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import ua.ixrorex.ams.pro.messages.BusEvents;
import ua.ixrorex.ams.pro.messages.ClipboardFillInEvent;
import ua.ixrorex.ams.pro.messages.EventBus;

public class ClipboardCleanerSource {
    private final Lazy<EventBus> busLazy;
    private final Lazy<ClipboardCleaner> cleanerLazy;

    @Inject
    public ClipboardCleanerSource(Lazy<EventBus> busLazy, Lazy<ClipboardCleaner> cleanerLazy) {
        this.busLazy = busLazy;
        this.cleanerLazy = cleanerLazy;
    }

    /**
     * startWith concatenates, so the initial read always arrives first and the bus is subscribed
     * to only after that read succeeds. An exception thrown by the cleaner ends the stream with an
     * error.
     */
    public Observable<ClipboardCleanerState> states() {
        final ClipboardCleaner cleaner = cleanerLazy.get();

        // Bus events mapped to states, together with the cleaner's current state read in the background.
        return BusEvents.observe(busLazy.get(), ClipboardFillInEvent.class)
            .map(event -> toState(event))
            .startWith(Single.<ClipboardCleanerState>create(emitter -> emit(cleaner, emitter))
                .subscribeOn(Schedulers.io())
                .toObservable());
    }

    private static ClipboardCleanerState toState(ClipboardFillInEvent event)
            throws Exception {
        return new ClipboardCleanerState(event.isClipboardNotEmpty());
    }

    private static void emit(ClipboardCleaner cleaner, SingleEmitter<ClipboardCleanerState> emitter) throws Exception {
        emitter.onSuccess(new ClipboardCleanerState(cleaner.isClipboardNotEmpty()));
    }

}
