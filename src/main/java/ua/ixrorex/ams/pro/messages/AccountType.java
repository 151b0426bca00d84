/*
 * Numbered account identity types 0 to 3, with a reverse lookup table built once at class load.
 */
package ua.ixrorex.ams.pro.messages;

import android.util.SparseArray;

public enum AccountType {

    AVAST(0),
    GOOGLE(1),
    FACEBOOK(2),
    ZEN(3);

    private static final SparseArray<AccountType> sMap = new SparseArray<>(AccountType.values().length);
    static {
        for(AccountType b : AccountType.values()) {
            sMap.put(b.getValue(), b);
        }
    }

    public static AccountType find(int type) {
        // Gives null for a number with no constant, e.g. find(7), unlike AccountBrand.find, which
        // falls back.
        return sMap.get(type);
    }

    private final int mValue;

    AccountType(int i) {
        mValue = i;
    }

    public int getValue() {
        return mValue;
    }

}
