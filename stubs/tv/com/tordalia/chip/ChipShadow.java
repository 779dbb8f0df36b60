/*
 * Stand-in for the TV chip's native library librtk_tvsystem_jni, which these machines lack:
 * a Robolectric shadow base for the JNI wrappers of com.tordalia.tv.
 */
package com.tordalia.chip;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * What the library does for every wrapper: native_setup keeps the wrapper's weak reference and
 * marks it set up; events go out through the wrapper's own postEventFromNative. The chip's
 * settings (PQ, AQ, VSC) are kept here: one device, one store.
 */
public class ChipShadow {
    private static final Map<String, Object> sSettings = new HashMap<>();

    @RealObject protected Object mWrapper;
    private Object mRef;

    /** Each wrapper's shadow declares native_setup as its @Implementation and calls this. */
    protected void native_setup(Object ref) {
        mRef = ref;
        ReflectionHelpers.setField(mWrapper, "mNativeContext", 1L);
    }

    /** Posts an event to the wrapper, as the library does; the handler recycles the Parcel. */
    public void post(int what, int arg1, int arg2, Object obj) {
        ReflectionHelpers.callStaticMethod(mWrapper.getClass(), "postEventFromNative",
                ClassParameter.from(Object.class, mRef),
                ClassParameter.from(int.class, what),
                ClassParameter.from(int.class, arg1),
                ClassParameter.from(int.class, arg2),
                ClassParameter.from(Object.class, obj));
    }

    /** A Parcel of ints, ready to read. */
    public static Parcel parcel(int... values) {
        Parcel p = Parcel.obtain();
        for (int v : values) {
            p.writeInt(v);
        }
        p.setDataPosition(0);
        return p;
    }

    static void set(String key, Object value) {
        sSettings.put(key, value);
    }

    @SuppressWarnings("unchecked")
    static <T> T get(String key, T unset) {
        return sSettings.containsKey(key) ? (T) sSettings.get(key) : unset;
    }

    static void clearSettings() {
        sSettings.clear();
    }
}
