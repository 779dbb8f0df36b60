package com.tordalia.server.legacy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the TV service as the system server does, and waits for its handler thread. */
final class TvServices {

    static TvManagerServicePolicy start() {
        TvManagerServicePolicy service = new TvManagerServicePolicy(RuntimeEnvironment.getApplication());
        service.systemReady();
        return service;
    }

    /** Runs what the service's handler threads have queued until they are idle. */
    static void idle() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("TvManagerService".equals(looper.getThread().getName())) {
                shadowOf(looper).idle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
