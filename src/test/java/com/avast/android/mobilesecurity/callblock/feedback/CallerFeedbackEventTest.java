package com.avast.android.mobilesecurity.callblock.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.avast.analytics.sender.proto.Event;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.CallHistoryProto;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CallerFeedbackEventTest {

    private static CallHistoryProto.SpamFeedback feedbackOf(CallerFeedbackEvent event) throws IOException {
        Event proto = event.getEvent();
        assertEquals(Integer.valueOf(1), proto.blob_type);
        return CallHistoryProto.SpamFeedback.parseFrom(new ByteArrayInputStream(proto.blob.toByteArray()));
    }

    @Test
    public void spamVerdictCarriesTheVoteAndTheNumber() throws IOException {
        CallerFeedbackEvent event = CallerFeedbackEvent.ofSpamVerdict("+420 123 456 789", true, true);

        assertEquals(java.util.Arrays.asList(9, 2, 1), event.getEvent().type);
        CallHistoryProto.SpamFeedback feedback = feedbackOf(event);
        assertTrue(feedback.hasVote());
        assertEquals(CallHistoryProto.SpamVote.SPAM, feedback.getVote());
        assertFalse(feedback.getSkippedVote());
        assertFalse(feedback.getDoNotShowAgain());
        assertTrue(feedback.getLatchActivated());
        assertArrayEquals("+420 123 456 789".getBytes("UTF-8"), feedback.getOtherSide().getRawNumber().toByteArray());
    }

    @Test
    public void skippedFeedbackHasNoVote() throws IOException {
        CallHistoryProto.SpamFeedback feedback = feedbackOf(CallerFeedbackEvent.ofNumber("555", false));

        assertFalse(feedback.hasVote());
        assertTrue(feedback.getSkippedVote());
        assertFalse(feedback.getLatchActivated());
    }
}
