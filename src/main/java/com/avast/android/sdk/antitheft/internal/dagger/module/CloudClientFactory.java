/*
 * Turns a CloudUploadProvider into the CloudBackupManager by handing it to
 * ApiModule.provideCloudBackupManager, with no state beyond the module and that provider.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.avast.android.sdk.antitheft.internal.cloud.CloudUploadProvider;

import ua.ixrorex.ams.pro.messages.CloudBackupManager;

public final class CloudClientFactory implements Factory<CloudBackupManager> {
    private final ApiModule module;
    private final Provider<CloudUploadProvider> cloudClientProvider;

    @Override
    public CloudBackupManager get() {
        // The upload provider is asked on every call and the result is not cached here; a null
        // manager throws NullPointerException.
        return Preconditions.checkNotNull(module.provideCloudBackupManager(cloudClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CloudClientFactory(ApiModule module, Provider<CloudUploadProvider> cloudClientProvider) {
        this.module = module;
        this.cloudClientProvider = cloudClientProvider;
    }

    public static CloudClientFactory create(ApiModule module, Provider<CloudUploadProvider> cloudClientProvider) {
        return new CloudClientFactory(module, cloudClientProvider);
    }
}
