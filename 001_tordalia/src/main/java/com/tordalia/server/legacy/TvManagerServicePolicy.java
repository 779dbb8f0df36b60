/*
 * Subclass of TvManagerService that passes the context to its parent, keeps its own reference, and
 * logs a warning when constructed; it adds no other behaviour.
 */
package com.tordalia.server.legacy;

import android.content.Context;
import android.util.Slog;

public class TvManagerServicePolicy extends TvManagerService {

    private static final String TAG = "TvManagerServicePolicy";

    private final Context mContext;

    public TvManagerServicePolicy(Context c) {
        super(c);
        mContext = c;
        Slog.w(TAG, "TvManagerServicePolicy is constructed!");
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
