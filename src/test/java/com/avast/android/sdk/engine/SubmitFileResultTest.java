package com.avast.android.sdk.engine;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The engine's answer to a false-positive submission, read from its little-endian buffer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubmitFileResultTest {

    private static byte[] buffer(int totalLength, int payloadLength, short type, short result) {
        return ByteBuffer.allocate(13).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(totalLength).putInt(payloadLength).putShort(type).putShort(result).put((byte) 0xff)
                .array();
    }

    @Test
    public void submitResultPayloadIsRead() {
        EngineResult expected = EngineResult.values()[0];
        SubmitFileResult parsed = SubmitFileResult.parse(buffer(9, 5, (short) 0, expected.getId()));
        assertEquals(expected, parsed.result);
    }

    @Test
    public void wrongLengthsEndInUnknownError() {
        short id = EngineResult.values()[0].getId();
        assertEquals(EngineResult.RESULT_ERROR_UNKNOWN_ERROR, SubmitFileResult.parse(buffer(10, 5, (short) 0, id)).result);
        assertEquals(EngineResult.RESULT_ERROR_UNKNOWN_ERROR, SubmitFileResult.parse(buffer(9, 4, (short) 0, id)).result);
    }
}
