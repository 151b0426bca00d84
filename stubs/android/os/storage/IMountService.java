/*
 * Stand-in for the platform's hidden mount service interface (the "mount" system service), which
 * the SDK's StorageVolumes reaches through ServiceManager. Only the members StorageVolumes calls.
 * Stub.asInterface hands back a service that lives in this process; a remote one is not reached,
 * so callers take their "service not available" path.
 */
package android.os.storage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMountService extends IInterface {

    boolean isUsbMassStorageEnabled() throws RemoteException;

    void setUsbMassStorageEnabled(boolean enable) throws RemoteException;

    void registerListener(IMountServiceListener listener) throws RemoteException;

    void unregisterListener(IMountServiceListener listener) throws RemoteException;

    int mountVolume(String mountPoint) throws RemoteException;

    void unmountVolume(String mountPoint, boolean force) throws RemoteException;

    int formatVolume(String mountPoint) throws RemoteException;

    abstract class Stub {
        private static final String DESCRIPTOR = "IMountService";

        public static IMountService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMountService ? (IMountService) local : null;
        }
    }
}
