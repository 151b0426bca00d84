// Stand-in for Google Analytics' hit builders (shortened names d, a, d_2, e), not rebuilt: each
// collects the fields of one hit under the Measurement Protocol's parameter names.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class d {

    /** The fields of one hit. */
    public abstract static class HitBuilder {
        final Map<String, String> fields = new HashMap<>();

        HitBuilder(String hitType) {
            fields.put("&t", hitType);
        }

        Map<String, String> build() {
            return new HashMap<>(fields);
        }
    }

    /** An event hit. */
    public static class a extends HitBuilder {
        public a(String category, String action) {
            super("event");
            fields.put("&ec", category);
            fields.put("&ea", action);
        }

        /** The label. */
        public a c(String label) {
            fields.put("&el", label);
            return this;
        }

        /** Whether the event is not an interaction. */
        public a b(boolean nonInteraction) {
            fields.put("&ni", nonInteraction ? "1" : "0");
            return this;
        }

        /** The value. */
        public a a(long value) {
            fields.put("&ev", Long.toString(value));
            return this;
        }

        /** Starts a new session with this hit. */
        public a a() {
            fields.put("&sc", "start");
            return this;
        }

        public Map<String, String> b() {
            return build();
        }
    }

    /** A screen view hit. */
    public static class d_2 extends HitBuilder {
        public d_2() {
            super("screenview");
        }

        /** Starts a new session with this hit. */
        public d_2 a() {
            fields.put("&sc", "start");
            return this;
        }
    }

    /** A timing hit. */
    public static class e extends HitBuilder {
        public e() {
            super("timing");
        }

        /** The category. */
        public e b(String category) {
            fields.put("&utc", category);
            return this;
        }

        /** The time taken, in milliseconds. */
        public e a(long millis) {
            fields.put("&utt", Long.toString(millis));
            return this;
        }

        /** The variable. */
        public e a(String variable) {
            fields.put("&utv", variable);
            return this;
        }

        /** The label. */
        public e c(String label) {
            fields.put("&utl", label);
            return this;
        }

        /** Starts a new session with this hit. */
        public e a() {
            fields.put("&sc", "start");
            return this;
        }
    }
}
