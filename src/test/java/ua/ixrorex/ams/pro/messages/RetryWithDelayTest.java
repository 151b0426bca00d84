package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;

/** The retry rule of the gateway lookup: a failing source is tried again after the delay, up to the limit. */
public class RetryWithDelayTest {

    @Test
    public void retriesAfterTheDelayUntilTheLimitThenPassesTheError() {
        TestScheduler scheduler = new TestScheduler();
        AtomicInteger tries = new AtomicInteger();
        TestObserver<Object> observer = Observable.fromCallable(() -> {
            tries.incrementAndGet();
            throw new IOException("no gateway");
        }).retryWhen(new RetryWithDelay(2, 3000, scheduler)).test();

        assertEquals(1, tries.get());
        scheduler.advanceTimeBy(2999, TimeUnit.MILLISECONDS);
        assertEquals(1, tries.get());
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(2, tries.get());
        scheduler.advanceTimeBy(3000, TimeUnit.MILLISECONDS);
        assertEquals(3, tries.get());
        observer.assertError(IOException.class);
        scheduler.advanceTimeBy(1, TimeUnit.MINUTES);
        assertEquals(3, tries.get());
    }

    @Test
    public void aSourceThatRecoversEmitsItsValue() {
        TestScheduler scheduler = new TestScheduler();
        AtomicInteger tries = new AtomicInteger();
        TestObserver<String> observer = Observable.fromCallable(() -> {
            if (tries.incrementAndGet() < 2) {
                throw new IOException("not yet");
            }
            return "aa:bb";
        }).retryWhen(new RetryWithDelay(10, 3000, scheduler)).test();

        scheduler.advanceTimeBy(3000, TimeUnit.MILLISECONDS);
        observer.assertResult("aa:bb");
    }

    @Test(expected = IllegalArgumentException.class)
    public void atLeastOneRetryIsRequired() {
        new RetryWithDelay(0, 3000);
    }
}
