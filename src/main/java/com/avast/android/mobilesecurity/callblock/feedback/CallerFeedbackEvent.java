/*
 * Wraps caller feedback for one number as a TemplateBurgerEvent. A SpamFeedback protobuf is built,
 * turned into bytes and set as the event blob, with blob type 1 and the fixed event id array.
 */
package com.avast.android.mobilesecurity.callblock.feedback;

import com.avast.android.burger.event.TemplateBurgerEvent;

import ua.ixrorex.ams.pro.messages.CallHistoryProto;

public class CallerFeedbackEvent extends TemplateBurgerEvent {

    private static final int[] eventIds = new int[] {
            9,
            2,
            1
    };

    public static CallerFeedbackEvent ofNumber(String phoneNumber, boolean isLatchOn) {
        // Feedback without a verdict: the vote stays unset and the answer is marked as skipped.
        return build(phoneNumber, null, true, false, isLatchOn);
    }

    public static CallerFeedbackEvent ofSpamVerdict(String phoneNumber, boolean isSpam, boolean isLatchOn) {
        // isSpam maps to SPAM or NOT_SPAM, and isSkipped is false because a verdict was given.
        CallHistoryProto.SpamVote vote = isSpam ? CallHistoryProto.SpamVote.SPAM : CallHistoryProto.SpamVote.NOT_SPAM;
        return build(phoneNumber, vote, false, false, isLatchOn);
    }

    private static CallerFeedbackEvent build(String phoneNumber, CallHistoryProto.SpamVote vote, boolean isSkipped, boolean dontAskAgain, boolean isLatchActivated) {
        CallHistoryProto.PhoneNumber phoneNumberPb = CallHistoryProto.PhoneNumber.newBuilder().setRawNumber(phoneNumber).buildChecked();
        CallHistoryProto.SpamFeedback.Builder builder = CallHistoryProto.SpamFeedback.newBuilder()
                .setDoNotShowAgain(dontAskAgain)
                .setSkippedVote(isSkipped)
                .setLatchActivated(isLatchActivated)
                .setOtherSide(phoneNumberPb);
        // Without a vote the field stays unset, which tells a skipped answer apart from a verdict.
        if (vote != null)
            builder.setVote(vote);
        byte[] feedbackBytes = builder.buildChecked().toByteArray();

        TemplateBurgerEvent.Builder eventBuilder = TemplateBurgerEvent.newBuilder().setBlobType(1).setBlob(feedbackBytes).setEventType(eventIds);

        return new CallerFeedbackEvent(eventBuilder);
    }

    private CallerFeedbackEvent(Builder builder) {
        super(builder);
    }

}
