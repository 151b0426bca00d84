/*
 * Holds an immutable category, action and label for a page event and refuses null for any of the
 * three, so equals and hashCode can call methods on the fields without null checks. Equality is
 * checked through the PageEvent getters, so this object equals any PageEvent whose three strings
 * match.
 */
package com.avast.android.campaigns.internal.web.actions;

abstract class ActionPageEvent extends PageEvent {
    /**
     * The checks run in the order category, action, label, and the first null found throws with
     * that field's name in the message.
     */
    ActionPageEvent(String category, String action, String label) {
        if (category == null) {
            throw new NullPointerException("Null category");
        } else {
            this.category = category;
            if (action == null) {
                throw new NullPointerException("Null action");
            } else {
                this.action = action;
                if (label == null) {
                    throw new NullPointerException("Null label");
                } else {
                    this.label = label;
                }
            }
        }
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return "ActionPageEvent{category=" + category + ", action=" + action + ", label=" + label + "}";
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }
        // The match is against any PageEvent, not only this class; if the other object's getter
        // returns null, String.equals gives false and so does this method.
        if (o instanceof PageEvent) {
            PageEvent that = (PageEvent) o;
            return (this.category.equals(that.getCategory()))
                    && (this.action.equals(that.getAction()))
                    && (this.label.equals(that.getLabel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn, so the order matters:
        // swapping the action and label values usually changes the result.
        int h = 1;
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= action.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        return h;
    }

    private final String category;
    private final String action;
    private final String label;

}
