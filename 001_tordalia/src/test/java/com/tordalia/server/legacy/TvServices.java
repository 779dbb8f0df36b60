package com.tordalia.server.legacy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tordalia.chip.ShadowTv;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Starts the TV service as the system server does, and runs its handler thread. */
final class TvServices {

    /** A new chip with nothing on air, then the service started on it. */
    static TvManagerServicePolicy startOnNewChip() {
        ShadowTv.reset();
        return start();
    }

    /** The service started as the system server does, on the chip and data there are. */
    static TvManagerServicePolicy start() {
        TvManagerServicePolicy service = new TvManagerServicePolicy(RuntimeEnvironment.getApplication());
        service.systemReady();
        return service;
    }

    /** The looper of the service's handler thread. */
    static Looper looper(TvManagerService service) {
        // Reads the field "mThread" by name, so renaming it breaks the tests that step the looper.
        return ((android.os.HandlerThread) ReflectionHelpers.getField(service, "mThread")).getLooper();
    }

    /** Runs what the service's threads and the main looper have queued until all are idle. */
    static void idle() {
        // Three passes, because work on one looper can post to another, and a single pass could
        // leave such messages queued.
        for (int i = 0; i < 3; i++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                // Only live threads named TvManagerService are idled, so ended threads of earlier
                // started services are skipped.
                if ("TvManagerService".equals(looper.getThread().getName()) && looper.getThread().isAlive()) {
                    shadowOf(looper).idle();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the clock run for that long (the chip's scans and the delayed messages), then idles. */
    static void runFor(long millis) {
        // Advances the clock so timed messages fall due, then idle() runs them on every looper.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        idle();
    }

    /** The broadcasts sent so far with that action. */
    static List<Intent> broadcasts(String action) {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                found.add(intent);
            }
        }
        return found;
    }

    /** The MEDIA_MESSAGE broadcasts sent so far with that message code. */
    static List<Intent> mediaMessages(int code) {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : broadcasts("com.tordalia.tv.action.MEDIA_MESSAGE")) {
            // The default -1 matches none of the codes used, so intents without the extra are left
            // out.
            if (intent.getIntExtra("com.tordalia.tv.extra.MEDIA_MESSAGE", -1) == code) {
                found.add(intent);
            }
        }
        return found;
    }
}
