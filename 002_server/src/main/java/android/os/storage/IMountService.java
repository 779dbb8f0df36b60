/*
 * Declares the five mount service calls and carries them over binder. Stub.asInterface hands a
 * caller either the service object of its own process or a Proxy. The Proxy writes the interface
 * token and the arguments into a Parcel and transacts. On the service side, Stub.onTransact reads
 * them back in the same order, calls the implementation and writes the reply. The transaction
 * codes, the argument order and the int encoding of booleans must match on both sides, or the
 * service reads the wrong values.
 */
package android.os.storage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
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
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION, so onTransact can recognise its own
         * calls by range; adding a call means widening that range check too.
         */
        static final int TRANSACTION_blkid = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_mountNfs = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_unmountNfs = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_mountIso = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_unmountIso = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Lets queryLocalInterface find this object, so within the same process asInterface
            // returns it with no proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /** The service itself in its own process, else a proxy that calls it through obj. */
        public static IMountService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMountService) {
                return (IMountService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Codes outside these five go to Binder, which handles its own transactions such as
            // the interface and dump queries.
            if (code < TRANSACTION_blkid || code > TRANSACTION_unmountIso) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException if the caller's token isn't this interface's descriptor.
            data.enforceInterface(DESCRIPTOR);
            String text = null;
            boolean done = false;
            switch (code) {
                case TRANSACTION_blkid:
                    text = blkid(data.readString());
                    break;
                case TRANSACTION_mountNfs:
                    done = mountNfs(data.readString(), data.readString(), data.readString(),
                            data.readInt() != 0, data.readInt() != 0);
                    break;
                case TRANSACTION_unmountNfs:
                    done = unmountNfs(data.readString(), data.readInt() != 0);
                    break;
                case TRANSACTION_mountIso:
                    done = mountIso(data.readString(), data.readString());
                    break;
                // After the range check, only the unmountIso code can reach here.
                default:
                    done = unmountIso(data.readString(), data.readInt() != 0);
                    break;
            }
            // The Proxy calls readException before reading the result, so this header has to come
            // first.
            reply.writeNoException();
            // Only blkid answers with a string; every other call answers true as 1 and false as 0.
            if (code == TRANSACTION_blkid) {
                reply.writeString(text);
            } else {
                reply.writeInt(done ? 1 : 0);
            }
            return true;
        }

        /** The mount service of another process, called through its binder. */
        private static class Proxy implements IMountService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String blkid(String mountPoint) throws RemoteException {
                // On success, call hands over the reply, which is recycled here once the string is
                // read.
                Parcel reply = call(TRANSACTION_blkid, request(mountPoint));
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean mountNfs(String host, String shareDirectory, String mountPoint,
                    boolean readOnly, boolean noLock) throws RemoteException {
                // The strings go first, then the two flags, in the order onTransact reads them.
                Parcel data = request(host, shareDirectory, mountPoint);
                data.writeInt(readOnly ? 1 : 0);
                data.writeInt(noLock ? 1 : 0);
                return done(call(TRANSACTION_mountNfs, data));
            }

            @Override
            public boolean unmountNfs(String mountPoint, boolean force) throws RemoteException {
                Parcel data = request(mountPoint);
                data.writeInt(force ? 1 : 0);
                return done(call(TRANSACTION_unmountNfs, data));
            }

            @Override
            public boolean mountIso(String isoPath, String mountPoint) throws RemoteException {
                return done(call(TRANSACTION_mountIso, request(isoPath, mountPoint)));
            }

            @Override
            public boolean unmountIso(String mountPoint, boolean force) throws RemoteException {
                Parcel data = request(mountPoint);
                data.writeInt(force ? 1 : 0);
                return done(call(TRANSACTION_unmountIso, data));
            }

            /** A call's arguments: the interface token, then the strings given. */
            private static Parcel request(String... strings) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                for (String string : strings) {
                    data.writeString(string);
                }
                return data;
            }

            /** Sends a call and gives its reply, past the service's exception header. */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    // Flags of 0 make a blocking call that waits for the reply.
                    mRemote.transact(code, data, reply, 0);
                    // Throws here if the service side wrote an exception instead of a result.
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    // On failure the reply is recycled here; on success the caller owns it and
                    // must recycle it.
                    reply.recycle();
                    throw e;
                } finally {
                    // The request parcel is no longer needed once the call has returned or failed.
                    data.recycle();
                }
            }

            private static boolean done(Parcel reply) {
                try {
                    // Nonzero means true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}
