package com.tordalia.server.legacy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the TV service as Android's system server does: constructs it with the application
 * Context and calls systemReady(). Run: mvn -q test -pl 001_tordalia -Dtest=TvServiceStart
 */
@RunWith(RobolectricTestRunner.class)
public class TvServiceStart {

    /**
     * Has no assertions. It passes when construction and systemReady() complete, and prints the
     * system type and live source.
     */
    @Test
    public void start() {
        TvManagerServicePolicy service = new TvManagerServicePolicy(RuntimeEnvironment.getApplication());
        service.systemReady();
        System.out.println("TV service ready: system type " + service.getSystemType()
                + ", live source " + service.getCurLiveSource());
    }
}
