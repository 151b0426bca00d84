/*
 * Holds one Integer colour and gives Color value behaviour: the constructor rejects null, and
 * toString, equals and hashCode all depend only on that integer.
 */
package com.avast.android.campaigns.data.pojo.notifications;

abstract class $$AutoValue_Color extends Color {

    private final Integer asInt;

    $$AutoValue_Color(Integer asInt) {
        if (asInt == null) {
            throw new NullPointerException("Null asInt");
        }
        this.asInt = asInt;
    }

    @Override
    public Integer getAsInt() {
        return this.asInt;
    }

    @Override
    public String toString() {
        return "Color{"
                + "asInt=" + asInt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Color counts, so an instance of another Color subclass with the same integer is
        // equal to this one.
        if (o instanceof Color) {
            Color that = (Color) o;
            return (this.asInt.equals(that.getAsInt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= this.asInt.hashCode();
        return h;
    }

}
