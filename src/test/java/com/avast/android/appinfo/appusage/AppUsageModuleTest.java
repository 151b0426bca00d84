package com.avast.android.appinfo.appusage;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.avast.android.appinfo.appusage.db.AppUsageDatabase;
import com.avast.android.appinfo.appusage.db.AppUsageRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.AggregatedUsageStats;
import ua.ixrorex.ams.pro.messages.AppUsage;
import ua.ixrorex.ams.pro.messages.AppUsageStatsDao;
import ua.ixrorex.ams.pro.messages.UsageRecorder;

/**
 * App usage as AppUsageModule joins it: the event rows handed on up to the last finished app, and
 * the per-day usage totals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUsageModuleTest {

    private final AppUsageModule module = new AppUsageModule();
    private final AppUsageDatabase database = module.provideAppUsageDatabase(RuntimeEnvironment.getApplication());

    private static <T> T offMainThread(Single<T> work) {
        return work.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static AppUsage usage(String packageName, long event) {
        AppUsage usage = new AppUsage();
        usage.setPackageName(packageName);
        usage.setEvent(event);
        return usage;
    }

    @Test
    public void appUsagesStopBeforeAnAppStillInUse() {
        AppUsageRepository repository = module.provideAppUsageRepository(database);
        offMainThread(repository.insertAppUsage(usage("com.example.a", 1L)));
        offMainThread(repository.insertAppUsage(usage("com.example.a", 2L)));
        offMainThread(repository.insertAppUsage(usage("com.example.b", 1L)));

        List<AppUsage> usages = offMainThread(repository.getAppUsages());

        assertEquals(2, usages.size());
        assertEquals(2L, usages.get(1).getEvent());
        // The rows after the cut are gone from the table too.
        assertEquals(2, offMainThread(Single.fromCallable(() -> database.getAppUsageDao().getAll())).size());
    }

    @Test
    public void usageOfADayAddsUpPerPackage() {
        AppUsageStatsDao dao = module.provideAppUsageDao(database);
        UsageRecorder recorder = module.provideAppUsageStatsProcessor(dao);
        long start = System.currentTimeMillis();
        offMainThread(Single.fromCallable(() -> {
            recorder.recordUsage("com.example.a", 1000L);
            recorder.recordUsage("com.example.a", 500L);
            recorder.recordUsage("com.example.b", 200L);
            return true;
        }));

        Map<Long, List<AggregatedUsageStats>> days = offMainThread(Single.fromCallable(
                () -> module.provideUsageStatsSource(RuntimeEnvironment.getApplication(), dao)
                        .getAggregatedUsage(start, System.currentTimeMillis())));

        assertEquals(1, days.size());
        AggregatedUsageStats a = days.values().iterator().next().get(0);
        assertEquals("com.example.a", a.getPackageName());
        assertEquals(2, a.getUsageCount());
        assertEquals(1500L, a.getUsageTime());
        assertEquals(3L, (long) offMainThread(Single.fromCallable(() -> dao.getUsageCount(null))));
    }
}
