/*
 * Singleton whose eager creation at class initialization loads the rtk_tvsystem_jni native library
 * once. A load failure is logged rather than thrown, so class loading and getInstance still
 * succeed.
 */
package com.tordalia.tv;

import android.util.Log;

public class Load {

    private static final String TAG = "Load";

    private static final Load load = new Load();

    private Load() {
        try {
            System.loadLibrary("rtk_tvsystem_jni");
        } catch (UnsatisfiedLinkError ule) {
            Log.e("rtk_tvsystem_jni", "WARNING: Could not load rtk_tvsystem_jni natives");
        }
    }

    public static Load getInstance() {
        return load;
    }
}
