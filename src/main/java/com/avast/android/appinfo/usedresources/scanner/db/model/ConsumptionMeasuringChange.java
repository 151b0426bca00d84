/*
 * Maps one row of the consumptionMeasuringChange table: a generated id, a flag for whether
 * measuring starts at this point, and an integer timestamp; it declares no constructor, so ORMLite
 * uses the implicit public no-argument one, and callers fill the fields through the setters.
 */
package com.avast.android.appinfo.usedresources.scanner.db.model;

import com.avast.android.appinfo.usedresources.scanner.db.dao.ConsumptionMeasuringChangeDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = ConsumptionMeasuringChangeDaoImpl.class, tableName = "consumptionMeasuringChange")
public class ConsumptionMeasuringChange {

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_MEASURING_START = "measuring_start";
    public static final String COLUMN_TIMESTAMP = "timestamp";

    /**
     * The database assigns this on insert; setId can still overwrite it, which changes which row a
     * later update or delete by id targets.
     */
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int mId;

    @DatabaseField(columnName = COLUMN_MEASURING_START)
    private boolean mMeasuringStart;

    @DatabaseField(columnName = COLUMN_TIMESTAMP)
    private int mTimestamp;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public boolean isMeasuringStart() {
        return mMeasuringStart;
    }

    public void setMeasuringStart(boolean measuringStart) {
        mMeasuringStart = measuringStart;
    }

    public int getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(int timestamp) {
        mTimestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        ConsumptionMeasuringChange that = (ConsumptionMeasuringChange) o;

        // Two records are equal only when id, timestamp and flag all match, so an unsaved copy
        // with id 0 does not equal its stored row.
        if(mId != that.mId) return false;
        if(mTimestamp != that.mTimestamp) return false;
        if(mMeasuringStart != that.mMeasuringStart) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mId;
        result = 31 * result + mTimestamp;
        // The flag adds 1 or 0; for example id 2, timestamp 10 and start true give (2*31+10)*31+1
        // = 2233.
        result = 31 * result + (mMeasuringStart ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ConsumptionMeasuringChange{" +
                "mId=" + mId +
                ", mTimestamp=" + mTimestamp +
                ", mMeasuringStart=" + mMeasuringStart +
                '}';
    }
}
