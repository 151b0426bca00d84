/*
 * Records protection statuses as anti-theft command history. For each enabled status it writes one
 * row through the history DAO and posts a HistoryUpdatedEvent on the event bus after each
 * successful write. pickBest is used for these side effects, not for choosing: it returns 0 for
 * any input, an empty list included.
 */
package com.avast.android.mobilesecurity.antitheft;

import com.avast.android.mobilesecurity.antitheft.database.HistoryEntryDao;
import com.avast.android.mobilesecurity.antitheft.database.HistoryEntryModel;

import java.sql.SQLException;
import java.util.List;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.HistoryUpdatedEvent;
import ua.ixrorex.ams.pro.messages.ProtectionStatus;
import ua.ixrorex.ams.pro.messages.RecoveryMethod;
import ua.ixrorex.ams.pro.messages.StatusPicker;

public class CommandHistoryRecorder implements StatusPicker {

    private final EventBus eventBus;

    private final HistoryEntryDao historyDao;

    public CommandHistoryRecorder(EventBus eventBus, HistoryEntryDao historyDao) {
        this.eventBus = eventBus;
        this.historyDao = historyDao;
    }

    @Override
    public int pickBest(List<ProtectionStatus> statuses) {
        for (ProtectionStatus status : statuses) {
            // Disabled statuses are skipped without a row, log line or event.
            if (!status.isEnabled())
                continue;

            HistoryEntryModel model = new HistoryEntryModel(status);
            try {
                // A failed insert is logged and the loop moves on to the next status, so one bad
                // row does not stop the others from being stored.
                historyDao.create(model);

                // Only the log message depends on the recovery mode; the row and the event are the
                // same for MY_AVAST and for other modes.
                if (status.getRecoveryMode() == RecoveryMethod.MY_AVAST)
                    FeatureNames.amsAntiTheft.debug("Command " + model.getCommand() + " from My Avast stored to history.");
                else
                    FeatureNames.amsAntiTheft.debug("Command " + model.getCommand() + " stored to history.");

                // Posted only after create returns, so listeners see exactly one event per stored
                // row.
                eventBus.post(new HistoryUpdatedEvent());
            } catch (SQLException e) {
                FeatureNames.amsAntiTheft.warn("Unable to store command history entry.");
            }

        }
        return 0;
    }
}
