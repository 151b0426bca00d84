package ua.ixrorex.ams.pro.messages;

import android.os.HandlerThread;

import ua.ixrorex.ams.pro.messages.dkn;
import ua.ixrorex.ams.pro.messages.dku;

public class Schedulers {

  private static dkn databaseScheduler;
  private static dkn busScheduler;


  /**
   * Synchronized so that concurrent first calls start only one HandlerThread. The thread is never
   * quit here.
   */
  public static synchronized dkn getDatabaseScheduler() {
    if (databaseScheduler == null) {
      HandlerThread thread = new HandlerThread("RxDatabaseSchedulerThread");
      thread.start();
      databaseScheduler = dku.a(thread.getLooper());
    }

    return databaseScheduler;
  }

  /**
   * Same lazy pattern with a thread of its own, so bus work is not queued behind database work.
   */
  public static synchronized dkn getBusScheduler() {
    if (busScheduler == null) {
      HandlerThread thread = new HandlerThread("RxBusSchedulerThread");
      thread.start();
      busScheduler = dku.a(thread.getLooper());
    }

    return busScheduler;
  }

}
