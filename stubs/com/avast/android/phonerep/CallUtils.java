/*
 * Stand-in for the caller reputation library's call helpers (the maker's SDK; no registry serves it): a call's type
 * and number presentation as the call history messages give them.
 */
package com.avast.android.phonerep;

import ua.ixrorex.ams.pro.messages.CallHistoryProto;

public final class CallUtils {

    private CallUtils() {
    }

    /** A missed or denied call keeps its result; every other call went through. */
    public static CallHistoryProto.CallResult toCallLogType(PhoneCall.CallType type) {
        if (type == PhoneCall.CallType.Missed) {
            return CallHistoryProto.CallResult.MISSED;
        }
        if (type == PhoneCall.CallType.Denied) {
            return CallHistoryProto.CallResult.DENIED;
        }
        return CallHistoryProto.CallResult.SUCCESS;
    }

    public static CallHistoryProto.NumberPresentation toCallLogPresentation(PhoneCall.Presentation presentation) {
        switch (presentation) {
            case Restricted:
                return CallHistoryProto.NumberPresentation.RESTRICTED;
            case Unknown:
                return CallHistoryProto.NumberPresentation.UNKNOWN;
            case Payphone:
                return CallHistoryProto.NumberPresentation.PAYPHONE;
            default:
                return CallHistoryProto.NumberPresentation.ALLOWED;
        }
    }
}
