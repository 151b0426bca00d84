/*
 * Wraps an immutable analytics Event built once in the constructor from a Builder that subclasses
 * get through newBuilder(). The Builder records the creation time and time-zone offset when it is
 * constructed, takes a BurgerConfig and common params through injection when a component is
 * available, and in build() validates the type, fills a zero prefix from the config, merges params
 * and attaches an optional blob. Subclasses only choose the type template, params and blob.
 */
package com.avast.android.burger.event;

import com.avast.analytics.sender.proto.CustomParam;
import com.avast.analytics.sender.proto.Event;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import okio.ByteString;

import ua.ixrorex.ams.pro.messages.Logs;

/**
 * Basically wrapper around a {@link com.avast.analytics.sender.proto.Event} protobuf class with event type getters and setters
 */
public class TemplateBurgerEvent {

    private final Event event;

    protected TemplateBurgerEvent(Builder builder) {
        // The event is built once here, so any change made to the builder afterwards has no effect
        // on this object.
        event = builder.build();
    }

    public final Event getEvent() {
        return event;
    }

    protected static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
      return EventFormatter.toJson(event);
    }

    /**
     * Returns the type of the Event as a dot-separated string.
     */
    public String getTypeString() {
        return EventFormatter.getTypeString(event);
    }

    /**
     * Check if the event is of same type as the parameter
     */
    public boolean isSameType(Event e) {
        // Compares the full type lists element by element, using the stored list, in which a zero
        // prefix may already have been replaced by the configured one.
        return e != null && event.type.equals(e.type);
    }

    public static final class Builder {

        private List<Integer> eventTypes;

        @Inject
        protected List<CustomParam> mCommonCustomParams;

        @Inject
        protected BurgerConfig mBurgerConfig;

        private List<CustomParam> customParams = null;

        /**
         * The time is captured when the builder is created, not when build() runs, and is later
         * sent in whole seconds.
         */
        private long timeMillis = System.currentTimeMillis();

        private int timeZoneOffsetMinutes = getTimeZoneOffsetMinutes(TimeZone.getDefault(), timeMillis);

        private byte[] blob = null;

        private int blobType;

        private Builder() {
            // Without a component, both injected fields stay null, so build() keeps a zero prefix
            // and adds no common params, which is why the warning says the event is only for
            // internal use.
            BurgerComponent burgerComponent = ComponentHolder.get();
            if (burgerComponent != null) {
                burgerComponent.inject(this);
            } else {
                Logs.burgerLog.warn("Init was not completed! Event will be valid for only internal library use!");
            }
        }

        /**
         * Returns the offset of the time zone at the given time in minutes.
         */
        private int getTimeZoneOffsetMinutes(TimeZone defaultTimeZone, long millisGmt) {
            // Includes any daylight-saving shift in effect at that instant. For example, an offset
            // of 7,200,000 ms gives 120 minutes.
            return (int) (defaultTimeZone.getOffset(millisGmt) / (60 * 1000));
        }

        public Builder setEventType(int[] eventType) {
            this.eventTypes = EventFormatter.toIntegerList(eventType);
            return this;
        }

        public Builder setCustomParams(List<CustomParam> customParams) {
            this.customParams = customParams;
            return this;
        }

        public Builder addCustomParam(String key, String value) {
            if (customParams == null) {
                customParams = new ArrayList<>();
            }

            final CustomParam.Builder builder = new CustomParam.Builder();
            builder.key(key);
            if (value != null) {
                builder.value(value);
            }

            customParams.add(builder.build());

            return this;
        }

        public Builder setBlob(byte[] blob) {
            if (blob == null) {
                this.blob = null;
            } else {
                // The array is copied, so later changes by the caller do not alter the event's
                // blob.
                this.blob = new byte[blob.length];
                System.arraycopy(blob, 0, this.blob, 0, blob.length);
            }
            return this;
        }

        public Builder setBlobType(int blobType) {
            this.blobType = blobType;
            return this;
        }

        protected Event build() {
            if (eventTypes == null || eventTypes.isEmpty()) {
                throw new IllegalArgumentException("Event type is not set");
            } else if (eventTypes.contains(null)) {
                throw new IllegalArgumentException("Event type cannot contain null");
            }

            Event.Builder eventBuilder = new Event.Builder();

            // The type list is changed in place, so a zero first element such as {0, 0, 12}
            // becomes, for example, {5, 0, 12} when the configured prefix is 5.
            if (mBurgerConfig != null && eventTypes.get(0) == 0) {
                eventTypes.set(0, mBurgerConfig.getEventTypePrefix());
            }

            eventBuilder.type(eventTypes);

            List<CustomParam> finalCustomParams = null;

            if (customParams != null && !customParams.isEmpty()) {
                finalCustomParams = new ArrayList<>(this.customParams);
            }

            if (mCommonCustomParams != null && !mCommonCustomParams.isEmpty()) {
                if (finalCustomParams == null) {
                    finalCustomParams = new ArrayList<>(mCommonCustomParams);
                } else {
                    // Event params whose key also appears among the common params are dropped, and
                    // then all common params are appended. For example, own [a, b] with common [b,
                    // c] becomes [a, b from common, c]; i-- keeps the index on the element shifted
                    // into the removed slot.
                    for (int i = 0; i < finalCustomParams.size(); i++) {
                        CustomParam customParam = finalCustomParams.get(i);

                        for (int j = 0; j < mCommonCustomParams.size(); j++) {
                            if (customParam.key.equals(mCommonCustomParams.get(j).key)) {
                                finalCustomParams.remove(i);
                                i--;
                                break;
                            }
                        }
                    }

                    finalCustomParams.addAll(mCommonCustomParams);
                }
            }

            if (finalCustomParams != null) {
                eventBuilder.params.addAll(finalCustomParams);
            }

            eventBuilder.time_zone(timeZoneOffsetMinutes);
            eventBuilder.time(timeMillis / 1000); //in seconds

            // The blob type is written only together with a blob; without a blob, setBlobType has
            // no effect.
            if (blob != null) {
                eventBuilder.blob(ByteString.of(blob));
                eventBuilder.blob_type(blobType);
            }
            return eventBuilder.build();
        }
    }
}
