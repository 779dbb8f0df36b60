/*
 * Java side of a native component: loading the class loads the native library through Load and
 * runs native_init, and each instance registers itself with native_setup through a weak reference.
 * Native events come in through postEventFromNative, which turns them into Messages for an
 * EventHandler bound to the creating thread's Looper or the main Looper. handleMessage then reads
 * any Parcel payload, recycles it and passes type and value to the registered
 * OnParameterUpdateListener. Calls the other way, such as SetParameter, SetLanguage, setDisplay
 * and release, go straight to native methods.
 */
package com.tordalia.tv;

import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class Ginga {
    private static final String TAG = "Ginga";

    private OnParameterUpdateListener mOnParameterUpdateListener;

    private EventHandler mEventHandler;
    /**
     * Message codes that handleMessage switches on.
     */
    private static final int GINGA_PARAMETER_UPDATE = 1;
    private static final int GINGA_NOP = 0x00;


    /* used by native */
    private long mNativeContext; // accessed by native methods
    private long mNativeSurfaceTexture; // used by native code
    static {
        Load.getInstance();
        native_init();
    }

    private final static native void native_init();

    public Ginga() {
        Looper looper;
        // Prefers the creating thread's Looper so events arrive on that thread and falls back to
        // the main Looper; with neither, every event is dropped.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }

        // The native side gets only a weak reference, so it does not keep this object from being
        // collected; postEventFromNative checks for that.
        native_setup(new WeakReference<Ginga>(this));
    }

    private native final void native_setup(Object ginga_this);


    public void release() {
        native_release();
    }

    private native void native_release();

    /**
     * Uses the first preferred locale on API 24 and later, else the default locale, and passes
     * language and country separately: for en and US the log shows en-US while native receives en
     * and US.
     */
    public void SetLanguage() {
        Locale locale;

        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
           locale = LocaleList.getDefault().get(0);
        }
        else
            locale = Locale.getDefault();
        String language = locale.getLanguage() + "-" + locale.getCountry();
        Log.d(TAG, "Ginga SetLanguage :" + language);
        SetLocales(locale.getLanguage(),locale.getCountry());
    }
    private native void SetLocales(String lang, String country);

    /**
     * Recovers the instance from the weak reference given to native_setup; if it has been
     * collected the event is logged and ignored, and without a handler it is dropped.
     */
    private static void postEventFromNative(Object ginga_ref,
                                            int what, int arg1, int arg2, Object obj) {
        Ginga ginga = (Ginga) ((WeakReference) ginga_ref).get();
        if (ginga == null) {
            Log.e(TAG, "postEventFromNative ginga_ref is null!");
            return;
        }
        if (ginga.mEventHandler != null) {
            Message m = ginga.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            ginga.mEventHandler.sendMessage(m);
        }
    }

    private class EventHandler extends Handler {
        private Ginga mGinga;

        public EventHandler(Ginga ginga, Looper looper) {
            super(looper);
            mGinga = ginga;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mGinga.mNativeContext == 0) {
                Log.w(TAG, "Ginga went away with unhandled events");
                if (msg.obj instanceof Parcel) ((Parcel) msg.obj).recycle();
                return;
            }

            switch(msg.what) {
                case GINGA_NOP:
                {
                    Log.d(TAG, "GINGA_NOP");
                }
                break;
                case GINGA_PARAMETER_UPDATE:
                {
                    Log.d(TAG, "GINGA_PARAMETER_UPDATE");
                    if (mOnParameterUpdateListener != null) {
                        // A null payload still notifies the listener, with type and value both 0.
                        if (msg.obj == null) {
                            mOnParameterUpdateListener.onParamterUpdate(mGinga, 0, 0);
                        }
                        else if (msg.obj instanceof Parcel) {
                            // The Parcel holds two ints read in order, type then value; it is
                            // recycled before the callback, so the listener never receives it.
                            Parcel pcl = (Parcel) msg.obj;
                            int type = pcl.readInt();
                            int val = pcl.readInt();
                            Log.d(TAG, "type:" + type + ", value:" + val);
                            pcl.recycle();
                            mOnParameterUpdateListener.onParamterUpdate(mGinga, type, val);
                        }
                    } else if (msg.obj instanceof Parcel) {
                        ((Parcel) msg.obj).recycle();
                    }
                }
                break;
                default:
                    Log.e(TAG, "Unknown message type " + msg.what);
            }
        }
    }

    /**
     * Called on the handler's Looper thread for each parameter update.
     */
    public interface OnParameterUpdateListener {
        void onParamterUpdate(Ginga mp, int type, int value);
    }

    public void setOnParameterUpdateListener(OnParameterUpdateListener listener) {
        mOnParameterUpdateListener = listener;
    }

    public native boolean SetParameter(int type, int val);

    /**
     * A null holder passes a null Surface through to DFBsetDisplaySurface.
     */
    public void setDisplay(SurfaceHolder sh) {
        Surface surface = null;
        if (sh != null) {
            surface = sh.getSurface();
        }
        DFBsetDisplaySurface(surface);
    }
    private native void DFBsetDisplaySurface(Surface surface);
}
