/*
 * Exercises NFSManager and BlkidManager against a mount service registered under "mount" with
 * Robolectric's ShadowServiceManager. Most tests use MountServiceStandIn, which refuses a second
 * mount at a point and refuses to unmount a point not mounted with that type. One test routes the
 * calls through a binder with no local interface, so they pass through IMountService's Proxy and
 * Stub encoding. The last test checks what the clients return when every service call throws.
 */
package com.tordalia.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.storage.IMountService;

import com.tordalia.mount.MountServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class MountClientsTest {

    /** Each test registers its own mount service; the clients look it up anew. */
    private static void register(IMountService service) {
        ShadowServiceManager.addBinderService("mount", IMountService.class, service);
        // Both managers keep a static instance; setting it to null means the next getInstance
        // can't reuse one that an earlier test set up.
        NFSManager.mInstance = null;
        BlkidManager.mInstance = null;
    }

    @Before
    public void registerTheMountService() {
        register(new MountServiceStandIn());
    }

    @Test
    public void nfsShareMountsAndUnmounts() {
        NFSManager nfs = NFSManager.getInstance();

        assertTrue(nfs.mountNfs("192.0.2.10", "/srv/media", "/mnt/nfs"));
        // The point is already mounted, so a second mount there fails, even with a different
        // share.
        assertFalse(nfs.mountNfs("192.0.2.11", "/srv/other", "/mnt/nfs"));
        assertTrue(nfs.unmountNfs("/mnt/nfs", false));
        // Nothing is left to unmount at this point.
        assertFalse(nfs.unmountNfs("/mnt/nfs", false));
    }

    @Test
    public void isoImageMountsAndUnmounts() {
        NFSManager nfs = NFSManager.getInstance();

        assertTrue(nfs.mountIso("/sdcard/film.iso", "/mnt/iso"));
        assertFalse(nfs.mountIso("/sdcard/other.iso", "/mnt/iso"));
        assertTrue(nfs.unmountIso("/mnt/iso", true));
        assertFalse(nfs.unmountIso("/mnt/iso", true));
    }

    @Test
    public void blkidTellsWhatIsMountedAtAPoint() {
        NFSManager.getInstance().mountNfs("192.0.2.10", "/srv/media", "/mnt/nfs");
        NFSManager.getInstance().mountIso("/sdcard/film.iso", "/mnt/iso");

        // blkid reports "source: TYPE=\"type\"", where the source of an NFS mount is host:share; a
        // point with nothing mounted gives the empty string.
        assertEquals("192.0.2.10:/srv/media: TYPE=\"nfs\"", BlkidManager.getInstance().blkid("/mnt/nfs"));
        assertEquals("/sdcard/film.iso: TYPE=\"iso9660\"", BlkidManager.getInstance().blkid("/mnt/iso"));
        assertEquals("", BlkidManager.getInstance().blkid("/mnt/none"));
    }

    @Test
    public void clientsOfAnotherProcessCallTheServiceThroughItsBinder() {
        MountServiceStandIn service = new MountServiceStandIn();
        // the mount service's binder as another process holds it: no local interface
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
        NFSManager nfs = NFSManager.getInstance();
        // asInterface finds no local interface on remote, so both clients get a Proxy.
        nfs.mService = IMountService.Stub.asInterface(remote);
        BlkidManager.getInstance().mService = IMountService.Stub.asInterface(remote);

        assertTrue(nfs.mountNfs("192.0.2.10", "/srv/media", "/mnt/nfs"));
        assertTrue(nfs.mountIso("/sdcard/film.iso", "/mnt/iso"));
        assertEquals("192.0.2.10:/srv/media: TYPE=\"nfs\"", BlkidManager.getInstance().blkid("/mnt/nfs"));
        assertTrue(nfs.unmountNfs("/mnt/nfs", false));
        // /mnt/nfs is no longer mounted, so unmounting it as an ISO fails.
        assertFalse(nfs.unmountIso("/mnt/nfs", true));
        assertEquals("", service.blkid("/mnt/nfs"));
    }

    @Test
    public void failingServiceCallsAnswerAsTheClientsSay() {
        // Every call of this service throws RemoteException.
        register(new IMountService.Stub() {
            @Override
            public String blkid(String mountPoint) throws RemoteException {
                throw new RemoteException("mount service died");
            }

            @Override
            public boolean mountNfs(String host, String share, String point, boolean ro, boolean noLock)
                    throws RemoteException {
                throw new RemoteException("mount service died");
            }

            @Override
            public boolean unmountNfs(String mountPoint, boolean force) throws RemoteException {
                throw new RemoteException("mount service died");
            }

            @Override
            public boolean mountIso(String isoPath, String mountPoint) throws RemoteException {
                throw new RemoteException("mount service died");
            }

            @Override
            public boolean unmountIso(String mountPoint, boolean force) throws RemoteException {
                throw new RemoteException("mount service died");
            }
        });
        NFSManager nfs = NFSManager.getInstance();

        // Each NFSManager call answers false instead of passing the exception on.
        assertFalse(nfs.mountNfs("192.0.2.10", "/srv/media", "/mnt/nfs"));
        assertFalse(nfs.unmountNfs("/mnt/nfs", false));
        assertFalse(nfs.mountIso("/sdcard/film.iso", "/mnt/iso"));
        assertFalse(nfs.unmountIso("/mnt/iso", false));
        // BlkidManager answers with its own error text instead of throwing.
        assertEquals("blkid fales in BlkidManager", BlkidManager.getInstance().blkid("/mnt/nfs"));
    }
}
