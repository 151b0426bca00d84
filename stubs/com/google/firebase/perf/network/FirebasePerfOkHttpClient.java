// Stand-in for Firebase Performance Monitoring's OkHttp wrapper, which no registry here serves
// (firebase-perf was refused): performance monitoring is not rebuilt, so the call is run as is.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
