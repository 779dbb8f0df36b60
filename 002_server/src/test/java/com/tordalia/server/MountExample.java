package com.tordalia.server;

import android.os.storage.IMountService;

import com.tordalia.mount.MountServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Mounts an NFS share and an ISO image through the mount service's clients and shows what
 * blkid says of each point. Run: mvn -q test -pl 002_server -Dtest=MountExample
 */
@RunWith(RobolectricTestRunner.class)
public class MountExample {

    @Test
    public void mountAndUnmount() {
        ShadowServiceManager.addBinderService("mount", IMountService.class, new MountServiceStandIn());
        NFSManager nfs = NFSManager.getInstance();

        System.out.println("mount NFS: " + nfs.mountNfs("192.0.2.10", "/srv/media", "/mnt/nfs"));
        System.out.println("mount ISO: " + nfs.mountIso("/sdcard/film.iso", "/mnt/iso"));
        System.out.println("blkid /mnt/nfs: " + BlkidManager.getInstance().blkid("/mnt/nfs"));
        System.out.println("blkid /mnt/iso: " + BlkidManager.getInstance().blkid("/mnt/iso"));
        System.out.println("unmount NFS: " + nfs.unmountNfs("/mnt/nfs", false));
        System.out.println("unmount ISO: " + nfs.unmountIso("/mnt/iso", false));
    }
}
