/*
 * Forwards NFS and ISO mount and unmount requests to the system mount service through a lazily
 * created singleton. getInstance must be called first: it looks up the "mount" binder once under a
 * lock and caches the proxy that every other method uses. Each operation returns the remote
 * boolean, or false when the binder call throws RemoteException, so false covers both a refused
 * request and a lost service.
 */
package com.tordalia.server;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.storage.IMountService;
import android.util.Log;

public class NFSManager {

    private static final String TAG = "NFSManager";
    static final Object mInstanceSync = new Object();
    static volatile NFSManager mInstance = null;

    IMountService mService = null;

    private NFSManager(IMountService service) {
        mService = service;
    }

    /**
     * Double-checked: the outer test skips the lock once the instance is set, and the inner test
     * stops two racing threads from each creating an instance.
     */
    public static NFSManager getInstance() {
        if (mInstance == null) {
            synchronized (mInstanceSync) {
                if (mInstance == null) {
                    IBinder b = ServiceManager.getService("mount");
                    mInstance = new NFSManager(IMountService.Stub.asInterface(b));
                }
            }
        }
        return mInstance;
    }

    public boolean mountNfs(String host, String shareDirectory, String mountPoint) {

        try {
            Log.e(TAG, "mountNfs : " + host + ", " + shareDirectory + ", "
                    + mountPoint);
            // The two trailing flags are fixed here, so callers cannot choose them.
            return mService.mountNfs(host, shareDirectory, mountPoint, false,
                    true);

        } catch (RemoteException e) {
            Log.e(TAG, "Failed to mount Nfs", e);
        }
        return false;
    }

    public boolean unmountNfs(String mountPoint, boolean force) {
        try {
            return mService.unmountNfs(mountPoint, force);

        } catch (RemoteException e) {
            Log.e(TAG, "Failed to unmount Nfs", e);
        }
        return false;
    }

    public boolean mountIso(String isoname, String mountPoint){

        try{
            Log.d(TAG, "mountIso : "+isoname+", "+mountPoint);
            return mService.mountIso(isoname, mountPoint);
        } catch (RemoteException e) {
            Log.e(TAG, "Failed to mount Iso", e);
        }
        return false;
    }
    public boolean unmountIso(String mountPoint, boolean force){
        try {
            return mService.unmountIso(mountPoint, force);
        } catch (RemoteException e) {
            Log.e(TAG, "Failed to unmount Iso", e);
        }
        return false;
    }
}
