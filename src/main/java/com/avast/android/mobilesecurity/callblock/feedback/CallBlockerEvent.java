/*
 * Analytics event that fixes "call_blocker" as its first value, ahead of the given event name and
 * argument.
 */
package com.avast.android.mobilesecurity.callblock.feedback;

import ua.ixrorex.ams.pro.messages.AnalyticsEvent2;

public class CallBlockerEvent extends AnalyticsEvent2 {

    public CallBlockerEvent(String eventName, String arg1) {
        super("call_blocker", eventName, arg1);
    }
}
