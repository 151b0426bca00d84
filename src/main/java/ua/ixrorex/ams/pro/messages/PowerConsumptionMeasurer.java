/*
 * Switches resource measuring on while the device runs on battery and off while it is on external
 * power, driven by EventBus power and network events. checkStickyEvents must be called first: it
 * registers the object and replays the latest sticky state, or reads the power source directly.
 * Each start or stop is recorded in the database as a ConsumptionMeasuringChange, so that
 * consecutive start and stop rows bound the periods when measuring ran. The first recorded change
 * after construction repairs any range left open in storage, using the timestamp of the newest CPU
 * or radio measurement. powerConnected, measuring and firstRun are shared by all handlers without
 * locking, and the handlers run on the thread that posts the event.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.SystemClock;

import com.avast.android.appinfo.usedresources.receiver.PowerReceiver;
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuMeasurementScheduler;
import com.avast.android.appinfo.usedresources.scanner.db.PowerConsumptionScannerDbCleaningService;
import com.avast.android.appinfo.usedresources.scanner.db.dao.ConsumptionMeasuringChangeDao;
import com.avast.android.appinfo.usedresources.scanner.db.dao.CpuMeasurementDao;
import com.avast.android.appinfo.usedresources.scanner.db.dao.RadioMeasurementDao;
import com.avast.android.appinfo.usedresources.scanner.db.model.ConsumptionMeasuringChange;
import com.avast.android.appinfo.usedresources.scanner.db.model.CpuMeasurement;
import com.avast.android.appinfo.usedresources.scanner.db.model.RadioMeasurement;
import com.avast.android.appinfo.usedresources.scanner.traffic.NetworkTrafficScannerService;
import com.avast.android.dagger.Application;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Singleton
public class PowerConsumptionMeasurer {

    /**
     * True until the first recordChange call. That call reconciles the stored changes before
     * adding new ones.
     */
    private boolean firstRun = true;

    private boolean powerConnected;
    /**
     * Set by startMeasuring and cleared by stopMeasuring. It decides whether a power event starts,
     * stops or does nothing.
     */
    private boolean measuring;

    private final Context context;
    private final UsedResourcesStore prefs;
    private final ConsumptionMeasuringChangeDao changeDao;
    private final CpuMeasurementDao cpuDao;
    private final RadioMeasurementDao radioDao;

    @Inject
    public PowerConsumptionMeasurer(@Application Context context, UsedResourcesStore prefs,
                                    ConsumptionMeasuringChangeDao changeDao, CpuMeasurementDao cpuDao,
                                    RadioMeasurementDao radioDao) {
        this.context = context;
        this.prefs = prefs;
        this.changeDao = changeDao;
        this.cpuDao = cpuDao;
        this.radioDao = radioDao;
    }

    // ----------------------------------------------------------------------------------------
    // --------------------------------- LIFECYCLE --------------------------------------------
    // ----------------------------------------------------------------------------------------

    public void checkStickyEvents(EventBus eventBus) {
        // Registering first means events posted after this call reach the handlers. The check
        // avoids a second registration when the method is called again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // A sticky connected event takes priority. The disconnected event is consulted only when
        // no connected event is held.
        PowerConnectedEvent connectedEvent = eventBus.getStickyEvent(PowerConnectedEvent.class);
        PowerDisconnectedEvent disconnectedEvent;
        if (connectedEvent != null) {
            onPowerConnected(connectedEvent);
        } else if ((disconnectedEvent = eventBus.getStickyEvent(PowerDisconnectedEvent.class)) != null) {
            onPowerDisconnected(disconnectedEvent);
        } else {
            // no power event available, simply check the current state
            PowerSource powerSource = PowerReceiver.getPowerSource(context);

            // An unknown or null power source counts as unplugged, so with no event and an
            // unreadable state, measuring starts.
            if ((PowerSource.UNKNOWN == powerSource) || (PowerSource.UNPLUGGED == powerSource) || (null == powerSource)) {
                onPowerDisconnected(new PowerDisconnectedEvent());
            } else {
                onPowerConnected(new PowerConnectedEvent(powerSource));
            }
        }

        // Replays the last network state, so the immediate traffic scan is requested if measuring
        // is now on.
        NetworkStateEvent networkEvent = eventBus.getStickyEvent(NetworkStateEvent.class);
        if (networkEvent != null) {
            onWifiConnectionChanged(networkEvent);
        }
    }

    // ----------------------------------------------------------------------------------------
    // --------------------------------- EVENT BUS --------------------------------------------
    // ----------------------------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPowerConnected(PowerConnectedEvent event) {

        if (AppInfoResources.isEnabled()) {
            AppInfoResources.batteryResources.debug("onPowerConnected", new Object[0]);
        }

        powerConnected = true;
        updateMeasurementState();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPowerDisconnected(PowerDisconnectedEvent event) {

        if (AppInfoResources.isEnabled()) {
            AppInfoResources.batteryResources.debug("onPowerDisconnected", new Object[0]);
        }

        powerConnected = false;
        updateMeasurementState();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onWifiConnectionChanged(NetworkStateEvent event) {

        if (AppInfoResources.isEnabled())
            AppInfoResources.batteryResources.debug("onWifiConnectionChanged:" + event, new Object[0]);

        if (measuring) {
            // don't wait until the next scheduled run, scan the traffic right away
            NetworkTrafficScannerService.scheduleImmediate(context);
        }
    }

    // ----------------------------------------------------------------------------------------
    // --------------------------------- LIFECYCLE --------------------------------------------
    // ----------------------------------------------------------------------------------------

    private void updateMeasurementState() {
        // The four cases: not measuring and unplugged starts measuring; not measuring and plugged
        // in may run the one-time initial measurement; measuring and plugged in stops; measuring
        // and unplugged keeps going.
        if (!measuring) {
            if (!powerConnected) {
                startMeasuring();
            } else {
                // measuring is not started and power is connected, we can perform initial
                // CPU measuring if hasn't been done yet
                boolean initialMeasurementDone = prefs.getBoolean("InitialAppConsumptionMeasurementDone");
                if (!initialMeasurementDone) {
                    // The flag is stored before the measurement starts, so the initial run is
                    // attempted at most once even if it fails.
                    prefs.putBoolean("InitialAppConsumptionMeasurementDone", true);
                    startInitialMeasurement();
                }
            }
        } else {
            if (powerConnected) {
                stopMeasuring();
            }
        }
    }

    private void startMeasuring() {
        // The start is recorded in the database before the schedulers and services are started.
        setMeasuring(true);
        CpuMeasurementScheduler.scheduleNow(context);
        PowerConsumptionScannerDbCleaningService.start(context);
        NetworkTrafficScannerService.start(context, true);
        // Set last, so a handler reading it sees true only once every scheduler and service has
        // been started.
        measuring = true;
    }

    private void stopMeasuring() {
        // CPU
        CpuMeasurementScheduler.cancelMeasurement(context);
        // The pending scheduled measurement is cancelled, and one more measurement is started
        // right away, presumably so the data reaches up to the stop.
        CpuMeasurementScheduler.startMeasurement(context);

        // traffic
        NetworkTrafficScannerService.cancelNextRun(context);
        NetworkTrafficScannerService.start(context, false);

        // DB cleaning
        PowerConsumptionScannerDbCleaningService.cancel(context);

        // Cleared before the stop is recorded; the reverse of the order in startMeasuring.
        measuring = false;
        setMeasuring(false);
    }

    private void startInitialMeasurement() {
        // Checked before starting the measurement, because the measurement about to run would
        // otherwise make this always false.
        boolean shouldStopAfterFirstRun = !hasLastMeasurement();

        CpuMeasurementScheduler.startMeasurement(context);
        NetworkTrafficScannerService.start(context, false);

        // Passes false for measuringStart. firstRunMode is true only when no CPU or radio
        // measurement existed beforehand.
        recordChange(false, shouldStopAfterFirstRun);
    }

    // ----------------------------------------------------------------------------------------
    // --------------------------------- MEASUREMENT-SPECIFIC LOGIC ---------------------------
    // ----------------------------------------------------------------------------------------

    private void setMeasuring(boolean isMeasuring) {
        // A null firstRunMode marks an ordinary start or stop, as opposed to the initial
        // measurement.
        recordChange(isMeasuring, null /* firstRunMode */);
    }

    /**
     * Internal method to persist {@link ConsumptionMeasuringChange} in DB.
     *
     * @param measuringStart the measuring change to set
     * @param firstRunMode   determines whether the measuring has been (true) started by initial
     *                       measurement that happens when power is connected but no measurement has
     *                       been run before, or measuring has been (false) started to collect new
     *                       values periodically
     */
    private void recordChange(boolean measuringStart, Boolean firstRunMode) {
        if (firstRun) {
            // The first run just after measurer is enabled, the stored changes have to be
            // checked first.

            ConsumptionMeasuringChange lastChange = getLastChange();
            if (lastChange == null) {
                // there are no changes stored yet

                boolean noLastMeasurement = firstRunMode == null && !hasLastMeasurement();
                // True only for an initial measurement that had no earlier data. An initial
                // measurement with earlier data records nothing here.
                boolean initialRun = firstRunMode != null && firstRunMode;

                if (noLastMeasurement || initialRun) {
                    // record the measuring start at the boot time

                    int measurementStartTime = (int)((System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000);
                    insertChange(true /* measuringStart */, measurementStartTime);
                    if (!measuringStart) {
                        // insert measuring stop as well so that the measuring range is closed
                        addNewChange2(false /* measuringStart */);
                    }
                } else {
                    // simply add the change as originally requested
                    if (measuringStart) {
                        addNewChange2(true);
                    }
                }
            } else {
                // there is a stored change

                if (lastChange.isMeasuringStart()) {
                    // Stored start at 1000: if the newest measurement is at 1500, a stop is
                    // written at 1500 to close the range. If the newest is 900, or -1 when there
                    // is none, the start covers no data and is deleted.
                    int lastMeasurementTimestamp = getLastMeasurementTimestamp();
                    if (lastMeasurementTimestamp > lastChange.getTimestamp()) {
                        insertChange(false /* measuringStart */, lastMeasurementTimestamp);
                    } else {
                        deleteChange(lastChange);
                    }

                    if (measuringStart) {
                        addNewChange2(true);
                    }
                } else {
                    // simply add the change as originally requested
                    if (measuringStart) {
                        addNewChange2(true);
                    }
                }
            }

            // Cleared after the reconciliation, so later calls go straight to addNewChange2.
            firstRun = false;
        } else {
            // we're all recovered and can operate normally
            addNewChange2(measuringStart);
        }

    }

    /**
     * Internal method that adds new measuring change to database.
     *
     * @param measuringStart start (true) or end (false) flag
     */
    private void addNewChange2(boolean measuringStart) {

        if (AppInfoResources.isEnabled())
            AppInfoResources.batteryResources.debug("addNewChange(" + measuringStart + ")", new Object[0]);

        if (measuringStart) {
            ConsumptionMeasuringChange lastChange = getLastChange();

            if (AppInfoResources.isEnabled()) {
                AppInfoResources.batteryResources.log("addNewChange - start - lastChange:" + lastChange);
            }

            if ((lastChange != null) && !lastChange.isMeasuringStart()) {
                // the last change is a measuring stop; if a measurement was taken after it,
                // move the stop to the timestamp of the last measurement
                int lastMeasurementTimestamp = getLastMeasurementTimestamp();
                // Example: last stop at 1000, newest measurement at 1200. The stop is deleted and
                // rewritten at 1200, extending the closed range to cover that measurement. The
                // rewrite is skipped if the delete fails, so no second stop is added.
                if (lastChange.getTimestamp() < lastMeasurementTimestamp && deleteChange(lastChange)) {
                    insertChange(false /* measuringStart */, lastMeasurementTimestamp);
                }
            }
        }

        // Wall-clock seconds, the same unit as the boot-time value and the measurement timestamps
        // compared above.
        int timestamp = (int) (System.currentTimeMillis() / 1000L);
        insertChange(measuringStart, timestamp);
    }

    private void insertChange(boolean measuringStart, int timestamp) {
        final ConsumptionMeasuringChange lastChange = new ConsumptionMeasuringChange();
        lastChange.setTimestamp(timestamp);
        lastChange.setMeasuringStart(measuringStart);

        AppInfoResources.batteryResources.log("addNewChange - lastChange:" + lastChange);

        try {
            // A failed write is only logged, so the in-memory measuring flag and the stored ranges
            // can then disagree.
            changeDao.create(lastChange);
        } catch (SQLException e) {
            AppInfoResources.batteryResources.error(e, "Can't write ConsumptionMeasuringChange to DB");
        }
    }

    private boolean deleteChange(ConsumptionMeasuringChange change) {
        try {
            changeDao.delete(change);
            return true;
        } catch (SQLException e) {
            AppInfoResources.batteryResources.error(e, "Can't delete last ConsumptionMeasuringChange from DB");
            // False tells addNewChange2 not to insert a replacement stop.
            return false;
        }
    }

    private ConsumptionMeasuringChange getLastChange() {
        ConsumptionMeasuringChange change = null;
        try {
            change = changeDao.findLatest();
        } catch (SQLException e) {
            // A read failure is logged and yields null, which recordChange treats the same as
            // having no stored change.
            AppInfoResources.batteryResources.error(e, "Can't load last ConsumptionMeasuringChange from DB");
        }
        return change;
    }

    // ----------------------------------------------------------------------------------------
    // ------------------------------- DATABASE HELPERS ---------------------------------------
    // ----------------------------------------------------------------------------------------

    private int getLastMeasurementTimestamp() {
        CpuMeasurement cpuMeasurement = getLastCpuMeasurement();
        RadioMeasurement radioMeasurement = getLastRadioMeasurement();

        // Both present: the later of the two. Only one present: its timestamp. Neither present:
        // -1, which is earlier than any stored change, so the comparisons against change
        // timestamps fail.
        if ((cpuMeasurement != null) && (radioMeasurement != null)) {
            return Math.max(cpuMeasurement.getTimestamp(), radioMeasurement.getTimestamp());
        } else {
            if (cpuMeasurement != null) {
                return cpuMeasurement.getTimestamp();
            }
            if (radioMeasurement != null) {
                return radioMeasurement.getTimestamp();
            }
            return -1;
        }
    }

    private CpuMeasurement getLastCpuMeasurement() {
        CpuMeasurement measurement = null;
        try {
            measurement = cpuDao.findLatest();
        } catch (SQLException e) {
            AppInfoResources.batteryResources.error(e, "Can't load last CpuMeasurement from DB");
        }
        return measurement;
    }

    private RadioMeasurement getLastRadioMeasurement() {
        RadioMeasurement measurement = null;
        try {
            measurement = radioDao.findLatest();
        } catch (SQLException e) {
            AppInfoResources.batteryResources.error(e, "Can't load last RadioMeasurement from DB");
        }
        return measurement;
    }

    private boolean hasLastMeasurement() {
        // The radio lookup runs only when no CPU measurement is found.
        return getLastCpuMeasurement() != null || getLastRadioMeasurement() != null;
    }
}
