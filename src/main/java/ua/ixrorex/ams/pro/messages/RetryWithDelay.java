package ua.ixrorex.ams.pro.messages;

import android.util.Pair;

import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.messages.dkh;
import ua.ixrorex.ams.pro.messages.dkk;
import ua.ixrorex.ams.pro.messages.dkn;
import ua.ixrorex.ams.pro.messages.dlh;
import ua.ixrorex.ams.pro.messages.dpm;

/**
 * Simple retry implementation that tries again after a while when an error occurs.
 */
public class RetryWithDelay implements dlh<dkh<? extends Throwable>, dkk<?>> {

  private final int maxRetries;
  private final int delayMillis;
  private final dkn scheduler;

  public RetryWithDelay(int maxRetries, int retryDelayMillis) {
    this(maxRetries, retryDelayMillis, null);
  }

  public RetryWithDelay(int maxRetries, int retryDelayMillis, dkn scheduler) {
    // At least one retry is required; zero or negative counts fail at construction.
    if (maxRetries <= 0) {
      throw new IllegalArgumentException("maxRetries must be greater than 0.");
    }

    this.maxRetries = maxRetries;
    this.delayMillis = retryDelayMillis;
    // Without a scheduler, the one from dpm.a() is used.
    this.scheduler = scheduler == null ? dpm.a() : scheduler;
  }

  @Override
  public dkk<?> apply(dkh<? extends Throwable> observable) throws Exception {
    return observable
        .a(dkh.a(1, maxRetries + 1), Pair::new)
        .b((dlh<Pair, dkk>) pair -> retryOrFail(pair));
  }

  private dkk retryOrFail(Pair pair) throws Exception {
    // While the paired count is at most maxRetries, a delayed signal is returned. After that the
    // error itself is passed on. E.g. with maxRetries 2, counts 1 and 2 retry after delayMillis,
    // and count 3 emits the error.
    if ((Integer) pair.second <= maxRetries) {
      // When this Observable calls onNext, the original
      // Observable will be retried (i.e. re-subscribed).
      return dkh.a(delayMillis, TimeUnit.MILLISECONDS, scheduler);
    }

    // Max retries hit. Just pass the error along.
    return dkh.b((Throwable) pair.first);
  }

}
