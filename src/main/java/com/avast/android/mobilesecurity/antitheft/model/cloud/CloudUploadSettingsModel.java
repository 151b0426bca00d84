/*
 * Contract for linking cloud storage services and pushing settings to them, with listeners told
 * about uploads, downloads and errors. getServices lists every known service. isConnected and
 * getConnected report which services are linked at the moment of the call.
 */
package com.avast.android.mobilesecurity.antitheft.model.cloud;

import android.app.Activity;

import java.util.Collection;
import java.util.List;

public interface CloudUploadSettingsModel {
    List<CloudServiceModel> getServices();
    void connect(Activity activity, CloudServiceModel model);
    void uploadSettings();
    boolean isConnected(CloudServiceModel model);

    void addListener(CloudUploadListener listener);

    void removeListener(CloudUploadListener listener);

    Collection<CloudServiceModel> getConnected();

    /**
     * Each upload or download callback names the service model and account involved. onError
     * receives the failure, which the implementation wraps as CloudConnectionError.
     */
    interface CloudUploadListener {
        void onSettingsUploaded(CloudServiceModel service, String accountName);
        void onSettingsDownloaded(CloudServiceModel service, String accountName);
        void onError(Throwable error);
    }
}
