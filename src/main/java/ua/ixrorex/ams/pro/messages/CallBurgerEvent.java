/*
 * Turns one phone call record into a template event whose blob is a serialized call-history
 * message. create reads the call's number, type, timing, presentation and contact-list answer,
 * then builds a phone-number part and a call-details part. It wraps both in a call event with an
 * optional device country and hands the bytes to the parent builder. The private constructor makes
 * create the only way to get an instance, and create yields null for calls with no raw number.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.phonerep.CallUtils;
import com.avast.android.phonerep.PhoneCall;

public class CallBurgerEvent extends TemplateBurgerEvent {

    /**
     * Passed as the event type of every event create builds.
     */
    static final int[] protocolVersion = new int[]{9, 1, 1};

    public static CallBurgerEvent create(PhoneCall call, String deviceCountry) {

        PhoneCall.CallType type = call.getType();
        PhoneCall.Presentation presentation = call.getPresentation();

        String rawNumber = call.getRawNumber();
        // A null or empty raw number ends here with null, so callers must handle a missing event.
        if (TextUtils.isEmpty(rawNumber)) {
            return null;
        }

        long number = call.getNumber();
        int countryCodeExt = call.getCountryExtension();

        CallHistoryProto.PhoneNumber.Builder phoneNumberBuilder = CallHistoryProto.PhoneNumber.newBuilder();
        // The parsed number and country code are set only together, and only when both are
        // positive; the raw number is sent either way.
        if (number > 0 && countryCodeExt > 0) {
            phoneNumberBuilder.setNumber(number);
            phoneNumberBuilder.setCountryCode(countryCodeExt);
        }
        phoneNumberBuilder.setRawNumber(rawNumber);

        // Incoming, Denied and Missed count as INCOMING; every other type, including null, is
        // OUTGOING.
        CallHistoryProto.CallDirection direction = (type == PhoneCall.CallType.Incoming || type == PhoneCall.CallType.Denied || type == PhoneCall.CallType.Missed) ? CallHistoryProto.CallDirection.INCOMING : CallHistoryProto.CallDirection.OUTGOING;

        CallHistoryProto.CallDetails callDetails = CallHistoryProto.CallDetails.newBuilder()
                .setCallDuration((int) call.getDuration())
                .setCallResult(CallUtils.toCallLogType(type))
                .setTime(call.getTimestamp())
                .setTimeZone(call.getZoneOffset())
                .setCountry(call.getCountryCode())
                .setPresentation(CallUtils.toCallLogPresentation(presentation))
                .setDirection(direction)
                .setOtherSideInContactList(toProtoAnswer(call))
                .buildChecked();
        CallHistoryProto.CallEvent.Builder builder = CallHistoryProto.CallEvent.newBuilder();
        builder.setOtherSide(phoneNumberBuilder.buildChecked());
        builder.setCall(callDetails);
        if (!TextUtils.isEmpty(deviceCountry)) {
            builder.setDeviceCountry(deviceCountry);
        }
        return new CallBurgerEvent(TemplateBurgerEvent.newBuilder()
                .setBlobType(1)
                .setBlob(builder.buildChecked().toByteArray())
                .setEventType(protocolVersion));
    }

    /**
     * UNKNOWN and YES map to their namesakes; any other answer, null included, maps to NO.
     */
    private static CallHistoryProto.CallDetails.ContactListMembership toProtoAnswer(PhoneCall call) {
        PhoneCall.Answer answer = call.getAnswer();

        return answer == PhoneCall.Answer.UNKNOWN
                ? CallHistoryProto.CallDetails.ContactListMembership.UNKNOWN : answer == PhoneCall.Answer.YES
                ? CallHistoryProto.CallDetails.ContactListMembership.YES : CallHistoryProto.CallDetails.ContactListMembership.NO;
    }

    private CallBurgerEvent(Builder b) {
        super(b);
    }
}
