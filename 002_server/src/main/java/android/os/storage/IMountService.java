package android.os.storage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The mount service's binder interface ("mount" in ServiceManager): the calls of its
 * NFS, ISO and blkid clients.
 */
public interface IMountService extends IInterface {

    String blkid(String mountPoint) throws RemoteException;

    boolean mountNfs(String host, String shareDirectory, String mountPoint, boolean readOnly,
            boolean noLock) throws RemoteException;

    boolean unmountNfs(String mountPoint, boolean force) throws RemoteException;

    boolean mountIso(String isoPath, String mountPoint) throws RemoteException;

    boolean unmountIso(String mountPoint, boolean force) throws RemoteException;

    abstract static class Stub extends Binder implements IMountService {
        private static final String DESCRIPTOR = "android.os.storage.IMountService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMountService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            return (IMountService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
