/*
 * Stand-in for Android's mount service ("mount" in ServiceManager), a host program these
 * machines lack: it keeps the NFS and ISO mounts it is asked for, by mount point, and mounts
 * nothing for real.
 */
package com.tordalia.mount;

import android.os.storage.IMountService;

import java.util.HashMap;
import java.util.Map;

public class MountServiceStandIn extends IMountService.Stub {
    /** Mount point to what is mounted there: {source, file system type}. */
    private final Map<String, String[]> mMounts = new HashMap<>();

    @Override
    public synchronized String blkid(String mountPoint) {
        String[] mount = mMounts.get(mountPoint);
        return mount == null ? "" : mount[0] + ": TYPE=\"" + mount[1] + "\"";
    }

    @Override
    public synchronized boolean mountNfs(String host, String shareDirectory, String mountPoint,
            boolean readOnly, boolean noLock) {
        return mount(mountPoint, host + ":" + shareDirectory, "nfs");
    }

    @Override
    public synchronized boolean unmountNfs(String mountPoint, boolean force) {
        return unmount(mountPoint, "nfs");
    }

    @Override
    public synchronized boolean mountIso(String isoPath, String mountPoint) {
        return mount(mountPoint, isoPath, "iso9660");
    }

    @Override
    public synchronized boolean unmountIso(String mountPoint, boolean force) {
        return unmount(mountPoint, "iso9660");
    }

    private boolean mount(String mountPoint, String source, String type) {
        if (mMounts.containsKey(mountPoint)) {
            return false;
        }
        mMounts.put(mountPoint, new String[] {source, type});
        return true;
    }

    private boolean unmount(String mountPoint, String type) {
        String[] mount = mMounts.get(mountPoint);
        if (mount == null || !mount[1].equals(type)) {
            return false;
        }
        mMounts.remove(mountPoint);
        return true;
    }
}
