/*
 * Carries events from native code to a Java listener along the same path as AQ. The static block
 * calls Load.getInstance() then native_init(). The constructor builds an EventHandler on the
 * current or main Looper and passes native_setup a WeakReference to itself, and native code calls
 * postEventFromNative to queue a Message. On the looper thread, handleMessage accepts only what ==
 * TV_MESSAGE_CI, and ProcessCIEvent switches on arg1 to choose an OnCIEventListener callback. For
 * the two OP-done events, it reads an int status from a Parcel. Besides release and the listener
 * setter, the public methods are native calls, most taking a cislot or OP index.
 */
package com.tordalia.tv;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.util.Log;

import java.lang.ref.WeakReference;

public class CI {
	private static final String TAG = "CI";

	static {
		// Load.getInstance() runs before native_init(), the first native call of this class; keep
		// that order.
		Load.getInstance();
		native_init();
	}

	private final native static void native_init();

	/**
	 * Creates a new CI instance in order to receive CI-related events and
	 * information from the native layer.
	 */
	public CI()
	{
		// The looper is the constructing thread's if it has one, otherwise the main one; with
		// neither, mEventHandler is null and every native event is discarded.
		Looper looper;
		if ((looper = Looper.myLooper()) != null) {
			mEventHandler = new EventHandler(this, looper);
		} else if ((looper = Looper.getMainLooper()) != null) {
			mEventHandler = new EventHandler(this, looper);
		} else {
			mEventHandler = null;
		}

		/*
		 * Native setup gets a weak reference to our object.
		 */
		native_setup(new WeakReference<CI>(this));
	}

	/**
	 * postEventFromNative casts its ci_ref to WeakReference and then to CI, so the argument passed
	 * here must keep that shape.
	 */
	private final native void native_setup(Object tv_this);

	@SuppressWarnings("rawtypes")
	public void release() {
		// Only the native side is released; the handler and listener remain, and queued messages
		// are dropped only if mNativeContext reads zero.
		native_release();
	}

	private native void native_release();

	/**
	 * Values of msg.what; handleMessage acts on TV_MESSAGE_CI (2) alone, and the other six are
	 * logged as unknown.
	 */
	private static final int TV_MESSAGE_TIMING_INFO = 0;
	private static final int TV_MESSAGE_DTV = 1;
	private static final int TV_MESSAGE_CI = 2;
	private static final int TV_MESSAGE_SIGNAL = 3;
	private static final int TV_MESSAGE_VFE = 4;
	private static final int TV_MESSAGE_MHEG5 = 5;
	private static final int TV_MESSAGE_CAPTION_DATA = 6;

	/* CI Event return value */
	public static final int CI_MESSAGE_NONE = 0;
	public static final int CI_MESSAGE_REMOVED = 1;
	public static final int CI_MESSAGE_INSERTED = 2;
	public static final int CI_MESSAGE_READY = 3;

	public static final int CI_MESSAGE_SCREEN_LIST = 4;
	public static final int CI_MESSAGE_SCREEN_ENQUIRY = 5;
	public static final int CI_MESSAGE_SCREEN_CLOSE = 6;

	/* Warning events */
	public static final int CI_MESSAGE_CIS_BYPASS_MATCH = 7;
	public static final int CI_MESSAGE_OP_REFRESH_REQUEST = 8;
	public static final int CI_MESSAGE_READ_CAM_FAIL = 9;
	public static final int CI_MESSAGE_BLANK_VIDEO = 10;
	public static final int CI_MESSAGE_SHOW_VIDEO = 11;

	/* CI Ext Event return value */
	public static final int CI_MESSAGE_PLAY_HOST_CTRL_CHANNEL = 12;
	public static final int CI_MESSAGE_PLAY_FIRST_CHANNEL = 13;
	public static final int CI_MESSAGE_ENTER_OP_DONE = 14;
	public static final int CI_MESSAGE_LEAVE_OP_DONE = 15;
	public static final int CI_MESSAGE_SET_VIDEO_BY_PID = 16;
	public static final int CI_MESSAGE_SET_AUDIO_BY_PID = 17;
	public static final int CI_MESSAGE_SET_SUBTITLE_BY_PID = 18;
	public static final int CI_MESSAGE_SET_TELETEXT_BY_PID = 19;
	public static final int CI_MESSAGE_SET_TUNER = 20;

	/**
	 * Every callback runs on the looper chosen in the constructor. BLANK_VIDEO, SHOW_VIDEO, the
	 * two PLAY values, the SET_*_BY_PID values and SET_TUNER have no callback here; ProcessCIEvent
	 * only logs them.
	 */
	public interface OnCIEventListener {
		//@CI.EVENT   CI_MESSAGE_SCREEN_LIST
		public void onCIScreenEventList(CI ci);

		//@CI.EVENT   CI_MESSAGE_SCREEN_ENQUIRY
		public void onCIScreenEventEnquiry(CI ci);

		//@CI.EVENT   CI_MESSAGE_SCREEN_CLOSE
		public void onCIScreenEventClose(CI ci);

		//@CI.EVENT   CI_MESSAGE_NONE
		public void onCICardEventNone(CI ci);
		//@CI.EVENT   CI_MESSAGE_INSERTED
		public void onCICardEventInserted(CI ci);
		//@CI.EVENT   CI_MESSAGE_REMOVED
		public void onCICardEventRemoved(CI ci);
		//@CI.EVENT   CI_MESSAGE_READY
		public void onCICardEventReady(CI ci);

		//@CI.EVENT   CI_MESSAGE_CIS_BYPASS_MATCH
		public void onCICISBypassMatch(CI ci);
		//@CI.EVENT   CI_MESSAGE_OP_REFRESH_REQUEST
		public void onCIOPRefreshRequest(CI ci);
		//@CI.EVENT   CI_MESSAGE_READ_CAM_FAIL
		public void onCIReadCamFail(CI ci);

		//@CI.EVENT   CI_MESSAGE_ENTER_OP_DONE
		public void onCIEnterOPDone(CI ci, int status);
		//@CI.EVENT   CI_MESSAGE_LEAVE_OP_DONE
		public void onCILeaveOPDone(CI ci, int status);		
	}

	@SuppressWarnings("unchecked")
	private static void postEventFromNative(Object ci_ref, int what, int arg1,
			int arg2, Object obj) {
		// ci_ref must be a WeakReference or the cast throws; a cleared reference means this CI was
		// collected, so the event is logged and dropped.
		CI ci = (CI) ((WeakReference) ci_ref).get();

		if (ci == null) {
			Log.e(TAG, "postEventFromNative ci_ref is null!");
			return;
		}

		if (ci.mEventHandler != null) {
			Log.d(TAG, "postEventFromNative send Message(" + what
					+ ", " + arg1 + ", " + arg2 + ", " + obj + ") to EventHandler");
			// The message keeps what, arg1, arg2 and obj as given, so the CI sub-event code
			// travels in arg1 to ProcessCIEvent.
			Message m = ci.mEventHandler.obtainMessage(what, arg1, arg2, obj);
			ci.mEventHandler.sendMessage(m);
		}
	}

	/**
	 * As a non-static inner class, it reads mCIEventListener from the enclosing CI each time a
	 * message is handled; mCi is that same CI instance.
	 */
	private class EventHandler extends Handler
	{
		private CI mCi;
		public EventHandler(CI ci, Looper looper) {
			super(looper);
			mCi = ci;
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void handleMessage(Message msg) {

			Log.d(TAG, "EventHandler got a msg:" + msg.what);
			// A zero mNativeContext means the object is treated as gone: a Parcel payload is
			// recycled and nothing is dispatched.
			if (mCi.mNativeContext == 0) {
				Log.w(TAG, "Ci went away with unhandled events");
				if (msg.obj instanceof Parcel) ((Parcel) msg.obj).recycle();
				return;
			}
			switch(msg.what) {
			case TV_MESSAGE_CI:
				Log.d(TAG, "handleMessage TV_MESSAGE_CI");
				ProcessCIEvent(msg);	
				break;
			default:
				Log.e(TAG, "Unknown message type " + msg.what);
				return;
			}
		}
		private void ProcessCIEvent(Message msg) {

			// Each listener call is skipped when no listener is set, so events that arrive before
			// setOnCIEventListener are lost.
			switch(msg.arg1) {
			case CI_MESSAGE_NONE:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_NONE");
				if ( mCIEventListener != null ) {
					mCIEventListener.onCICardEventNone(mCi);
				}
				break;
			case CI_MESSAGE_REMOVED:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_REMOVED");
				if ( mCIEventListener != null ) {
					mCIEventListener.onCICardEventRemoved(mCi);
				}
				break;
			case CI_MESSAGE_INSERTED:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_INSERTED");
				if ( mCIEventListener != null ) {
					mCIEventListener.onCICardEventInserted(mCi);
				}
				break;
			case CI_MESSAGE_READY:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_READY");
				if ( mCIEventListener != null ) {
					mCIEventListener.onCICardEventReady(mCi);
				}
				break;
			case CI_MESSAGE_SCREEN_LIST:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SCREEN_LIST");
				if ( mCIEventListener != null ) {
					mCIEventListener.onCIScreenEventList(mCi);
				}
				break;
			case CI_MESSAGE_SCREEN_ENQUIRY:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SCREEN_ENQUIRY");
				if ( mCIEventListener != null ) {
					mCIEventListener.onCIScreenEventEnquiry(mCi);
				}
				break;
			case CI_MESSAGE_SCREEN_CLOSE:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SCREEN_CLOSE");
				if ( mCIEventListener != null ) {
					mCIEventListener.onCIScreenEventClose(mCi);
				}
				break;
			case CI_MESSAGE_CIS_BYPASS_MATCH:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_CIS_BYPASS_MATCH");
				if ( mCIEventListener != null ) {
					mCIEventListener.onCICISBypassMatch(mCi);
				}
				break;
			case CI_MESSAGE_OP_REFRESH_REQUEST:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_OP_REFRESH_REQUEST");
				if ( mCIEventListener != null ) {
					mCIEventListener.onCIOPRefreshRequest(mCi);
				}
				break;
			case CI_MESSAGE_READ_CAM_FAIL:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_READ_CAM_FAIL");
				if ( mCIEventListener != null ) {
					mCIEventListener.onCIReadCamFail(mCi);
				}
				break;
			// These values are only logged; no listener method is called for them.
			case CI_MESSAGE_BLANK_VIDEO:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_BLANK_VIDEO");
				break;
			case CI_MESSAGE_SHOW_VIDEO:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SHOW_VIDEO");
				break;	
			case CI_MESSAGE_PLAY_HOST_CTRL_CHANNEL:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_PLAY_HOST_CTRL_CHANNEL\n");
				break;
			case CI_MESSAGE_PLAY_FIRST_CHANNEL:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_PLAY_FIRST_CHANNEL\n");
				break;
			case CI_MESSAGE_ENTER_OP_DONE:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_ENTER_OP_DONE\n");
				// The status is the first int read from the Parcel, e.g. what=2, arg1=14 and a
				// Parcel holding 0 give onCIEnterOPDone(mCi, 0). The listener is called only if
				// one is set and obj is a Parcel.
				if ( mCIEventListener != null && 
						msg.obj != null && msg.obj instanceof Parcel) {
					Parcel parcel = (Parcel) msg.obj;
					int status = parcel.readInt();
					parcel.recycle();
					mCIEventListener.onCIEnterOPDone(mCi, status);
				}
				break;
			case CI_MESSAGE_LEAVE_OP_DONE:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_LEAVE_OP_DONE\n");
				// Same handling as ENTER_OP_DONE, but it calls onCILeaveOPDone.
				if ( mCIEventListener != null && 
						msg.obj != null && msg.obj instanceof Parcel) {
					Parcel parcel = (Parcel) msg.obj;
					int status = parcel.readInt();
					parcel.recycle();
					mCIEventListener.onCILeaveOPDone(mCi, status);
				}
				break;
			// Like the video values above, these five are only logged.
			case CI_MESSAGE_SET_VIDEO_BY_PID:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SET_VIDEO_BY_PID");
				break;
			case CI_MESSAGE_SET_AUDIO_BY_PID:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SET_AUDIO_BY_PID");
				break;	
			case CI_MESSAGE_SET_SUBTITLE_BY_PID:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SET_SUBTITLE_BY_PID");
				break;
			case CI_MESSAGE_SET_TELETEXT_BY_PID:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SET_TELETEXT_BY_PID");
				break;	
			case CI_MESSAGE_SET_TUNER:
				Log.d(TAG, "ProcessCIEvent CI_MESSAGE_SET_TUNER");
				break;	
			default:
				Log.e(TAG, "ProcessCIEvent Unknown ext message type " + msg.arg1);
				return;
			}
		}
	}

	/**
	 * A plain field write; the handler reads it at dispatch time, so replacing or clearing it
	 * affects messages already queued.
	 */
	public void setOnCIEventListener(OnCIEventListener listener) {
		mCIEventListener = listener;

	}

	public native int GetNumCIModules();

	public native String GetCIModuleName(int cislot);

	public native boolean EnterCIMenu(int cislot);

	public native int GetCIItemNumbers(int cislot, int CISMI_Code);

	public native String GetCIItemTexts(int cislot, int CISMI_Code, int itemIdx);

	public native String GetCIEnquiryScreenText(int cislot);

	public native int GetCIEnqScreenResponseLength(int cislot);

	public native boolean GetCIMMIEnqScreenHideResponse(int cislot);

	public native int GetCIScreenCloseDelay( int cislot);

	public native boolean CloseCIScreen(int cislot);

	public native boolean SetCIEnquiryScreenResponse(int cislot, boolean blanswer, String answer);

	public native boolean SetCISkipCloseScreenEvent(int cislot);

	public native int GetCICamCardStatus(int cislot);

	public native boolean SetCIMenuScreenResponse(int cislot, int index);

	public native boolean IsCIHandleParentalControl();

	public native boolean IsCIOPModeEnable();

	public native int GetCIOPCount();

	public native boolean CheckCIOPValid(int OP_Index);

	public native boolean CIOPControl( int op_Index, boolean enable);

	public native boolean DeleteCIOP(int OP_Index);

	public native boolean SetCICAMOperatorRefreshRequest( boolean enable);

	public native String GetCIOPName(int OP_Index);

	public native String GetCICurrentOPName();

	private OnCIEventListener mCIEventListener;
	private EventHandler mEventHandler;
	/**
	 * Not assigned anywhere in this class; handleMessage only compares it with zero.
	 */
	private long mNativeContext;
}
