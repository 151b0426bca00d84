package com.avast.android.ffl2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.avast.android.ffl.v2.ClientIdentity;
import com.avast.android.ffl.v2.ClientKey;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.Ffl2Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountPrefsStorageTest {

    @Test
    public void appClientIsStoredEncryptedAndReadBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountPrefsStorage storage = AccountPrefsStorage.getInstance(context,
                Ffl2Config.newBuilder().setContext(context).setAppIdentifier("ams").setAccountsAllowed(false).build());
        assertNull(storage.loadAppClient());

        storage.saveAppClient(new ClientIdentity(ByteString.copyFromUtf8("token"), "client-1"),
                new ClientKey(ByteString.copyFromUtf8("key-id"), ByteString.copyFromUtf8("secret"), 3, 99));

        ClientIdentity client = storage.loadAppClient();
        assertEquals("client-1", client.getId());
        assertEquals("token", client.getGenerationToken().toStringUtf8());
        ClientKey key = storage.loadAppClientKey();
        assertEquals("secret", key.getKey().toStringUtf8());
        assertEquals(3, key.getVersion());
        assertEquals(99, key.getExpiration());
        // The preferences file holds no plain value.
        String stored = context.getSharedPreferences("ffl2-app", Context.MODE_PRIVATE).getAll().toString();
        assertFalse(stored.contains("client-1"));
    }
}
