/*
 * Parcelable holder for two ContentValues sets, a primary and a secondary one, produced by
 * Ffl2Storage.createBackup and given back through restoreBackup. Each set is written as a nested
 * Parcelable and read back in the same order.
 */
package com.avast.android.ffl2.data;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

public class Ffl2Backup implements Parcelable {

    private ContentValues values;
    private ContentValues secondaryValues;

    public Ffl2Backup(ContentValues values, ContentValues secondaryValues) {
        this.values = values;
        this.secondaryValues = secondaryValues;
    }

    public ContentValues getValues() {
        return values;
    }

    public ContentValues getSecondaryValues() {
        return secondaryValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, with values first and then secondaryValues.
        dest.writeParcelable(values, 0);
        dest.writeParcelable(secondaryValues, 0);
    }

    protected Ffl2Backup(Parcel in) {
        // The ContentValues class loader lets readParcelable rebuild each nested set; a set
        // written as null reads back as null.
        values = in.readParcelable(ContentValues.class.getClassLoader());
        secondaryValues = in.readParcelable(ContentValues.class.getClassLoader());
    }

    public static final Creator<Ffl2Backup> CREATOR = new Creator<Ffl2Backup>() {
        @Override
        public Ffl2Backup createFromParcel(Parcel in) {
            return new Ffl2Backup(in);
        }

        @Override
        public Ffl2Backup[] newArray(int size) {
            return new Ffl2Backup[size];
        }
    };
}
