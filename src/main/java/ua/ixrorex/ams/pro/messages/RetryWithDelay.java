package ua.ixrorex.ams.pro.messages;

import android.util.Pair;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;


/**
 * Simple retry implementation that tries again after a while when an error occurs.
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

  private final int maxRetries;
  private final int delayMillis;
  private final Scheduler scheduler;

  public RetryWithDelay(int maxRetries, int retryDelayMillis) {
    this(maxRetries, retryDelayMillis, null);
  }

  public RetryWithDelay(int maxRetries, int retryDelayMillis, Scheduler scheduler) {
    // At least one retry is required; zero or negative counts fail at construction.
    if (maxRetries <= 0) {
      throw new IllegalArgumentException("maxRetries must be greater than 0.");
    }

    this.maxRetries = maxRetries;
    this.delayMillis = retryDelayMillis;
    // Without a scheduler, the computation scheduler is used.
    this.scheduler = scheduler == null ? Schedulers.computation() : scheduler;
  }

  @Override
  public ObservableSource<?> apply(Observable<? extends Throwable> observable) throws Exception {
    return observable
        .zipWith(Observable.range(1, maxRetries + 1), Pair::new)
        .flatMap(pair -> retryOrFail(pair));
  }

  private ObservableSource retryOrFail(Pair pair) throws Exception {
    // While the paired count is at most maxRetries, a delayed signal is returned. After that the
    // error itself is passed on. E.g. with maxRetries 2, counts 1 and 2 retry after delayMillis,
    // and count 3 emits the error.
    if ((Integer) pair.second <= maxRetries) {
      // When this Observable calls onNext, the original
      // Observable will be retried (i.e. re-subscribed).
      return Observable.timer(delayMillis, TimeUnit.MILLISECONDS, scheduler);
    }

    // Max retries hit. Just pass the error along.
    return Observable.error((Throwable) pair.first);
  }

}
