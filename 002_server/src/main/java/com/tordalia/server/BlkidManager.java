/*
 * Wraps the mount service's blkid call behind a lazily created, process-wide singleton.
 * getInstance looks up the "mount" binder once and caches its proxy, which blkid then uses to
 * forward its argument and return the remote result.
 */
package com.tordalia.server;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.storage.IMountService;
import android.util.Log;

public class BlkidManager {

    private static final String TAG = "BlkidManager";
    static final Object mInstanceSync = new Object();
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed instance.
     */
    static volatile BlkidManager mInstance = null;

    IMountService mService = null;

    private BlkidManager(IMountService service) {
        mService = service;
    }

    public static BlkidManager getInstance() {
        if (mInstance == null) {
            synchronized (mInstanceSync) {
                if (mInstance == null) {
                    IBinder b = ServiceManager.getService("mount");
                    mInstance = new BlkidManager(
                            IMountService.Stub.asInterface(b));
                }
            }
        }
        return mInstance;
    }

    public String blkid(String Point) {
        try {
            Log.e(TAG, "blkid : " + Point);
            return mService.blkid(Point);
        } catch (RemoteException e) {
            Log.e(TAG, "Failed to blkid", e);
        }
        // Reached only after a RemoteException, so callers get this fixed text instead of null.
        return "blkid fales in " + TAG;
    }
}
