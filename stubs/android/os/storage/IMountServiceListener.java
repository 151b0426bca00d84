/*
 * Stand-in for the platform's hidden mount service listener: the callback StorageVolumes hands to
 * the mount service (see IMountService) and calls itself when no change is made.
 */
package android.os.storage;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMountServiceListener extends IInterface {

    void onUsbMassStorageConnectionChanged(boolean connected) throws RemoteException;
}
