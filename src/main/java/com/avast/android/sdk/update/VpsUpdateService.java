/*
 * Base JobIntentService that runs an engine update once a network is usable. Work arrives through
 * enqueueUpdate: startService before Android O, enqueueWork from O on. onHandleWork may first
 * record the run time and schedule the next run through UpdateScheduler. It then asks the subclass
 * whether the network is usable. If it is, it runs performUpdate, then EngineFacade.startScan,
 * with progress routed through ProgressCallback and the result passed to onUpdateResult. If not,
 * it registers a shared receiver that enqueues the work again, flagged not to reschedule, on the
 * next connectivity broadcast.
 */
package com.avast.android.sdk.update;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.JobIntentService;

import com.avast.android.sdk.engine.EngineFacade;
import com.avast.android.sdk.engine.UpdateInfo;
import com.avast.android.sdk.engine.obfuscated.ComponentLocator;
import com.avast.android.sdk.engine.obfuscated.EngineSettings;
import com.avast.android.sdk.engine.obfuscated.Loggers;
import com.avast.android.sdk.engine.obfuscated.VersionUtils;
import com.avast.android.sdk.update.internal.UpdateScheduler;

import java.util.Calendar;

public abstract class VpsUpdateService extends JobIntentService {

    /**
     * Static, so one receiver and its registered flag are shared by all service instances. Because
     * it is registered on the application context, it keeps listening after this service instance
     * is destroyed.
     */
    private static final NetworkChangeReceiver networkReceiver = new NetworkChangeReceiver();
    /**
     * Fetched lazily on the first onHandleWork call, then reused.
     */
    private ConnectivityManager connectivityManager;

    /* package */ static void enqueueWork(Context context, ComponentName component, Intent work) {
        Loggers.vpsLog.debug("VpsUpdateService enqueueWork");
        try {
            // The component names a concrete subclass of this abstract service, so the class is
            // loaded by name and passed with job id 10000. If the class is missing, the work is
            // logged and dropped.
            enqueueWork(context, Class.forName(component.getClassName()), 10000, work);
        } catch (ClassNotFoundException e) {
            Loggers.vpsLog.error(e, "VpsUpdateService enqueueWork, class not found.");
        }
    }

    /**
     * Called only from the network receiver, which passes false so a retry neither records a run
     * time nor reschedules.
     */
    private static void enqueueUpdate(Context context, boolean scheduleNextRun){
        Intent work = new Intent();
        ComponentName component = ComponentLocator.getComponentName(ComponentLocator.ComponentType.VPS_UPDATE_SERVICE);
        work.putExtra("com.avast.android.sdk.engine.intent.extra.update.SCHEDULE_NEXT_RUN", scheduleNextRun);
        if (VersionUtils.isPreOreo()){
            Loggers.vpsLog.debug("VpsUpdateService Pre-O android, startService");
            // The startService path needs the component set on the intent; the enqueueWork path
            // takes the class separately.
            work.setComponent(component);
            context.startService(work);
        } else {
            Loggers.vpsLog.debug("VpsUpdateService O android, enqueueWork");
            enqueueWork(context, component, work);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Loggers.vpsLog.debug("VpsUpdateService onCreate");
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Loggers.vpsLog.debug("VpsUpdateService onHandleWork");
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        // Defaults to true, so intents without the extra are handled as scheduled runs: the alarm
        // and job intents built by the scheduler carry none. Only network retries pass false,
        // which keeps the recorded time at the original scheduled run.
        if (intent.getBooleanExtra("com.avast.android.sdk.engine.intent.extra.update.SCHEDULE_NEXT_RUN", true)) {
            Loggers.vpsLog.debug("VpsUpdateService setLastVPSUpdateTime");
            // Must come before scheduleNextUpdate, which reads this time. The pre-O alarm is set
            // to this time plus four hours, and on O a value other than -1 means a four-hour
            // latency.
            EngineSettings.getInstance(getApplicationContext()).setLastVpsUpdateTime(Calendar.getInstance().getTimeInMillis());
            UpdateScheduler.scheduleNextUpdate(getApplicationContext(), EngineFacade.getConfig());
        }

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        if (isNetworkAvailable(activeNetwork)) {
            // Stops listening before the update runs, so connectivity broadcasts during it do not
            // enqueue duplicate work.
            unregisterNetworkListener();
            performUpdate();
            // performUpdate always runs before startScan, and onUpdateResult receives startScan's
            // return value on this worker thread.
            onUpdateResult(EngineFacade.startScan(getApplicationContext(), new ProgressCallback(this)));
        } else {
            // Without a usable network the work ends here. The next connectivity broadcast
            // re-enqueues it.
            registerNetworkListener();
        }
    }

    /**
     * Override this method in order to check whether an  internet connection is available
     *
     *
     * @param activeNetwork current active network info
     */
    protected abstract boolean isNetworkAvailable(NetworkInfo activeNetwork);

    /**
     * Called on the worker thread once a network is available, before the update is run.
     */
    protected abstract void performUpdate();

    /**
     * Receives the progress reported while the update runs.
     */
    protected abstract void onProgress(long readBytes, long totalContentSize);

    /**
     * Receives the result of the update on the worker thread.
     */
    protected abstract void onUpdateResult(UpdateInfo info);

    /**
     * Register a connectivity listener so that the update is enqueued again
     * when the network changes.
     */
    private void registerNetworkListener() {
        // On a connectivity change, the update is enqueued again
        networkReceiver.register(getApplicationContext());
    }

    /**
     * Unregister the listener
     */
    private void unregisterNetworkListener() {
        // Passes this service, but unregister resolves the application context, matching where
        // register put the receiver.
        networkReceiver.unregister(this);
    }

    /**
     * The registered flag makes repeated register or unregister calls no-ops. The methods are
     * synchronized because service instances share this one receiver.
     */
    private static class NetworkChangeReceiver extends BroadcastReceiver {
        private boolean registered;

        synchronized void register(Context context) {
            if (!registered) {
                // Start network change monitoring
                IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                context.getApplicationContext().registerReceiver(this, filter);
                registered = true;
            }
        }

        synchronized void unregister(Context context) {
            if (registered) {
                // Stop network change monitoring
                context.getApplicationContext().unregisterReceiver(this);
                registered = false;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts to every connectivity broadcast, connected or not. The re-enqueued work
            // decides through isNetworkAvailable and registers again if the network is still
            // unusable.
            VpsUpdateService.enqueueUpdate(context, false);
        }
    }


}
