/*
 * Immutable holder of the context, the ChargingListener, the ChargingConfig and the EventLogger
 * used throughout the library. Instances can only be created through Builder, whose build() throws
 * unless all four were set to non-null values. The getters simply return what the builder held at
 * build time.
 */
package com.avast.android.charging;

import android.content.Context;

import com.avast.android.burger.EventLogger;

/**
 * Contains all components that are used by Charging library.
 *
 */
public class LibraryConfig {

    private final Context context;
    private final Charging.ChargingListener chargingComponent;
    private final ChargingConfig config;
    private final EventLogger burgerTracker;

    /**
     * Copies the builder's fields, so changing the builder afterwards does not affect configs
     * already built.
     */
    private LibraryConfig(Builder builder) {
        context = builder.context;
        chargingComponent = builder.chargingComponent;
        config = builder.config;
        burgerTracker = builder.burgerTracker;
    }

    public Context getContext() {
        return context;
    }

    public Charging.ChargingListener getChargingComponent() {
        return chargingComponent;
    }

    public ChargingConfig getConfig() {
        return config;
    }

    public EventLogger getBurgerTracker() {
        return burgerTracker;
    }


    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Context context;
        private Charging.ChargingListener chargingComponent;
        private ChargingConfig config;
        private EventLogger burgerTracker;

        /**
         * Each setter returns the same builder for chaining. Setting null, or never calling a
         * setter, makes build() throw.
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setChargingComponent(Charging.ChargingListener chargingComponent) {
            this.chargingComponent = chargingComponent;
            return this;
        }

        public Builder setConfig(ChargingConfig config) {
            this.config = config;
            return this;
        }

        public Builder setBurgerTracker(EventLogger burgerTracker) {
            this.burgerTracker = burgerTracker;
            return this;
        }

        /**
         * All four fields must be non-null; any single missing one fails the check.
         */
        private boolean isComplete() {
            return context != null &&
                    chargingComponent != null &&
                    config != null &&
                    burgerTracker != null;
        }

        /**
         * Builds new instance of LibraryConfig if it is complete (all fields are not null)
         *
         * @return new instance of LibraryConfig if it is complete (all fields are not null)
         * @throws IllegalArgumentException if LibraryConfig is not complete
         */
        public LibraryConfig build() throws IllegalArgumentException {
            // The lock is taken only by build(); the setters do not take it.
            synchronized (Builder.this) {
                if (isComplete()) {
                    return new LibraryConfig(this);
                } else {
                    // For example, a builder given a context, listener and config but no
                    // setBurgerTracker call throws here.
                    throw new IllegalArgumentException("Library config is not complete.");
                }
            }
        }
    }

}
