/*
 * Immutable holder that implements MessagingOptions' two accessors with stored fields and adds
 * value-based toString, equals and hashCode. equals accepts any MessagingOptions and compares
 * through its accessors, so an instance of another subclass with the same two values is equal to
 * this one.
 */
package com.avast.android.campaigns.data.pojo.options;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_MessagingOptions extends MessagingOptions {

    /**
     * Stored as given, with no range check.
     */
    private final int smallestSidePercent;
    private final boolean dialog;

    $$AutoValue_MessagingOptions(
            int smallestSidePercent,
            boolean dialog) {
        this.smallestSidePercent = smallestSidePercent;
        this.dialog = dialog;
    }

    @SerializedName("smallestSidePercent")
    @Override
    public int smallestSidePercent() {
        return smallestSidePercent;
    }

    @SerializedName("dialog")
    @Override
    public boolean dialog() {
        return dialog;
    }

    @Override
    public String toString() {
        return "MessagingOptions{"
                + "smallestSidePercent=" + smallestSidePercent + ", "
                + "dialog=" + dialog
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MessagingOptions) {
            MessagingOptions that = (MessagingOptions) o;
            // Both fields are primitives, so plain == is enough and no null handling is needed.
            return (this.smallestSidePercent == that.smallestSidePercent())
                    && (this.dialog == that.dialog());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The accumulator starts at 1 and, for each field in turn, is multiplied by 1000003 and
        // then XORed with that field's hash. Because the fields are mixed in this order, two
        // objects whose values are swapped still tend to hash differently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= smallestSidePercent;
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h$ ^= dialog ? 1231 : 1237;
        return h$;
    }
}
