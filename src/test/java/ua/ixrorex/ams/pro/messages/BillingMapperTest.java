package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;

import com.avast.android.sdk.billing.provider.gplay.internal.exception.InitErrorException;
import com.avast.android.sdk.billing.provider.gplay.internal.util.IabHelper;
import com.avast.android.sdk.billing.provider.gplay.internal.util.IabResult;

import org.junit.Test;

public class BillingMapperTest {

    private static BillingResult map(int response) {
        return BillingMapper.toResult(new IabResult(response, "m"));
    }

    @Test
    public void storeResponsesMapToBillingResults() {
        assertEquals(BillingResult.SUCCESS, map(0));
        assertEquals(BillingResult.USER_CANCELLED, map(1));
        assertEquals(BillingResult.USER_CANCELLED, map(-1005));
        assertEquals(BillingResult.BILLING_NOT_AVAILABLE, map(3));
        assertEquals(BillingResult.ITEM_ALREADY_OWNED, map(7));
        assertEquals(BillingResult.KNOWN_ERROR, map(6));
        assertEquals(BillingResult.KNOWN_ERROR, map(-1008));
        assertEquals(BillingResult.UNKNOWN_ERROR, map(42));
        assertEquals(BillingResult.UNKNOWN_ERROR, BillingMapper.toResult(null));
    }

    @Test
    public void failuresMapThroughTheirResult() {
        assertEquals(BillingResult.BILLING_NOT_AVAILABLE,
                BillingMapper.toResultFromException(new InitErrorException(new IabResult(3, "unavailable"))));
        assertEquals(BillingResult.ASYNC_IN_PROGRESS,
                BillingMapper.toResultFromException(new IabHelper.IabAsyncInProgressException("busy")));
        assertEquals(BillingResult.UNKNOWN_ERROR, BillingMapper.toResultFromException(new IllegalStateException()));
    }
}
