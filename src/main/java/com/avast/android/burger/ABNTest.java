/*
 * Parcelable name/value test entry, with a helper that turns a list of arbitrary Parcelables into
 * ABNTest objects by copying each one through a Parcel.
 */
package com.avast.android.burger;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.ixrorex.ams.pro.messages.Logs;

public abstract class ABNTest implements Parcelable {

    public abstract String getName();

    public abstract String getValue();

    public static List<ABNTest> fromParcelables(ArrayList<? extends Parcelable> parcelables) {
        // Null input yields an immutable empty list, while any other input yields a mutable
        // ArrayList.
        if (parcelables == null) {
            return Collections.emptyList();
        }

        List<ABNTest> list = new ArrayList<>();
        try {
            for (Parcelable parcelable : parcelables) {
                if (parcelable == null) {
                    continue;
                }
                Parcel parcel = Parcel.obtain();
                try {
                    // Each item is written to a fresh Parcel and read back from position 0 by
                    // AutoValue_ABNTest.CREATOR, so its parcel must begin with two strings.
                    parcelable.writeToParcel(parcel, 0);
                    parcel.setDataPosition(0);
                    list.add(AutoValue_ABNTest.CREATOR.createFromParcel(parcel));
                } finally {
                    parcel.recycle();
                }
            }
        } catch (Exception e) {
            // Any failure ends the loop, but the entries converted so far are still returned.
            Logs.burgerLog.error(e, "Unable to create list from parcelable");
        }

        return list;
    }
}
