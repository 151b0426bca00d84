/*
 * Binds an authorization task built from the backend communicator. The binding is unscoped, so
 * each request creates a new task.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.Module;
import dagger.Provides;

import ua.ixrorex.ams.pro.messages.AuthorizationTask;
import ua.ixrorex.ams.pro.messages.ControllerCommunicator;

@Module
public class GetAuthorizationResultModule {

    @Provides
    protected AuthorizationTask provideAuthorizationResult(ControllerCommunicator client) {
        return new AuthorizationTask(client);
    }
}
