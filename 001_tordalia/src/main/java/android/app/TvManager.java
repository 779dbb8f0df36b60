package android.app;

import android.content.Intent;

/**
 * What apps and the TV service share of the TV manager.
 */
public class TvManager {
    /** Starts the shutdown confirmation, which counts down before the TV goes off. */
    public static final String ACTION_SHUTDOWN_CONFIRM = "com.tordalia.tv.action.SHUTDOWN_CONFIRM";
    public static final String EXTRA_TIMEOUT_SECONDS = "timeout_seconds";

    /** Source 2 is the DTV source. */
    public static boolean isDtvSource(int source) {
        return source == 2;
    }

    /** The Intent that the sleep timer's alarm starts: the shutdown confirmation with its countdown. */
    public static Intent getIntentForShutdownService(int seconds) {
        return new Intent(ACTION_SHUTDOWN_CONFIRM).putExtra(EXTRA_TIMEOUT_SECONDS, seconds);
    }
}
