/*
 * Maps brand numbers from the proto Brand enum to AccountBrand constants and back. Each constant
 * keeps its proto value, and a SparseArray filled once at class load answers lookups by number.
 */
package ua.ixrorex.ams.pro.messages;

import android.util.SparseArray;

import com.avast.id.proto.Brand;

public enum AccountBrand {
    AVAST(Brand.AVAST.getValue()),
    AVG(Brand.AVG.getValue()),
    HMA(Brand.HMA.getValue());

    private static final SparseArray<AccountBrand> sMap = new SparseArray<>(AccountBrand.values().length);
    static {
        for(AccountBrand b : AccountBrand.values()) {
            sMap.put(b.getValue(), b);
        }
    }

    public static AccountBrand find(int type) {
        // A number with no constant gives the first declared constant, never null.
        AccountBrand brand = sMap.get(type);
        if(brand != null) {
            return brand;
        }else {
            return AccountBrand.AVAST;
        }
    }

    private final int mValue;

    AccountBrand(int i) {
        mValue = i;
    }

    public int getValue() {
        return mValue;
    }

    public static Brand getBackendBrand(AccountBrand brand) {
        // A null brand makes this switch throw NullPointerException.
        switch (brand) {
            case AVG:
                return Brand.AVG;
            case HMA:
                return Brand.HMA;
            default:
                return Brand.AVAST;
        }
    }
}
