package com.avast.android.mobilesecurity.callblock.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CallerCheckStoreTest {

    @Test
    public void resultIsTakenOnceAndUnknownNumbersAreNotChecked() {
        CallerCheckStore.putResult(CallerCheckResult.UNKNOWN_CALLER, "+420111222333");

        assertEquals(CallerCheckResult.UNKNOWN_CALLER, CallerCheckStore.takeResult("+420111222333"));
        assertEquals(CallerCheckResult.NOT_CHECKED, CallerCheckStore.takeResult("+420111222333"));
        assertEquals(CallerCheckResult.NOT_CHECKED, CallerCheckStore.takeResult(null));
    }

    @Test
    public void unknownCallersCounterWrapsAndIgnoresZeroLimit() {
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 4; i++) {
            CallerCheckStore.advanceUnknownCallersCount(context, 5);
        }
        assertEquals(4, CallerCheckStore.getUnknownCallersCount(context));

        CallerCheckStore.advanceUnknownCallersCount(context, 5);
        assertEquals(0, CallerCheckStore.getUnknownCallersCount(context));

        CallerCheckStore.advanceUnknownCallersCount(context, 0);
        assertEquals(0, CallerCheckStore.getUnknownCallersCount(context));
    }

    @Test
    public void dialogDatesAreTrimmedAndDroppedOnReply() {
        Context context = RuntimeEnvironment.getApplication();
        CallerCheckStore.recordDialog(context, "123", 2, 1);
        CallerCheckStore.recordDialog(context, "123", 2, 1);
        CallerCheckStore.recordDialog(context, "456", 2, 1);

        List<Date> overall = CallerCheckStore.getLastDialogDates(context);
        assertEquals(2, overall.size());
        assertEquals(1, CallerCheckStore.getDialogDatesFor(context, "123").size());

        assertFalse(CallerCheckStore.hasAlreadyReplied(context, "123"));
        CallerCheckStore.markAlreadyReplied(context, "123");
        assertTrue(CallerCheckStore.hasAlreadyReplied(context, "123"));
        assertTrue(CallerCheckStore.getDialogDatesFor(context, "123").isEmpty());
        assertEquals(1, CallerCheckStore.getDialogDatesFor(context, "456").size());
    }
}
