/*
 * Declares how the backend stack is assembled. The server URL from the global ServerConfig is
 * bound as a named String, and that URL feeds a Retrofit RestAdapter that turns the ControllerApi
 * interface into an HTTP client. The resulting API is handed lazily to the communicator together
 * with device info and helpers. Including the base module gives these methods its Context and
 * preference bindings.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.secureline.internal.api.ControllerApi;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit.RestAdapter;

import ua.ixrorex.ams.pro.messages.BackendExceptionMapper;
import ua.ixrorex.ams.pro.messages.ControllerCallTracker;
import ua.ixrorex.ams.pro.messages.ControllerCommunicator;
import ua.ixrorex.ams.pro.messages.DefaultHttpClient;
import ua.ixrorex.ams.pro.messages.DeviceInfo3;
import ua.ixrorex.ams.pro.messages.PackageNameProvider;
import ua.ixrorex.ams.pro.messages.ProtobufConverter;
import ua.ixrorex.ams.pro.messages.SecureLineConfigHolder;
import ua.ixrorex.ams.pro.messages.ServerConfig;
import com.avast.android.vaar.retrofit.client.VaarHeaderClient;

/**
 * Module providing connection to the backend.
 */
@Module(includes = {
	SecureLineModule.class
})
public class BackendModule {

    @Provides
    @Named("secureline_backend_address")
    protected String provideBackendAddress() {
        // This binding is not scoped, so the URL is read again on each request. The singleton API,
        // however, keeps whatever value was current when it was first built.
        return ServerConfig.getInstance().getServerUrl();
    }

    @Provides
    @Singleton
    protected ControllerApi provideControllerApi(Context context, @Named("secureline_backend_address") String address,
		SecureLineConfigHolder clientConfig) {
        ProtobufConverter converter = new ProtobufConverter();
        VaarHeaderClient client = new VaarHeaderClient(new DefaultHttpClient());

        // The log level is taken from the client config once, when the singleton is built, so
        // later config changes do not reach this adapter. The ProtobufConverter handles request
        // and response bodies for the generated ControllerApi proxy.
        return new RestAdapter.Builder()
                .setEndpoint(address)
            .setLogLevel(clientConfig.getConfig().getRetrofitLogLevel())
			.setClient(client)
                .setConverter(converter)
                .build()
                .create(ControllerApi.class);
    }

    @Provides
    @Singleton
	protected ControllerCommunicator provideSecureLineClient(PackageNameProvider packageNameProvider, Lazy<ControllerApi> api,
		BackendExceptionMapper exceptionMapper, DeviceInfo3 deviceInfo, ControllerCallTracker callTracker) {
		// Taking Lazy<ControllerApi> lets the communicator be built without creating the REST
		// adapter until it actually uses the API.
		return new ControllerCommunicator(packageNameProvider, api, exceptionMapper, deviceInfo, callTracker);
    }

    @Provides
    @Singleton
    protected DeviceInfo3 provideDeviceInfo(Context context) {
		return new DeviceInfo3(context);
    }
}
