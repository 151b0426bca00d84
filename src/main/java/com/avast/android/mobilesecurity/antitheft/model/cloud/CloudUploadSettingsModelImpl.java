/*
 * Implements the cloud settings model on top of a CloudBackupManager. It registers itself as that
 * manager's listener and relays the manager's events to CloudUploadListener instances. The service
 * list is built once in the constructor, with one model for each CloudStorage constant. Connection
 * status is never cached: each query asks the manager's isAuthorized. Connect failures and backup
 * callbacks reach listeners either as their own calls or wrapped in CloudConnectionError, which
 * carries the service model.
 */
package com.avast.android.mobilesecurity.antitheft.model.cloud;

import android.app.Activity;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ua.ixrorex.ams.pro.messages.CloudBackupManager;
import ua.ixrorex.ams.pro.messages.CloudStorage;
import ua.ixrorex.ams.pro.messages.CloudStorageListener;
import ua.ixrorex.ams.pro.messages.CollectionOps;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.Finder;
import ua.ixrorex.ams.pro.messages.ListFactory;
import ua.ixrorex.ams.pro.messages.Predicate;
import ua.ixrorex.ams.pro.messages.Resolver;

public class CloudUploadSettingsModelImpl implements CloudUploadSettingsModel, CloudStorageListener {

    private final CloudBackupManager cloudService;
    /**
     * A HashSet notifies a listener added twice only once, in no defined order. Adding or removing
     * a listener from inside a callback can make the running loop fail with
     * ConcurrentModificationException.
     */
    private Set<CloudUploadListener> listeners;
    private List<CloudServiceModel> services;

    /**
     * Extends Throwable but is never thrown in this class; it is only handed to listeners, with
     * mService naming the service that failed.
     */
    public static class CloudConnectionError extends Throwable {
        CloudServiceModel mService;

        public CloudConnectionError(String message, CloudServiceModel model) {
            super(message);
            this.mService = model;
        }

        public CloudConnectionError(String message, Throwable cause, CloudServiceModel model) {
            super(message, cause);
            this.mService = model;
        }
    }

    public CloudUploadSettingsModelImpl(CloudBackupManager cloudService) {
        listeners = new HashSet<>();
        this.cloudService = cloudService;
        // From here on, the manager reports backup events back through onBackupCompleted and
        // onBackupSelected on this object.
        cloudService.setListener(this);
        // The list built here is stored and returned as is by getServices. Callers therefore hold
        // the same model instances that incoming events are matched against.
        services = ListFactory.copyOf(CollectionOps.transform(Arrays.asList(CloudStorage.values()), new Resolver<CloudStorage, CloudServiceModel>() {
            @Override
            public CloudServiceModel resolve(CloudStorage input) {
                return new CloudServiceModel(input);
            }
        }));
    }

    @Override
    public List<CloudServiceModel> getServices() {
        return services;
    }

    @Override
    public void connect(Activity activity, CloudServiceModel model) {
        try {
            // The activity lets the manager run its authorization flow, and the null third
            // argument is passed through unchanged. A successful connect produces no listener call
            // here.
            cloudService.authorize(activity, model.getService(), null);
        } catch (InsufficientPermissionException e) {
            // A missing permission and an already connected service both reach listeners as
            // CloudConnectionError and are logged at different levels. Any other exception
            // propagates to the caller.
            notifyError(new CloudConnectionError("No permission to connect to cloud", e, model));
            FeatureNames.amsAntiTheft.warn(e, "No permission to connect to cloud");
        } catch (IllegalStateException e) {
            notifyError(new CloudConnectionError("Cloud already connected", e, model));
            FeatureNames.amsAntiTheft.info(e, "Cloud already connected");
        }
    }

    @Override
    public void uploadSettings() {
        // Visits the services that getConnectedServices reports as authorized, and each listener's
        // onSettingsUploaded is called once per visited service.
        for(CloudServiceModel cloudServiceModel : getConnectedServices()) {

            cloudService.logout(cloudServiceModel.getService());

            // The account name is read per service after the manager call above and is passed
            // unchanged to every listener.
            String accountName = cloudService.getAccountName(cloudServiceModel.getService());
            for(CloudUploadListener listener : listeners) {
                listener.onSettingsUploaded(cloudServiceModel, accountName);
            }
        }

    }

    public List<CloudServiceModel> getConnectedServices() {
        // Asks the manager about each service in the fixed list, so the result reflects
        // authorization at call time.
        return ListFactory.copyOf(CollectionOps.filter(services, new Predicate<CloudServiceModel>() {
            @Override
            public boolean test(CloudServiceModel item) {
                return cloudService.isAuthorized(item.getService());
            }
        }));
    }

    @Override
    public Collection<CloudServiceModel> getConnected() {
        // Returns the same result as getConnectedServices, exposed through the interface as a
        // Collection.
        return getConnectedServices();
    }

    @Override
    public boolean isConnected(CloudServiceModel model) {
        return cloudService.isAuthorized(model.getService());
    }

    @Override
    public void addListener(CloudUploadListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(CloudUploadListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onBackupCompleted(final CloudStorage storage, String accountName) {
        // Maps the storage back to its model instance from services. Every CloudStorage constant
        // has a model, so a non-null storage always finds one.
        CloudServiceModel cloudServiceModel = Finder.find(services, new Predicate<CloudServiceModel>() {
            @Override
            public boolean test(CloudServiceModel input) {
                return storage.equals(input.getService());
            }
        });

        // A completed backup reaches each listener as onSettingsDownloaded, together with the
        // account name from the manager.
        for(CloudUploadListener listener : listeners) {
            listener.onSettingsDownloaded(cloudServiceModel, accountName);
        }
    }

    @Override
    public void onBackupSelected(final CloudStorage storage) {
        CloudServiceModel cloudServiceModel = Finder.find(services, new Predicate<CloudServiceModel>() {
            @Override
            public boolean test(CloudServiceModel input) {
                return storage.equals(input.getService());
            }
        });

        // A selected backup is relayed to listeners only as a CloudConnectionError with no cause.
        notifyError(new CloudConnectionError("Failed to connect to service", cloudServiceModel));
    }

    /**
     * Used by connect and onBackupSelected; with no listeners registered, the error is dropped
     * without any other trace.
     */
    private void notifyError(CloudConnectionError error) {
        for(CloudUploadListener listener : listeners) {
            listener.onError(error);
        }
    }
}
