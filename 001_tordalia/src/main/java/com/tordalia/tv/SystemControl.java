/*
 * Java side of a native system-control binding. Class loading calls Load.getInstance() and
 * native_init(), and each instance registers with native code through native_setup, passing only a
 * WeakReference. Native code reports events through postEventFromNative, which wraps them as
 * Messages for an EventHandler on the creating thread's looper or the main looper. The handler
 * dispatches parameter updates and GPIO triggers to the registered listeners. Most other public
 * methods are native getters and setters keyed by ints or strings, and setMouse and getMouse keep
 * a static bool flag.
 */
package com.tordalia.tv;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SystemControl {
    private static final String TAG = "SystemControl";
    static {
        // Load.getInstance() runs before native_init(), ahead of any other native call of this
        // class; bool starts as false here.
        Load.getInstance();
        native_init();
        bool = false;
    }
    /**
     * Never assigned in Java; the handler treats 0 as the native side being gone and drops the
     * event.
     */
    private long mNativeContext;
    private static final native void native_init();
    private final native void native_setup(Object thisSystem);
    private native void native_release();
    public void release() {
        native_release();
    }


    public interface OnParameterUpdateListener {
        void onParamterUpdate(SystemControl sys, int type, int value);
    }
    public interface GPIOTriggerListener {
        void onGPIOTriggered();
    }
    private OnParameterUpdateListener mOnParameterUpdateListener;
    private GPIOTriggerListener mGPIOTriggerListener;
    private EventHandler mEventHandler;

    /**
     * Message codes matched against msg.what; native code supplies them as the msg argument of
     * postEventFromNative.
     */
    private static final int SYSTEM_NOP = 0;
    private static final int SYSTEM_PARAMETER_UPDATE = 1;
    private static final int SYSTEM_GPIO_TRIGGER = 2;

    /**
     * Events are handled on the constructing thread if it has a looper, otherwise on the main
     * thread; with no handler at all, postEventFromNative drops native events.
     */
    public SystemControl() {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }

        // Only a weak reference crosses to native code, so native holding it does not keep this
        // object alive; events arriving after collection are logged and dropped.
        native_setup(new WeakReference<SystemControl>(this));
    }

    private class EventHandler extends Handler {
        private SystemControl mSystemControl;
        public EventHandler(SystemControl systemControl, Looper looper) {
            super(looper);
            mSystemControl = systemControl;
        }

        @Override
        public void handleMessage(Message msg) {
            Log.v(TAG,"EventHandler got a msg:"+msg.what);
            if (mSystemControl.mNativeContext == 0) {
                Log.w(TAG, "SystemControl went away with unhandled events");
                // The Parcel payload is recycled before returning, so a discarded event does not
                // keep its Parcel.
                if (msg.obj instanceof Parcel) ((Parcel) msg.obj).recycle();
                return;
            }
            switch (msg.what) {
            case SYSTEM_NOP:
                Log.d(TAG, "SYSTEM_NOP");
                break;
            case SYSTEM_PARAMETER_UPDATE:
                Log.d(TAG, "SYSTEM_PARAMETER_UPDATE");
                if (mOnParameterUpdateListener == null) {
                    if (msg.obj instanceof Parcel)
                        ((Parcel) msg.obj).recycle();
                    return;
                }

                // A null payload is reported as type 0, value 0; a Parcel payload must hold two
                // ints, read in the order type then value.
                if (msg.obj == null)
                    mOnParameterUpdateListener.onParamterUpdate(mSystemControl, 0, 0);
                else if (msg.obj instanceof Parcel) {
                    Parcel parcel = (Parcel)msg.obj;
                    int type = parcel.readInt();
                    int value = parcel.readInt();
                    Log.d(TAG,"type:"+type+", value:"+value);
                    parcel.recycle();
                    mOnParameterUpdateListener.onParamterUpdate(mSystemControl, type, value);
                }
                break;
            case SYSTEM_GPIO_TRIGGER:
                // GPIO triggers carry no data; without a listener the event is only logged.
                if (mGPIOTriggerListener != null)
                    mGPIOTriggerListener.onGPIOTriggered();
                Log.d(TAG, "SYSTEM_GPIO_TRIGGER");
                break;
            default:
                Log.e(TAG, "Unknown message type " + msg.what);
                return;
            }
        }
    }
    public void setOnParameterUpdateListener(OnParameterUpdateListener listener) {
        mOnParameterUpdateListener = listener;
    }
    public void setGPIOTriggerListener(GPIOTriggerListener mListener) {
        mGPIOTriggerListener = mListener;
    }
    // Called from native code to forward events to the handler thread
    private static void postEventFromNative(Object systemControl_ref,
            int msg, int arg1, int arg2, Object obj) {
        // get() returns null once the instance has been garbage collected.
        SystemControl systemControl = (SystemControl) ((WeakReference) systemControl_ref).get();
        if (systemControl == null) {
            Log.e(TAG, "postEventFromNative systemControl_ref is null!");
            return;
        }
        Log.v(TAG,"postEventFromNative got msg:"+msg+", arg1:"+arg1+", arg2:"+arg2);
        if (systemControl.mEventHandler != null) {
            Log.v(TAG,"postEventFromNative sendMessage to EventHandler");
            // msg, arg1, arg2 and obj map onto the Message's what, arg1, arg2 and obj, so a Parcel
            // payload reaches handleMessage unchanged.
            Message m = systemControl.mEventHandler.obtainMessage(msg, arg1, arg2, obj);
            systemControl.mEventHandler.sendMessage(m);
        }
    }
    public native boolean SetParameter(int ID, int value);
    public native boolean SetTvWolWowEnable(boolean tvWolWowEnable);
    public native boolean Pcrtracking(boolean enable);

    public native boolean ConfigTvStandbyStateMachine(int cmd,
                                                      int value,
                                                      String str);

    public native ArrayList<EngMenuMainItem> GetEngMenuMainItemList ();

    public native ArrayList<EngMenuItem> GetEngMenuItemList ();

    public native int GetEngMenuTwoLayerValue (int group, int item);

    public native boolean SetEngMenuTwoLayerValue (int group, int item,int value);

    public native int GetValueInt(String str);

    public native double GetValueDouble(String str);

    public native String GetValueString(String str);

    public native boolean SetValueInt(String str, int value);

    public native boolean SetValueDouble(String str, double value);

    public native boolean SetValueString(String str1, String str2);

    public native int GetValueIntParam(String str1, String str2);

    public native boolean SetValueIntParam(String str1, String str2, int nIntValue);

    public native int GetValueIntParam2(String str1, String str2, String str3);

    public native boolean SetValueIntParam2(String str1, String str2, String str3, int nIntValue);

    public native boolean StartGPIOScanThread();

    public native boolean UsbResume();

    public native int GetWakeUpSource();



    public native boolean SetVirtualMouse(boolean enable);



    public  native int  GetCPUTemperature();

    /**
     * bool is static, so the flag is shared by every SystemControl instance; setMouse only stores
     * it and does not call SetVirtualMouse.
     */
    public void setMouse(Boolean mouse){
        Log.e(TAG, "setMouse = " + mouse);
        bool = mouse;
    }
    public  Boolean getMouse(){
        Log.e(TAG, "getMouse = " + bool);
        return bool;
    }
    /**
     * Public, static and boxed; a null passed to setMouse is stored and returned as null by
     * getMouse.
     */
    public static Boolean bool;

}
