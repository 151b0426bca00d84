/*
 * Immutable messaging value reached by both the builder path and the JSON path, since both
 * construct MessagingValue, which passes its arguments here. The constructor rejects a null
 * messagingId, placement, campaignId or campaignCategory, while constraints and options may be
 * null; equals and hashCode follow the same split, null-checking only those two. The nested
 * Builder collects values, reports every unset required property in one exception, then constructs
 * the value.
 */
package com.avast.android.campaigns.data.pojo;

import com.avast.android.campaigns.constraints.Constraint;
import com.google.gson.annotations.SerializedName;

abstract class MessagingBase extends Messaging2 {
    private final String messagingId;
    private final String placement;
    private final int element;
    private final int priority;
    private final Constraint constraints;
    private final Options options;
    private final String campaignId;
    private final String campaignCategory;

    /**
     * Checks run in field order, so the first null among messagingId, placement, campaignId and
     * campaignCategory names the exception; element and priority are primitives and accept any
     * int.
     */
    MessagingBase(final String messagingId, final String placement, final int element, final int priority, final Constraint constraints, final Options options, final String campaignId, final String campaignCategory) {
        if (messagingId == null) {
            throw new NullPointerException("Null messagingId");
        } else {
            this.messagingId = messagingId;
            if (placement == null) {
                throw new NullPointerException("Null placement");
            } else {
                this.placement = placement;
                this.element = element;
                this.priority = priority;
                this.constraints = constraints;
                this.options = options;
                if (campaignId == null) {
                    throw new NullPointerException("Null campaignId");
                } else {
                    this.campaignId = campaignId;
                    if (campaignCategory == null) {
                        throw new NullPointerException("Null campaignCategory");
                    } else {
                        this.campaignCategory = campaignCategory;
                    }
                }
            }
        }
    }

    @Override
    @SerializedName("id")
    public String getMessagingId() {
        return this.messagingId;
    }

    @Override
    @SerializedName("placement")
    public String getPlacement() {
        return this.placement;
    }

    @Override
    @SerializedName("element")
    public int getElement() {
        return this.element;
    }

    @Override
    @SerializedName("priority")
    public int getPriority() {
        return this.priority;
    }

    @Override
    @SerializedName("constraints")
    public Constraint getConstraints() {
        return this.constraints;
    }

    @Override
    @SerializedName("options")
    public Options getOptions() {
        return this.options;
    }

    @Override
    @SerializedName("campaignId")
    public String getCampaignId() {
        return this.campaignId;
    }

    @Override
    @SerializedName("campaignCategory")
    public String getCampaignCategory() {
        return this.campaignCategory;
    }

    @Override
    public String toString() {
        // Nested constraints and options print through their own toString, or as null.
        return "Messaging{messagingId=" + this.messagingId + ", " +
                "placement=" + this.placement + ", " +
                "element=" + this.element + ", " +
                "priority=" + this.priority + ", " +
                "constraints=" + this.constraints + ", " +
                "options=" + this.options + ", " +
                "campaignId=" + this.campaignId + ", " +
                "campaignCategory=" + this.campaignCategory +
                "}";
    }

    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            result = true;
        } else if (o instanceof Messaging2) {
            final Messaging2 that = (Messaging2) o;
            // Compares against any Messaging2 through its getters, not only MessagingBase, so
            // another subclass with equal getter values counts as equal from this side. The four
            // required strings are dereferenced directly because the constructor guarantees they
            // are non-null.
            result = this.messagingId.equals(that.getMessagingId()) && this.placement.equals(that.getPlacement()) && this.element == that.getElement() && this.priority == that.getPriority() && (this.constraints == null ? that.getConstraints() == null : this.constraints.equals(that.getConstraints())) && (this.options == null ? that.getOptions() == null : this.options.equals(that.getOptions())) && this.campaignId.equals(that.getCampaignId()) && this.campaignCategory.equals(that.getCampaignCategory());
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int h = 1;
        // Each field is xor-ed in and the running value then multiplied by 1000003, wrapping on
        // int overflow, so field order affects the hash; the seed is 1 * 1000003 = 1000003.
        int h1 = h * 1000003;
        h1 ^= this.messagingId.hashCode();
        h1 *= 1000003;
        h1 ^= this.placement.hashCode();
        h1 *= 1000003;
        // The int fields are xor-ed in as their raw value; element 3, for example, flips the two
        // lowest bits.
        h1 ^= this.element;
        h1 *= 1000003;
        h1 ^= this.priority;
        h1 *= 1000003;
        // Null constraints or options contribute 0, matching equals, which treats two nulls as
        // equal.
        h1 ^= this.constraints == null ? 0 : this.constraints.hashCode();
        h1 *= 1000003;
        h1 ^= this.options == null ? 0 : this.options.hashCode();
        h1 *= 1000003;
        h1 ^= this.campaignId.hashCode();
        h1 *= 1000003;
        h1 ^= this.campaignCategory.hashCode();
        return h1;
    }

    /**
     * Mutable builder behind Messaging2.builder(). element and priority are held as Integer so
     * null can mark them as not set, which an int field could not tell apart from 0.
     */
    static final class Builder extends Messaging2.Builder {
        private String messagingId;
        private String placement;
        private Integer element;
        private Integer priority;
        private Constraint constraints;
        private Options options;
        private String campaignId;
        private String campaignCategory;

        @Override
        public Messaging2.Builder setMessagingId(final String messagingId) {
            // Null is rejected at set time, so a string field can only be null in autoBuild if its
            // setter was never called.
            if (messagingId == null) {
                throw new NullPointerException("Null messagingId");
            } else {
                this.messagingId = messagingId;
                return this;
            }
        }

        @Override
        public Messaging2.Builder setPlacement(final String placement) {
            if (placement == null) {
                throw new NullPointerException("Null placement");
            } else {
                this.placement = placement;
                return this;
            }
        }

        @Override
        public Messaging2.Builder setElement(final int element) {
            // Autoboxed; any value, including 0, counts as set for autoBuild, and Messaging2.build
            // rejects 0 separately.
            this.element = element;
            return this;
        }

        /**
         * Not declared on Messaging2.Builder; Messaging2.builder() calls it with 100, so a builder
         * from that factory always has priority set.
         */
        public Messaging2.Builder setPriority(final int priority) {
            this.priority = priority;
            return this;
        }

        @Override
        public Messaging2.Builder setCampaignId(final String campaignId) {
            if (campaignId == null) {
                throw new NullPointerException("Null campaignId");
            } else {
                this.campaignId = campaignId;
                return this;
            }
        }

        @Override
        public Messaging2.Builder setCampaignCategory(String campaignCategory) {
            if (campaignCategory == null) {
                throw new NullPointerException("Null campaignCategory");
            } else {
                this.campaignCategory = campaignCategory;
                return this;
            }
        }

        @Override
        Messaging2 autoBuild() {
            // Collects the names of all unset required properties before failing, each with a
            // leading space: with placement and element unset the message is "Missing required
            // properties: placement element".
            String missing = "";
            if (this.messagingId == null) {
                missing += " messagingId";
            }

            if (this.placement == null) {
                missing += " placement";
            }

            if (this.element == null) {
                missing += " element";
            }

            if (this.priority == null) {
                missing += " priority";
            }

            if (this.campaignId == null) {
                missing += " campaignId";
            }

            if (this.campaignCategory == null) {
                missing += " campaignCategory";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // The Integer fields are unboxed here, and the checks above keep them from being
                // null.
                return new MessagingValue(this.messagingId, this.placement, this.element, this.priority, this.constraints, this.options, this.campaignId, this.campaignCategory);
            }
        }
    }
}
