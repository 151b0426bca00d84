package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

/** The protobuf 2.5 messages written and read back through the runtime's own members. */
public class ProtoMessagesTest {

    @Test
    public void callEventReadsBackWhatItWrote() throws IOException {
        CallHistoryProto.PhoneNumber other = CallHistoryProto.PhoneNumber.newBuilder()
                .setNumber(420123456789L).setCountryCode(420).setRawNumber("+420 123 456 789").buildChecked();
        CallHistoryProto.CallDetails call = CallHistoryProto.CallDetails.newBuilder()
                .setCallResult(CallHistoryProto.CallResult.DENIED).setCallDuration(-1).setTime(1700000000000L)
                .setCountry("CZ").buildChecked();
        CallHistoryProto.CallEvent event = CallHistoryProto.CallEvent.newBuilder()
                .setOtherSide(other).setDeviceCountry("CZ").setCall(call).buildChecked();

        CallHistoryProto.CallEvent read = CallHistoryProto.CallEvent.parseFrom(new ByteArrayInputStream(event.toByteArray()));

        assertEquals(420123456789L, read.getOtherSide().getNumber());
        assertEquals(420, read.getOtherSide().getCountryCode());
        assertEquals("+420 123 456 789", read.getOtherSide().getRawNumber().toStringUtf8());
        assertEquals(CallHistoryProto.CallResult.DENIED, read.getCall().getCallResult());
        assertEquals(-1, read.getCall().getCallDuration());
        assertEquals(1700000000000L, read.getCall().getTime());
        assertEquals("CZ", read.getDeviceCountry().toStringUtf8());
        assertEquals(event.getSerializedSize(), event.toByteArray().length);
    }

    @Test
    public void sessionInfoKeepsOnlyTheFieldsThatWereSet() throws IOException {
        SessionProto.SessionInfo info = SessionProto.SessionInfo.newBuilder()
                .setSessionStartMs(1700000000000L).setClientUploadBytes(5L << 33).build();

        SessionProto.SessionInfo read = SessionProto.SessionInfo.parseFrom(new ByteArrayInputStream(info.toByteArray()));

        assertEquals(1700000000000L, read.getSessionStartMs());
        assertEquals(5L << 33, read.getClientUploadBytes());
        assertTrue(read.hasClientUploadBytes());
        assertFalse(read.hasClientDownloadBytes());
    }
}
