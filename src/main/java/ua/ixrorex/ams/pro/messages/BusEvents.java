/*
 * Turns events posted on an EventBus into an RxJava Observable of one event class. Each
 * subscription creates a new BusEventHandler bound to a looper, registers it on the bus through
 * the main thread, and unregisters it, again through the main thread, when the subscription is
 * disposed. Events arriving from the bus are filtered by class, posted to that looper and then
 * emitted.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;


public class BusEvents {

  public static <T> Observable<T> observe(EventBus bus, Class<T> eventClass){
    return Observable
        .create(new BusSubscriber<>(bus, eventClass))
        .subscribeOn(Schedulers.getBusScheduler());
  }

  // Registers on the bus from the main thread and delivers events on the subscribing thread's looper.
  private static class BusSubscriber<T> implements ObservableOnSubscribe<T> {
    EventBus bus;
    Class<T> eventClass;
    Handler handler;

    public BusSubscriber(EventBus bus, Class<T> eventClass) {
      this.bus = bus;
      this.eventClass = eventClass;
      handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
      // Because subscribeOn uses the bus scheduler, subscribe runs on that scheduler's
      // HandlerThread, so Looper.myLooper() here is that thread's looper and events are emitted on
      // it.
      final BusEventHandler<T> handler = new BusEventHandler<T>(eventClass,
          new Handler(Looper.myLooper()),
          emitter);
      // Registration is posted rather than done inline, so it happens later on the main thread;
      // events posted before it runs are not seen.
      this.handler.post(() -> register(handler));
      // Disposal posts the unregister to the main thread too, so register and unregister for one
      // handler run in posting order on one thread.
      emitter.setDisposable(Disposables.fromAction((Action) () -> unregisterAsync(handler)));
    }

    private void register(BusEventHandler<T> handler) {
      bus.register(handler);
    }


    private void unregisterAsync(final BusEventHandler<T> handler) throws Exception {
      this.handler.post(() -> unregister(handler));
    }

    private void unregister(BusEventHandler<T> handler) {
      bus.unregister(handler);
    }
  }

  private static class BusEventHandler<T> {

    final Class<T> eventClass;
    final Handler handler;
    final ObservableEmitter<T> emitter;

    public BusEventHandler(Class<T> eventClass, Handler handler, ObservableEmitter<T> emitter) {
      this.eventClass = eventClass;
      this.handler = handler;
      this.emitter = emitter;
    }


    @Subscribe
    public void onEvent(final T event) {
      // Only events whose runtime class is eventClass or one of its subclasses are passed on.
      if (eventClass.isAssignableFrom(event.getClass())) {
        handler.post(() -> deliver(event));
      }
    }

    private void deliver(Object event) {
      emitter.onNext((T) event);
    }
  }

}
