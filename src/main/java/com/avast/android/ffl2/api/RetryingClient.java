package com.avast.android.ffl2.api;

import com.avast.android.ffl.KeyExpiredException;
import com.avast.android.ffl.v2.AppClientIdMismatchException;
import com.avast.android.ffl.v2.KeyVersionConflictException;
import com.avast.android.ffl.v2.FflClient;
import com.google.protobuf.ByteString;

import java.io.IOException;

import retrofit.client.Client;
import retrofit.client.Request;
import retrofit.client.Response;

import ua.ixrorex.ams.pro.messages.Ffl2Log;
import com.avast.android.ffl2.data.Ffl2Storage;

/**
 * Retrofit client that sets up keys and the app client id on first use. It retries a request once
 * after key expiry or a client id mismatch.
 */
public class RetryingClient implements Client {

    private final FflClient ffl;
    private Ffl2Storage storage;

    public RetryingClient(FflClient ffl, Ffl2Storage storage) {
        this.storage = storage;
        this.ffl = ffl;
    }

    @Override
    public Response execute(Request request) throws IOException {

        Response response;
        // Setup is serialized on ffl so concurrent requests don't initialize keys or request ids
        // twice. The request itself runs outside the lock.
        synchronized (ffl) {
            //Check whether keys are initialized
            if (!ffl.hasKeys()) {
                ffl.initKeys();
            }

            //Check whether appClientId was initialized
            if (!ffl.hasAppClientId()) {
                // Fails before any network call, so callers can tell broken storage apart from
                // network errors.
                if (!storage.isStorageAvailable()) {
                    throw new StorageBrokenException();
                }
                ffl.requestAppClientId();
            }
        }

        try {
            response = ffl.execute(request);
        } catch (KeyExpiredException e) {
            response = retryAfterKeyExpiry(request);
        } catch (AppClientIdMismatchException e) {
            //AppClientId doesn't match, request a new one and retry
            response = retryAfterClientIdMismatch(request);
        }

        return response;
    }

    private Response retryAfterKeyExpiry(Request request) throws IOException {
        synchronized (ffl) {
            // Remember the client identity to detect whether it changed during key exchange,
            // otherwise keys won't match
            String lastClientId = storage.getClientIdentity().getId();

            // Now we can finally exchange keys
            try {
                ffl.exchangeKeys();
            } catch (KeyVersionConflictException e) {
                if (lastClientId.equals(storage.getClientIdentity().getId())) {
                    //We are using still the same api or environment, keys probably expired
                    storage.resetKeys();
                    ffl.initKeys();
                    ffl.requestAppClientId();
                } else {
                    // Keys won't match, sync doesn't work
                    Ffl2Log.log.wtf("Expired keys doesn't match, synchronization doesn't work");
                }
            }
        }
        // The request is sent once more whatever the exchange outcome. Exceptions from this call
        // reach the caller uncaught.
        return ffl.execute(request);
    }

    private Response retryAfterClientIdMismatch(Request request) throws IOException {
        synchronized (ffl) {
            //Request for completely new clientId
            ffl.requestAppClientId();
        }
        // Only a single retry is made, and a second mismatch propagates.
        return ffl.execute(request);
    }
}
