/*
 * Abstract parcelable session value; create() and builder() prefill the session id from
 * SystemUtils.randomId(), and the id setter is package-private, so outside code cannot replace it.
 */
package com.avast.android.campaigns.tracking;

import android.os.Parcelable;

import ua.ixrorex.ams.pro.messages.SystemUtils;

public abstract class Analytics implements Parcelable {

    public abstract String getSessionId();

    public static Analytics create() {
        return Analytics.builder().build();
    }

    public static Builder builder() {
        return new $AutoValue_Analytics.AutoValueBuilder()
                .setSessionId(SystemUtils.randomId());
    }

    public abstract static class Builder {
        abstract Builder setSessionId(String sessionId);
        public abstract Analytics build();
    }

}
