/*
 * Lazily creates two app-wide Rx schedulers, each backed by its own started HandlerThread, so work
 * on either one runs serially on that thread's looper.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.HandlerThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;


public class Schedulers {

  private static Scheduler databaseScheduler;
  private static Scheduler busScheduler;


  /**
   * synchronized makes the null check and creation atomic, so concurrent first callers share one
   * thread; the thread is never quit once started.
   */
  public static synchronized Scheduler getDatabaseScheduler() {
    if (databaseScheduler == null) {
      HandlerThread thread = new HandlerThread("RxDatabaseSchedulerThread");
      thread.start();
      databaseScheduler = AndroidSchedulers.from(thread.getLooper());
    }

    return databaseScheduler;
  }

  public static synchronized Scheduler getBusScheduler() {
    if (busScheduler == null) {
      HandlerThread thread = new HandlerThread("RxBusSchedulerThread");
      thread.start();
      busScheduler = AndroidSchedulers.from(thread.getLooper());
    }

    return busScheduler;
  }

}
