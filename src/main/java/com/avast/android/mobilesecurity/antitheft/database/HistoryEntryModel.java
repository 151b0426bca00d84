/*
 * Persisted record of one processed anti-theft command, stored by ORMLite in the named table and
 * read through HistoryEntryDaoImpl. Besides the empty constructor, a second constructor derives a
 * row from a ProtectionStatus. The core state becomes the command, the signal state becomes the
 * subtype and the recovery mode becomes the origin. The extras decide whether the command left
 * something active, and such rows get direction 1 and no phone number.
 */
package com.avast.android.mobilesecurity.antitheft.database;

import android.os.Bundle;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import ua.ixrorex.ams.pro.messages.CcMode;
import ua.ixrorex.ams.pro.messages.ProtectionStatus;

/**
 * Structure containing information about command processing, as a tuple of received command, origin and processing outcome.
 */
@DatabaseTable(daoClass = HistoryEntryDaoImpl.class, tableName = HistoryEntryModel.TABLE_NAME)
public class HistoryEntryModel {
    /**
     * These column names are shared with queries; for example, HistoryEntryDaoImpl orders and
     * prunes by COLUMN_TIMESTAMP.
     */
    public static final String TABLE_NAME = "aat2_command_history";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TIMESTAMP = "processed";
    public static final String COLUMN_COMMAND = "command";
    public static final String COLUMN_SUBTYPE = "subtype";
    public static final String COLUMN_ORIGIN = "origin";
    public static final String COLUMN_ACTIVE = "active";
    public static final String COLUMN_DIRECTION = "direction";
    public static final String COLUMN_PHONE_NUMBER = "phone_number";

    /**
     * Automatically generated ID.
     */
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int mId;

    /**
     * Timestamp of last command processing.
     */
    @DatabaseField(columnName = COLUMN_TIMESTAMP)
    private long mTimestamp;

    /**
     * Core command which was processed.
     */
    @DatabaseField(columnName = COLUMN_COMMAND)
    private String mCommand;

    /**
     * Sub-command which was processed.
     */
    @DatabaseField(columnName = COLUMN_SUBTYPE)
    private String mSubType;

    /**
     * String name of command origin.
     */
    @DatabaseField(columnName = COLUMN_ORIGIN)
    private String mOrigin;

    /**
     * Resulting state of command which was processed.
     */
    @DatabaseField(columnName = COLUMN_ACTIVE)
    private boolean mActive;

    /**
     * outgoing or incoming
     */
    @DatabaseField(columnName = COLUMN_DIRECTION)
    private int mDirection;

    /**
     * If the command was sent via sms entry will contain phone number
     */
    @DatabaseField(columnName = COLUMN_PHONE_NUMBER)
    private String mPhoneNumber;

    /**
     * No-argument constructor that ORMLite needs in order to build objects from query rows before
     * it fills the annotated fields.
     */
    public HistoryEntryModel() {
    }

    public HistoryEntryModel(ProtectionStatus protectionStatus) {
        Bundle params = protectionStatus.getExtras();
        // A missing bundle, or a bundle with none of the three keys, counts as active.
        boolean isActive = true;
        if (null != params) {
            // Keys are checked in priority order and only the first one present decides. 'active'
            // is read as a boolean. 'cc_mode' means active unless it equals CcMode.STOP. 'minutes'
            // means active when positive. Example: minutes=0 alone gives false, while active=true
            // together with minutes=0 gives true.
            if (params.containsKey("active"))
                isActive = params.getBoolean("active", false);
            else if (params.containsKey("cc_mode"))
                isActive = params.getInt("cc_mode", CcMode.STOP.getNumericValue()) != CcMode.STOP.getNumericValue();
            else if (params.containsKey("minutes"))
                isActive = params.getInt("minutes", 0) > 0;
        }

        mTimestamp = protectionStatus.getTimestamp();
        // name() is called directly, so a status without a core state fails here with
        // NullPointerException.
        mCommand = protectionStatus.getCoreState().name();
        // The subtype stays null when the status has no signal state.
        if (null != protectionStatus.getSignalState())
            mSubType = protectionStatus.getSignalState().name();

        // Any recovery mode other than the two named cases is stored as "other".
        switch (protectionStatus.getRecoveryMode()) {
            case MY_AVAST:
                mOrigin = "my_avast";
                break;
            case SMS_WITH_PIN:
                mOrigin = "sms";
                break;
            default:
                mOrigin = "other";
        }

        mActive = isActive;
        // Rows built from a ProtectionStatus always get direction 1 and no phone number; other
        // values must go through the setters.
        mDirection = 1;
        mPhoneNumber = null;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public String getCommand() {
        return mCommand;
    }

    public void setCommand(String command) {
        mCommand = command;
    }

    public String getCommandSubType() { return mSubType; }
    public void setCommandSubType(String subType) { mSubType = subType; }

    public String getOrigin() {
        // A row with no command reports no origin, even when mOrigin holds a value.
        if (mCommand == null) {
            return null;
        }
        return mOrigin;
    }

    public void setOrigin(String origin) {
        mOrigin = origin;
    }

    public boolean getActive() {
        return mActive;
    }

    public void setActive(boolean active) {
        mActive = active;
    }

    public int getDirection() {
        return mDirection;
    }

    public void setDirection(int direction) {
        this.mDirection = direction;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }
}
